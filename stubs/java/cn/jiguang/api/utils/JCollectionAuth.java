// Stand-in for JPush's collection consent (cn.jiguang.api.utils.JCollectionAuth, not served).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
