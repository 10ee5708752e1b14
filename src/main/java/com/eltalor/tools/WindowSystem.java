package com.eltalor.tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar handling for activities.
 */
public class WindowSystem {

    /**
     * Status bar shown, content laid out below it on a white bar.
     */
    public static final String STATUS_SHOW_NORMAL = "status_show_normal";
    /**
     * Full screen: status bar hidden.
     */
    public static final String STATUS_HIDE_NORMAL = "status_hide_normal";

    /**
     * Applies one of the modes above to the activity's window. Any other mode leaves the window
     * as it is.
     */
    public static void setWindow(Activity activity, String mode) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (STATUS_SHOW_NORMAL.equals(mode)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (STATUS_HIDE_NORMAL.equals(mode)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * true gives dark status bar icons (for a light bar), false light ones. Only Android 6.0 (M)
     * and later can change the icon colour; older releases keep light icons.
     */
    public static void setDarkStatusIcon(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is toggled; the other visibility flags are kept.
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }
}
