/*
 * Declares Retrofit calls for sign-in and account handling: token check and refresh, and login by
 * device serial, SMS code, mobile, WeChat or a third party. It also covers binding, feedback,
 * profile reads and edits, logout and logoff. The login calls carry no token header and reply with
 * UserRes. Calls made while signed in send the token in a header named token. Each Observable
 * sends its request only when subscribed.
 */
package com.eltalor.http.api.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.UserRes;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Token check and refresh send no header, so any token they need must be placed in the query map.
 */
public interface AppApiLoginService {

    // ---token

    //检查token
    @GET("api/token/check")
    Observable<BaseInfo> getUserTokenCheck(@QueryMap Map<String, Object> map);

    //刷新token
    @GET("api/token/refresh")
    Observable<BaseInfo> getUserTokenRefresh(@QueryMap Map<String, Object> map);


    /**
     * Sends a single form field named unique_sn holding the given string. No token header is sent,
     * and the reply is a full UserRes like the other login calls.
     */
    @FormUrlEncoded
    @POST("api/user/bindUS")
    Observable<UserRes> postLoginUUID(@Field("unique_sn") String uuid);


    //全局反馈
    @FormUrlEncoded
    @POST("api/user/feedback")
    Observable<BaseInfo> postFeedback(@Header("token") String token, @FieldMap Map<String, Object> map);

    //发送短信
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<BaseInfo> postSmsSend(@FieldMap Map<String, Object> map);

    //手机登录
    @FormUrlEncoded
    @POST("api/user/mobilelogin")
    Observable<UserRes> postMobileLogin(@FieldMap Map<String, Object> map);


    //微信登录
    @FormUrlEncoded
    @POST("api/user/oauthLogin")
    Observable<UserRes> postWxLogin(@FieldMap Map<String, Object> map);

    //第三方登录
    @FormUrlEncoded
    @POST("api/user/umLogin")
    Observable<UserRes> postThirdLogin(@FieldMap Map<String, Object> map);

    //绑定微信
    @FormUrlEncoded
    @POST("api/user/bindWechat")
    Observable<BaseInfo> postBindWx(@Header("token") String token, @FieldMap Map<String, Object> map);

    //绑定手机号
    @FormUrlEncoded
    @POST("api/user/bindMobile")
    Observable<BaseInfo> postBindPhone(@Header("token") String token, @FieldMap Map<String, Object> map);

    //注销用户
    @FormUrlEncoded
    @POST("api/user/logoff")
    Observable<UserRes> postUserLogoff(@Header("token") String token, @FieldMap Map<String, Object> map);

    //退出登录
    @FormUrlEncoded
    @POST("api/user/logout")
    Observable<BaseInfo> postUserLogout(@Header("token") String token, @FieldMap Map<String, Object> map);

    //用户信息
    @GET("api/user/info")
    Observable<UserRes> getUserInfo(@Header("token") String token, @QueryMap Map<String, Object> map);

    //用户更新个人信息
    @FormUrlEncoded
    @POST("api/user/editinfo")
    Observable<BaseInfo> postUserAlterInfo(@Header("token") String token, @FieldMap Map<String, Object> map);

}
