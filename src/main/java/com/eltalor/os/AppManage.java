/*
 * Static helpers that check whether a third-party package is installed or not stopped, log recent
 * app usage, and launch another package's launcher activity with an extra. All queries go through
 * $.sAppContext, and the installation check reuses AppLess.$driverAllPkg.
 */
package com.eltalor.os;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.util.List;

public class AppManage
{
    /**
     * 返回目标应用是否已安装（非系统应用）
     * @param driverPkg
     * @return
     */
    public static boolean $aliveApp(String driverPkg)
    {
        return AppLess.$driverAllPkg().contains(driverPkg);
    }

    /**
     * Reads the installed-package list, not running processes: returns true when driverPkg is
     * installed, is neither a system nor an updated system app, and is not in the stopped state
     * that follows a force stop or precedes a first launch.
     */
    public static boolean $runningAppQ(String driverPkg)
    {
        PackageManager manager = $.sAppContext.getPackageManager();
        List<PackageInfo> packages = manager.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++)
        {
            PackageInfo packageInfo = packages.get(i);
            // Only the part before a colon is compared, so a name without a colon is used whole.
            String pkg = packageInfo.packageName.split(":")[0];
            if (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) &&
                    ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) &&
                    ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) == 0) &&
                    driverPkg.equals(pkg) )
            {
                LoggerEx.eLogText("正在运行 应用-------------:" + pkg);
                return true;
            }
        }
        return false;
    }

    // 打印最近10秒内的应用使用记录
    public static String getTopAppPKG(){
        UsageStatsManager sUsageStatsManager = (UsageStatsManager) $.sAppContext.getSystemService(Context.USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        // Covers the last 10,000 ms; without usage-access permission the list is empty and nothing
        // is logged.
        List<UsageStats> list = sUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,time-10*1000,time);
        for (UsageStats usageStats :list ){
            LoggerEx.eLogText( "UsageStats:" + usageStats.getPackageName());
        }
        // The method only logs the packages; the returned value is always the empty string.
        return "";
    }

    /**
     * 启动指定包名应用的LAUNCHER Activity，并传入action
     *
     * @param driverPkg
     * @param action
     */
    public static void doStartApplicationWithPackageName(String driverPkg, String action)
    {
        PackageInfo packageinfo = null;

        try
        {
            packageinfo = $.sAppContext.getPackageManager().getPackageInfo(
                    driverPkg, 0);

        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        // An uninstalled package arrives here as null after the exception is printed, and the
        // launch is abandoned.
        if (packageinfo == null)
        {
            LoggerEx.eLogText("packageinfo");
            return;
        }

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        List<ResolveInfo> resolveinfoList = $.sAppContext.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // When the package declares several launcher activities, the first one returned is used.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();

        if (resolveinfo != null)
        {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent action_intent = new Intent(Intent.ACTION_MAIN);
            // The action string reaches the target activity as the extra "final_value".
            action_intent.putExtra("final_value", action);
            action_intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required because the start comes from the application context.
            action_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            LoggerEx.eLogText("startActivity");
            action_intent.setComponent(cn);
            $.sAppContext.startActivity(action_intent);
        }
    }
}
