package com.eltalor.FileUtil;

import android.content.Context;
import android.net.Uri;

import com.eltalor.os.AppManage;
import com.eltalor.tools.LoggerEx;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies an apk bundled in assets out to app storage.
 */
public class AssetsManage {
    /**
     * 说明：
     *  获取assets 内 需要使用的资源
     *
     */
    public final static String FILENAME = "server.apk";
    public final static String PKG_NAME = "com.smart.reshouboxservice";

    public static void insetApk(Context context){

        // The copy is skipped when AppManage.$aliveApp reports PKG_NAME.
        if (AppManage.$aliveApp(PKG_NAME)){
            LoggerEx.eLogText("app已安装");
            return;
        }
        // Target path is <SD_PATH_APK>/server.apk. The res directory is not created here, so
        // createNewFile throws and the copy returns false if it is missing.
        String path = String.format("%1$s/%2$s", FileLess.SD_PATH_APK, FILENAME);
        boolean boo = AssetsManage.copyApkFromAssets(context,FILENAME,path);
        if (boo){
            LoggerEx.eLogText("拷贝 assets 内 ‘fileName’ 可用 apk:"+path);
        }else {
            LoggerEx.eLogText("文件不可用");
        }
    }

    /**
     * 说明：
     *  读取assets 内文件写入到手机文件内
     *
     */
    //拷贝assets文件夹里面的文件
    public static boolean copyApkFromAssets(Context context, String fileName, String path) {
        // Returns true only when the whole asset was written and both streams closed without an
        // IOException.
        boolean copyIsFinish = false;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(fileName);
            File file = new File(path);
            file.createNewFile();
            fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            // read returns -1 at end of stream and never 0 with a non-empty buffer, so the loop
            // ends only at the end.
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
            copyIsFinish = false;
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
        }
        return copyIsFinish;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
    /**
     * 说明：
     *  将传入的路径解析为 Uri
     *
     */
    //获取路径
    public static Uri getUriFormAssets(String fileName) {
        // The string is parsed as given; no assets scheme is added.
        return Uri.parse(fileName);
    }

}
