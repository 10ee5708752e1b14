package com.eltalor.os;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.eltalor.FileUtil.FileLess;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OsSilentTool {
    public static final String FILENAME = "app-release.apk";
    public static String PKG = "com.smart.yujingjiaoyu";

    /**
     * 指定路径安装apk
     *
     * @param context
     * @param apkVersionCode 应用最高版本号
     */
    public static void insetApk(Context context, int apkVersionCode,String pkg) {
        String path = String.format("%1$s/%2$s", FileLess.APP_DIR, FILENAME);
        // The install is skipped when PKG is already installed with a versionCode at least
        // apkVersionCode. A null PackageInfo lets the install go ahead.
        if (AppLess.$avilible(PKG)) {
            PackageInfo packageInfo = AppLess.getPackageInfo(PKG);
            if (packageInfo != null && packageInfo.versionCode >= apkVersionCode){
                return;
            }
        }

        // The bundled asset is copied to APP_DIR first. The installer is started only if the copy
        // succeeded.
        if (copyApkFromAssets(context, FILENAME, path)) {
            LoggerEx.eLogText("路径apk:" + path);
            PackageManagerCompatP.install($.sAppContext, path, $.sAppContext.getPackageManager());
        } else {
            LoggerEx.eLogText("文件不可用");
        }
    }

    /**
     * 拷贝apk内置安装包
     *
     * @param appName  APK名字
     * @param filePath 目标最终路径
     */
    public static boolean copyApkFromAssets(Context context, String appName, String filePath) {
        boolean copyIsFinish = false;
        try {
            InputStream is = context.getAssets().open(appName);
            File file = new File(filePath);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];

            int i = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return copyIsFinish;
    }
}
