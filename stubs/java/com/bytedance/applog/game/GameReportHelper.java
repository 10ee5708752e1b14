// Stand-in for ByteDance AppLog's game events (com.bytedance.applog.game.GameReportHelper, not
// served). Nothing is reported; the event is logged.
package com.bytedance.applog.game;

import android.util.Log;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.d("GameReportHelper", "register " + method + " " + isSuccess);
    }
}
