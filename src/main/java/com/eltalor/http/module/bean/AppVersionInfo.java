package com.eltalor.http.module.bean;

/**
 * Latest app version for AppUpdateManager: the integer version code it compares with the
 * installed one, the version name for the file name and the APK download URL.
 */
public class AppVersionInfo {

    private int versionCode;
    private String versionName;
    private String apkDownloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }
}
