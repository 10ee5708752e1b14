/*
 * Static helpers that query the package manager and activity manager through the application
 * context in $.sAppContext: this app's own package details, installed third-party packages,
 * running services and tasks, and signature checks. Lookups of the app's own package turn
 * NameNotFoundException into AssertionError, since the calling package is installed by definition.
 * $avilible and getPackageInfo rebuild the installed list on every call, and startServer consults
 * $runningService before starting anything.
 */
package com.eltalor.os;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.util.ArrayList;
import java.util.List;

public final class AppLess {
    public static String $sharedUserId() {
        PackageManager pm = $.sAppContext.getPackageManager();
        String pkgName = $.sAppContext.getPackageName();
        try {
            PackageInfo info = pm.getPackageInfo(pkgName, 0);
            String name = info.sharedUserId;
            // A package without android:sharedUserId reports null, which is returned as an empty
            // string.
            if (name == null) {
                return "";
            }
            return name;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // serviceName：需要查找的服务类名称
    public static boolean $runningService(String serviceName) {

        ActivityManager mActivityManager = (ActivityManager) $.sAppContext
                .getSystemService(Context.ACTIVITY_SERVICE);

        // Only the first 100 running services are inspected; on Android 8.0 and later the system
        // lists only the caller's own services.
        List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager
                .getRunningServices(100);

        if (mServiceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < mServiceList.size(); i++) {
            // The match is on the fully qualified class name, so serviceName must be given in a
            // form such as "com.example.MyService".
            if (mServiceList.get(i).service.getClassName().toString()
                    .equals(serviceName)) {
                return true;
            }
        }
        return false;
    }


    // 判断当前的Activity是否处于前台运行
    public static boolean isTopActivity(String pkgName) {
        //当前运行的Activity
        String cmpNameTemp = null;
        ActivityManager am = (ActivityManager) $.sAppContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        if (null != runningTaskInfo && !runningTaskInfo.isEmpty()) {
            // getShortClassName drops the package prefix when the class lies inside that package,
            // giving for example ".MainActivity".
            cmpNameTemp = (runningTaskInfo.get(0).topActivity)
                    .getShortClassName();
        }
        if (null == cmpNameTemp) {
            return false;
        }
        // The argument is matched as a suffix of that class name, so "MainActivity" matches
        // ".MainActivity".
        return cmpNameTemp.endsWith(pkgName);
    }


    /**
     * 开启服务
     *
     * @param serverName
     * @param $clazz
     */
    public static void startServer(String serverName, Class<?> $clazz) {
        // An already running service is only logged, so a second call does not restart it.
        if ($runningService(serverName)) {
            LoggerEx.eLogText(serverName);
            return;
        }
        $.sAppContext.startService(new Intent($.sAppContext, $clazz));
    }

    public static void bindService(Activity context, Intent intent, ServiceConnection pConnection) {
        // BIND_AUTO_CREATE creates the service if it is not running and keeps it alive while the
        // binding lasts.
        context.bindService(intent, pConnection, Context.BIND_AUTO_CREATE);
    }

    public static void unBindService(Activity context, ServiceConnection pConnection) {
        context.unbindService(pConnection);
    }


    public static void appMoveTop(String mainApkPkg) {
        ActivityManager mActivityManager = (ActivityManager) $.sAppContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> mRunningTaskInfos = mActivityManager.getRunningTasks(100);
        // Scans up to 100 tasks and brings forward only the first whose top activity belongs to
        // mainApkPkg; no match leaves the task order unchanged.
        for (ActivityManager.RunningTaskInfo amTask : mRunningTaskInfos) {
            if (amTask.topActivity.getPackageName().equals(mainApkPkg)) {
                LoggerEx.eLogText("找到控制应用的 task，并将它切换到前台：" + amTask.topActivity.getPackageName());
                mActivityManager.moveTaskToFront(amTask.id, 0);
                break;
            }
        }
    }


    // 获取"没有系统应用"的所有已安装包
    public static List<String> $driverAllPkg() {
        List<PackageInfo> packages;
        PackageManager pm;
        pm = $.sAppContext.getPackageManager();
        packages = pm.getInstalledPackages(0);
        List<String> mList = new ArrayList<String>();
        if (null != packages) {
            for (int j = 0; j < packages.size(); j++) {
                PackageInfo pi = packages.get(j);
                // 如果该包不是系统应用而是第三方应用，则加入列表
                if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    mList.add(pi.packageName);
                }
            }
        }
        return mList;
    }

    // 检测PKG应用是否存在
    public static boolean $avilible(String driverPkg) {
        return $driverAllPkg().contains(driverPkg);
    }

    // 获取指定包的详细信息
    public static PackageInfo getPackageInfo(String driverPkg) {
        List<PackageInfo> packages;
        PackageManager pm;
        pm = $.sAppContext.getPackageManager();
        packages = pm.getInstalledPackages(0);
        if (null != packages) {
            for (int j = 0; j < packages.size(); j++) {
                PackageInfo pi = packages.get(j);
                // 只查找第三方应用，跳过系统应用
                if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    // Names are compared ignoring case; null is returned when no third-party
                    // package matches.
                    if (pi.packageName.equalsIgnoreCase(driverPkg))
                        return pi;
                }
            }
        }
        return null;
    }


    // 获取包名
    public static String $pkgName() {
        return $.sAppContext.getPackageName();
    }

    // 获取应用程序名称
    public static String $appname() {
        String $pkgName = $.sAppContext.getPackageName();
        try {
            PackageManager pm = $.sAppContext.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo($pkgName, 0);
            return pm.getApplicationLabel(appInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        } catch (Exception e) {
            // Other failures are printed and give null instead of a label.
            e.printStackTrace();
        }
        return null;
    }

    // 获取版本号
    public static int $vercode() {
        String $pkgName = $.sAppContext.getPackageName();
        try {
            PackageManager pm = $.sAppContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo($pkgName, 0);
            // Returns the int versionCode field, which leaves out the versionCodeMajor part.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // 获取版本名字
    public static String $vername() {
        String $pkgName = $.sAppContext.getPackageName();
        try {
            PackageManager pm = $.sAppContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo($pkgName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }


    // 获取签名
    public static Signature $sign(Context ctx) {
        try {
            String packageName = ctx.getPackageName();
            @SuppressLint("PackageManagerGetSignatures") Signature[] realSignature = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // Only the first signer is used; any exception, including one from an empty array, is
            // printed and yields null.
            Signature inner_sign = realSignature[0];
            return inner_sign;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean $signCheckWithHashCode(Context ctx, int hashCode) {
        Signature inner_sign = $sign(ctx);
        // Compares the hash of the first signature with the expected value; a null from $sign
        // makes this call throw NullPointerException.
        int actual_hashcode = inner_sign.hashCode();
        return (actual_hashcode == hashCode)? true : false;
    }


    // 清除应用在手机上的缓存
    public static void $clear(Context ctx) {
        $clearCache(ctx);
        $clearFiles(ctx);
        $clearSharedPreference(ctx);
    }

    public static void $clearCache(Context ctx) {

    }

    public static void $clearFiles(Context ctx) {

    }

    public static void $clearSharedPreference(Context ctx) {

    }
}
