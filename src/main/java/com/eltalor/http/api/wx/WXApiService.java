/*
 * Declares the WeChat OAuth calls: exchanging a login code for an access token, then reading the
 * user profile.
 */
package com.eltalor.http.api.wx;

import com.eltalor.http.module.wx.WeiXinToken;
import com.eltalor.http.module.wx.WeiXinUserinfor;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WXApiService {

    /**
     * Although this is a POST, all four values go in the query string. wxGetUserInfo needs the
     * access token and openid from this call.
     */
    @POST("sns/oauth2/access_token")
    Observable<WeiXinToken> wxGetToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    @GET("sns/userinfo")
    Observable<WeiXinUserinfor> wxGetUserInfo(@Query("access_token") String access_token, @Query("openid") String openid);
}
