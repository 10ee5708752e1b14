/*
 * Holds base URLs, each ending in a slash as Retrofit requires.
 */
package com.eltalor.http.api.wx;

public class WXApi {

    //微信请求URL
    public static final String WEIXIN_API_URL = "https://api.weixin.qq.com/";

    //腾讯云IM
    public static final String WEIXIN_API_YUN_URL  = "https://console.tim.qq.com/";

}
