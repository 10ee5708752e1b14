// Stand-in for JPush (cn.jpush.android.api.JPushInterface, not served). No push service here: it
// keeps the state the app sets (debug mode, started, alias) in memory.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static boolean started;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        started = true;
        if (debugMode) {
            Log.d(TAG, "init");
        }
    }

    /** The sequence number identifies the request in the SDK's answer; the stand-in sends none. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + ": " + newAlias);
        }
    }
}
