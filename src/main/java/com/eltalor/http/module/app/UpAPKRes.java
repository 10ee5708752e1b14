/*
 * Response whose data describes two app packages, user and anchor, plus user agreement and privacy
 * policy strings. Each package is an UpApkBean with application id, version code, version name,
 * merk and file path, all as strings. Both nested types are static, so they can be created without
 * an outer UpAPKRes instance. Every field is public and also has a getter and setter.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;

public class UpAPKRes extends BaseInfo {

    /**
     * data : {"user":{"applicationid":"",
     * "versioncode":"101",
     * "versionname":"1.0.1",
     * "merk":"",
     * "file":"upload/app_31a24510.zip"},
     * "anchor":{"applicationid":"",
     * "versioncode":"2",
     * "versionname":"版本升级啦",
     * "merk":"",
     * "file":"upload/anchor_542355ae.zip"}}
     */

    public UpApkInfo data;

    public UpApkInfo getData() {
        return data;
    }

    public void setData(UpApkInfo data) {
        this.data = data;
    }

    public static class UpApkInfo {
        /**
         * applicationid :
         * versioncode : 101
         * versionname : 1.0.1
         * merk :
         * file : upload/app_31a24510.zip
         */

        public UpApkBean user, anchor;
        /**
         * These two strings sit beside user and anchor in the same data object; the sample in the
         * comment above does not show them.
         */
        public String user_agreement, privacy_policy;

        public String getUser_agreement() {
            return user_agreement;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public UpApkBean getUser() {
            return user;
        }

        public void setUser(UpApkBean user) {
            this.user = user;
        }

        public UpApkBean getAnchor() {
            return anchor;
        }

        public void setAnchor(UpApkBean anchor) {
            this.anchor = anchor;
        }
    }

    public static class UpApkBean {
        /**
         * versioncode is a string, as in the sample "101", so a numeric comparison needs a parse
         * first; file holds a path such as upload/app_31a24510.zip.
         */
        public String applicationid, versioncode, versionname, merk, file;

        public String getApplicationid() {
            return applicationid;
        }

        public void setApplicationid(String applicationid) {
            this.applicationid = applicationid;
        }

        public String getVersioncode() {
            return versioncode;
        }

        public void setVersioncode(String versioncode) {
            this.versioncode = versioncode;
        }

        public String getVersionname() {
            return versionname;
        }

        public void setVersionname(String versionname) {
            this.versionname = versionname;
        }

        public String getMerk() {
            return merk;
        }

        public void setMerk(String merk) {
            this.merk = merk;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
