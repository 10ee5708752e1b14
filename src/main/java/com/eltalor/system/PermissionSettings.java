/*
 * Checks whether the app holds a number of special Android permissions and settings (all-files
 * access, usage access, notifications, GPS, unknown-source installs, drawing over other apps). If
 * one is missing it opens the matching system settings screen. If it is already granted, or the
 * API level has no such switch, it calls isReqSettingAble on the registered listener. Callers set
 * the listener on the shared instance with setReqSetting before calling a req method, because no
 * method calls the listener after it has opened a settings screen. The rest of the class launches
 * calls, TTS settings, other apps and store pages, mostly from the application context.
 */
package com.eltalor.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.eltalor.os.AppLess;
import com.eltalor.os.R;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;

/**
 * 权限/配置工具箱
 * 1、申请所有文件访问权限
 * 2、申请GPS定位
 * 3、apk安装权限
 * 4、使用情况访问权限
 * 5、通知权限
 * 6、在其他应用上层显示权限设置页面
 * 7、跳转第三方App应用详情
 * 8、跳转第三方App应用商城
 * 9、设置语音引擎
 */
public class PermissionSettings {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    public static PermissionSettings permissionSet;
    /**
     * Listener told when a check finds the setting already in place; while it is null, nothing is
     * reported.
     */
    public ReqSettingInterFace reqParam;
    /**
     * Built once at class load as "package:" plus the app's package name, the data form the
     * per-app settings screens expect.
     */
    public static Uri URI = Uri.parse(String.format("package:%1$s", AppLess.$pkgName()));

    /**
     * Returns the same object on every call after the first, so a listener set through one call is
     * seen by later ones.
     */
    public static PermissionSettings getInstance() {
        if (null == permissionSet) {
            synchronized (PermissionSettings.class) {
                permissionSet = new PermissionSettings();
            }
        }
        return permissionSet;
    }


