/*
 * Declares Retrofit calls for the app's core screens: first-use save, init, home page, and owned
 * keyboards and their order. It also covers skins, persona lists and management, prologue,
 * intimacy and age data, skip links, and a streamed AI message call. Every call sends the session
 * token in a header named token. GET maps become query parameters, and form POST maps become body
 * fields.
 */
package com.eltalor.http.api.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.AgeRes;
import com.eltalor.http.module.app.InitRes;
import com.eltalor.http.module.app.IntimacyRes;
import com.eltalor.http.module.app.KeyThemeRes;
import com.eltalor.http.module.app.MyKeyRes;
import com.eltalor.http.module.app.PersonAllRes;
import com.eltalor.http.module.app.PersonFlagRes;
import com.eltalor.http.module.app.PersonTypeRes;
import com.eltalor.http.module.app.ProloRes;
import com.eltalor.http.module.bean.SkipLinkBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * postSaveKeyIndex repeats the ids[] field once for each list element, so ids 3, 1, 2 encode as
 * ids[]=3&ids[]=1&ids[]=2. The list order therefore carries the new keyboard order.
 */
public interface AppApiService {

    @FormUrlEncoded
    @POST("api/user/firstUse")
    Observable<BaseInfo> postFirstSaveInfo(@Header("token") String token, @FieldMap Map<String, Object> map);

    /**
     * Init replies with a typed InitRes, while the home page call below replies with a bare
     * BaseInfo.
     */
    @GET("api/common/init")
    Observable<InitRes> apiInit(@Header("token") String token, @QueryMap Map<String, Object> map);


    @GET("api/index/index")
    Observable<BaseInfo> getHomePage(@Header("token") String token, @QueryMap Map<String, Object> map);

    //用户拥有的键盘
    @GET("api/user/myKeyboard")
    Observable<MyKeyRes> getUserMyKeyboard(@Header("token") String token, @QueryMap Map<String, Object> map);

    // ---调整顺序
    @FormUrlEncoded
    @POST("api/keyboard/setOrder")
    Observable<BaseInfo> postSaveKeyIndex(@Header("token") String token, @Field("ids[]") List<Integer> ids);


    //键盘皮肤
    @GET("api/index/skin")
    Observable<KeyThemeRes> getUserMyKeySkin(@Header("token") String token, @QueryMap Map<String, Object> map);

    // ---选中皮肤
    @FormUrlEncoded
    @POST("api/user/selectKeyboard")
    Observable<BaseInfo> postUserSelKeySkin(@Header("token") String token, @FieldMap Map<String, Object> map);

    //人格信息
    @GET("api/persona/index")
    Observable<PersonFlagRes> getPersonList(@Header("token") String token, @QueryMap Map<String, Object> map);

    //人格分类
    @GET("api/persona/category")
    Observable<PersonTypeRes> getPersonType(@Header("token") String token, @QueryMap Map<String, Object> map);

    //幂人格列表
    @GET("api/persona/sweet")
    Observable<PersonFlagRes> getPersonSweet(@Header("token") String token, @QueryMap Map<String, Object> map);

    //人格所有
    @GET("api/persona/all")
    Observable<PersonAllRes> getPersonALLList(@Header("token") String token, @QueryMap Map<String, Object> map);

    // ---人格管理
    @FormUrlEncoded
    @POST("api/persona/operate")
    Observable<BaseInfo> postPersonOperate(@Header("token") String token, @FieldMap Map<String, Object> map);

    //人格开场白（弹窗）
    @GET("api/index/prologue")
    Observable<ProloRes> getKeyAIPrologue(@Header("token") String token, @QueryMap Map<String, Object> map);

    //人格 亲密度等级显示
    @GET("api/index/getIntimacyMsg")
    Observable<IntimacyRes> getIntimacyMsg(@Header("token") String token, @QueryMap Map<String, Object> map);

    //人格 age年龄星座
    @GET("api/index/getAgeConstellation")
    Observable<AgeRes> getAgeConstellation(@Header("token") String token, @QueryMap Map<String, Object> map);

    //跳转链接
    @GET("api/index/skipLink")
    Observable<SkipLinkBean> getSkipLink(@Header("token") String token);

    //流式传输
    @Streaming
    @FormUrlEncoded
    @POST("api/keyboard/get_message")
    Observable<String> postAIData(@Header("token") String token, @FieldMap Map<String, Object> map);



}
