/*
 * Starts the app's screens, or the system app-details page, from any Context. startActivity maps
 * an operate keyword to an activity, and goVip opens the VIP page with an id.
 * openAutoStartSettingsForManufacturer chooses between startActivity and the settings page by
 * device maker, and goLogin picks the splash or login screen from a stored first-open flag. Every
 * intent carries FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can start it.
 */
package com.galrovex.loverkeyboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galrovex.loverkeyboard.account.LoginActivity;
import com.galrovex.loverkeyboard.cus.ActivityCusMain;
import com.galrovex.loverkeyboard.customized.ActivityCustomScale;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyShow;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyTheme;
import com.galrovex.loverkeyboard.shop.ActivityShopMain;
import com.galrovex.loverkeyboard.vip.ActivityVipSale;
import com.eltalor.db.UserPreferences;
import com.eltalor.manufacturer.ManufacturerUtil;
import com.eltalor.tools.LoggerEx;
import com.eltalor.welcome.SplashActivity;

public class LoverUtils {

    public static void startActivity(Context context, String operate) {
        Intent intent = new Intent();
        // Matching is exact and case-sensitive, and an unknown word falls through to ActivityMain.
        // A null operate throws NullPointerException from the switch.
        switch (operate) {
            case "skin":
                intent.setClass(context, ActivityMyKeyTheme.class);
                break;
            case "key":
                intent.setClass(context, ActivityMyKeyShow.class);
                break;
            case "cus":
                intent.setClass(context, ActivityCusMain.class);
                break;
            case "shop":
                intent.setClass(context, ActivityShopMain.class);
                break;
            case "vip":
                intent.setClass(context, ActivityVipSale.class);
                break;
            case "lover":
                intent.setClass(context, ActivityCustomScale.class);
                intent.putExtra("final_title", "聊天亲密度");
                break;
            default:
                intent.setClass(context, ActivityMain.class);
                break;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This extra is added for every target, including the default main screen, after the
        // switch has picked the class.
        intent.putExtra("final_value", "ass");
        context.startActivity(intent);
    }

    public static void goVip(Context context, String value) {
        Intent intent = new Intent();
        intent.setClass(context, ActivityVipSale.class);
        intent.putExtra("final_id", value);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("final_value", "ass");
        context.startActivity(intent);
    }

    public static void openAutoStartSettingsForManufacturer(Context context, String operate) {
        try {
            String manufacturer = ManufacturerUtil.getManufacturer();
            LoggerEx.eLogText("manufacturer：" + manufacturer);
            // Only these six lowercase names go to startActivity with operate; any other value,
            // including a different casing, opens the app-details settings instead. A null
            // manufacturer throws inside the switch and is caught below.
            switch (manufacturer) {
                case "xiaomi":
                case "huawei":
                case "honor":
                case "oppo":
                case "vivo":
                case "samsung":
                    startActivity(context, operate);
                    break;
                default:
                    openAutoStartSettings(context);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerEx.eLogText("startActivity：Exception");
        }
    }

    public static void openAutoStartSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI names this app, so settings opens on its own details page; if no
            // activity handles it, the exception is caught and printed.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void goLogin(Context context) {
        // A true first-open flag sends the user to SplashActivity; otherwise they go straight to
        // LoginActivity.
        if (UserPreferences.getInstance().getIsFirstTimeOpen()) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, SplashActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }
}
