package com.eltalor.FileUtil;

import android.app.Activity;
import android.net.Uri;

import com.eltalor.os.AppLess;

public class ResLess {
    /**
     * 说明：
     *  res 返回类型
     *  包括raw 文件调用和字符串资源调用
     *
     */
    //获取raw文件内资源 返回 uri
    public static Uri getUriToRawFile(int id) {
        Uri uri =
                Uri.parse("android.resource://"+ AppLess.$pkgName() +"/"+id);
        return uri;
    }

    /**
     *  获取XML 文件内写好的字符串
     */
    public static String getResourceString(Activity conText, int nbackId) {
        // Throws Resources.NotFoundException when the id is not a string resource.
        String nback = conText.getResources().getString(nbackId);
        return nback;
    }
    /**
     *  获取XML 文件内写好的字符串数组
     */
    public static String[] getResourceStringArray(Activity conText, int nbackId) {
        String[] nback = conText.getResources().getStringArray(nbackId);
        return nback;
    }

}
