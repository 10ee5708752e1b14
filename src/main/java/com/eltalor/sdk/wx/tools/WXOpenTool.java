package com.eltalor.sdk.wx.tools;

/**
 * WeChat open platform values: the app's id and secret for the OAuth exchange, and the enterprise
 * customer-service chat (corp id and chat url) the "my" page opens.
 */
public class WXOpenTool {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String KF_ID = "YOUR_WX_KF_CORP_ID";
    public static final String KF_URL = "YOUR_WX_KF_URL";
}