    /**
     * 申请所有文件访问权限
     *
     * @param mActivity
     */
    public void reqManageAllFile(final Activity mActivity) {
        // All-files access only exists from API 30 (R). On older devices the listener is told at
        // once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (null != reqParam) {
                    reqParam.isReqSettingAble();
                }
            } else {
                // The dialog has only a confirm button. Tapping it opens the settings page. The
                // result is not reported back, so the caller has to check again when the user
                // returns.
                new AlertDialog.Builder(mActivity, R.style.CustomAlertDialog).setMessage("本程序需要您同意允许访问所有文件权限").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent = new Intent();
                        intent.setData(URI);
                        intent.setAction("android.settings" + ".MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", AppLess.$pkgName());
                        mActivity.startActivity(intent);
                    }
                }).show();
            }
        } else {
            if (null != reqParam) {
                reqParam.isReqSettingAble();
            }
        }
    }


    /**
     * 申请使用情况访问权限
     *
     * @param activity
     * @param requestCode
     */
    public void reqSetAPPState(final Activity activity, int requestCode) {
        // requestCode lets the calling activity check again in onActivityResult once the user
        // leaves the usage access screen.
        if (!hasSetAPPState()) {
            Intent i = new Intent();
            i.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            i.setData(URI);
            try {
                activity.startActivityForResult(i, requestCode);
            } catch (Exception e) {
                // Some devices throw when given the package URI. The retry without data opens the
                // general usage access list instead.
                i.setData(null);
                activity.startActivityForResult(i, requestCode);
            }
        } else {
            if (null != reqParam) {
                reqParam.isReqSettingAble();
            }
        }
    }

    public void reqNotification(Activity activity) {
        NotificationManager notificationManager = InitSystemService.initNotificationManager();
        // A per-app notification settings page is opened only on API 26+. Below that the listener
        // is told straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LoggerEx.eLogText("zxx", "isNotificationChannelEnabled:" + notificationManager.areNotificationsEnabled());
            if (!notificationManager.areNotificationsEnabled()) {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppLess.$pkgName());
                activity.startActivity(intent);
            } else {
                if (null != reqParam) {
                    reqParam.isReqSettingAble();
                }
            }
        } else {
            if (null != reqParam) {
                reqParam.isReqSettingAble();
            }
        }

    }

    /**
     * Returns true only when the app-op mode is MODE_ALLOWED. MODE_DEFAULT and every other mode
     * count as not granted.
     */
    private boolean hasSetAPPState() {
        AppOpsManager appOps = (AppOpsManager) $.sAppContext.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), AppLess.$pkgName());

        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 设置GPS定位
     *
     * @param activity
     */
    public void reqSetGPS(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-based location alone still opens the
        // location settings.
        boolean providerIsOpen = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER);
        if (providerIsOpen) {
            if (null != reqParam) {
                reqParam.isReqSettingAble();
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppLess.$pkgName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 请求安装APK权限
     */
    public void reqApkInstall() {
        String packageName = AppLess.$pkgName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!$.sAppContext.getPackageManager().canRequestPackageInstalls()) {
                Uri packageURI = Uri.parse("package:" + packageName);
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppLess.$pkgName());
                // The activity is started from the application context rather than an activity,
                // which requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                $.sAppContext.startActivity(intent);
            } else {
                if (null != reqParam) {
                    reqParam.isReqSettingAble();
                }
            }
        } else {
            if (null != reqParam) {
                reqParam.isReqSettingAble();
            }
        }

    }

    /**
     * Only reports the state and opens nothing. Below API 26 it returns true without checking
     * anything.
     */
    public boolean isReqApkInstall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           return $.sAppContext.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * 在其他应用上层显示权限请求
     *
     * @param mActivity
     */
    public void reqInstallApkDrawOverlays(final Activity mActivity) {
        // If overlays are already allowed, the listener is told and no dialog is shown.
        if (Settings.canDrawOverlays($.sAppContext)) {
            if (null != reqParam) {
                reqParam.isReqSettingAble();
            }
            return;
        }
        new AlertDialog.Builder(mActivity, R.style.CustomAlertDialog).setMessage("是否设置 在其他应用的上层显示!").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                LoggerEx.eLogText("请设置 通用 -- 应用管理 -- 更多 -- 配置应用 --- 在其他应用的上层显示 ---" + $.sAppContext.getPackageName() + "-- 运行在其他应用的上层显示");
                Intent intent = new Intent();
                intent.setData(URI);
                intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                // If no installed activity handles the overlay action, the tap does nothing.
                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                    mActivity.startActivity(intent);
                }
            }
        }).show();
    }

    /**
     * Opens the exact-alarm settings page without first checking whether the app already holds
     * that access, and the listener is not notified.
     */
    public void requestAlarmManage(Context context) {
        Uri packageURI = Uri.parse("package:" + AppLess.$pkgName());
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageURI);
        context.startActivity(intent);
    }

    /**
     * 直接拨打电话
     *
     * @param phoneNumber 电话号码
     */
    public static void callDirectly(Context context, String phoneNumber) {
        Intent callIntent = new Intent();
        callIntent.setAction(Intent.ACTION_CALL);
        // The number is appended as given. ACTION_CALL places the call directly instead of opening
        // the dialer, which needs the CALL_PHONE permission.
        Uri data = Uri.parse("tel:" + phoneNumber);
        callIntent.setData(data);
        context.startActivity(callIntent);
    }

    public static void setTTSSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.android.settings.TTS_SETTINGS");
        context.startActivity(intent);
    }

    /**
     * 跳转第三方App
     *
     * @param packageFullPath 包名
     */
    public void skipAppOpen(Uri path, String packageFullPath) {
        // The URI is opened with ACTION_VIEW. If no app can handle it, the exception is caught and
        // a short toast is shown instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(path);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // A non-empty package restricts the intent to that one app. Otherwise any app that
            // handles the URI may open it.
            if (!TextUtils.isEmpty(packageFullPath)) {
                intent.setPackage(packageFullPath);
            }
            $.sAppContext.startActivity(intent);
        } catch (Exception e) {
            LoggerEx.eLogText("startActivity failed");
            ViewTool.showToastShort("未安装相关应用");
        }
    }

    /**
     * Passes null, so the URI is not tied to any one app.
     */
    public void skipAppOpen(Uri path) {
        skipAppOpen(path, null);
    }


    /**
     * 跳转第三方应用商店
     *
     * @param packageName App包名
     * @param marketName  跳转第三方应用商店包名
     */
    public void skipAppStoreDetail(String packageName, String marketName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                if (!TextUtils.isEmpty(marketName)) {
                    intent.setPackage(marketName);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                $.sAppContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转到App详情
     *
     * @param packageName App详情页地址
     */
    public static void skipAppDetail(String packageName) {
        // The argument is parsed as a complete URI as it stands, not combined with a package
        // prefix.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            $.sAppContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared instance so calls can chain, as in
     * getInstance().setReqSetting(listener).reqSetGPS(activity).
     */
    public PermissionSettings setReqSetting(ReqSettingInterFace reqParam) {
        this.reqParam = reqParam;
        return permissionSet;
    }
}
