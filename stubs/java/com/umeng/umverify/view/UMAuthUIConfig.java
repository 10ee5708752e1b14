// Stand-in for Umeng one-click login (com.umeng.umverify, not served): the auth page settings.
// The stand-in shows no auth page, so the settings are only kept.
package com.umeng.umverify.view;

public class UMAuthUIConfig {
    private int privacyBaseColor;
    private int privacyColor;
    private boolean switchAccHidden;
    private String switchAccText;
    private boolean logBtnToastHidden;
    private int statusBarColor;
    private int navColor;
    private boolean lightColor;
    private int webNavTextSizeDp;
    private String authPageActIn;
    private String activityOut;
    private String authPageActOut;
    private String activityIn;
    private String vendorPrivacyPrefix;
    private String vendorPrivacySuffix;
    private String logBtnBackgroundPath;
    private int screenOrientation;

    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setAppPrivacyColor(int baseColor, int color) {
            config.privacyBaseColor = baseColor;
            config.privacyColor = color;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            config.switchAccHidden = hidden;
            return this;
        }

        public Builder setSwitchAccText(String text) {
            config.switchAccText = text;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            config.logBtnToastHidden = hidden;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setLightColor(boolean light) {
            config.lightColor = light;
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            config.webNavTextSizeDp = size;
            return this;
        }

        public Builder setAuthPageActIn(String authPageIn, String activityOut) {
            config.authPageActIn = authPageIn;
            config.activityOut = activityOut;
            return this;
        }

        public Builder setAuthPageActOut(String activityIn, String authPageOut) {
            config.activityIn = activityIn;
            config.authPageActOut = authPageOut;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            config.vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            config.vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            config.logBtnBackgroundPath = path;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
