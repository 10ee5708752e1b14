/*
 * Declares Retrofit calls for the customize feature: reading detail, feature and hobby options,
 * creating, editing and adding entries, listing history, and avatar lookups. Each method returns a
 * cold Observable, so no request goes out until something subscribes. GET methods put the map
 * entries in the query string. The @FormUrlEncoded POST methods send them as a form body instead.
 */
package com.eltalor.http.api.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.CusDetailRes;
import com.eltalor.http.module.app.CusListRes;
import com.eltalor.http.module.app.HobbyRes;
import com.eltalor.http.module.app.ImageRes;
import com.eltalor.http.module.app.RandAvatarRes;
import com.eltalor.http.module.app.UserRes;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AppApiCusService {

    /**
     * The token travels in an HTTP header named token. getAllAvatar is the only call in this
     * interface that is sent without it.
     */
    @GET("api/customize/detail")
    Observable<CusDetailRes> getCusDetail(@Header("token") String token, @QueryMap Map<String, Object> map);

    @GET("api/customize/feature")
    Observable<HobbyRes> getCusFeature(@Header("token") String token, @QueryMap Map<String, Object> map);

    @GET("api/customize/hobby")
    Observable<HobbyRes> getCusHobby(@Header("token") String token, @QueryMap Map<String, Object> map);

    /**
     * Creation replies with a full UserRes, while edit replies only with BaseInfo, so callers read
     * differently shaped results.
     */
    @FormUrlEncoded
    @POST("api/customize/create")
    Observable<UserRes> postCusCreate(@Header("token") String token, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/customize/edit")
    Observable<BaseInfo> postCusAlter(@Header("token") String token, @FieldMap Map<String, Object> map);

    @GET("api/customize/history")
    Observable<CusListRes> getCusHistory(@Header("token") String token, @QueryMap Map<String, Object> map);

    @GET("api/index/allAvatar")
    Observable<ImageRes> getAllAvatar(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/customize/add")
    Observable<CusDetailRes> postCusAdd(@Header("token") String token, @FieldMap Map<String, Object> map);


    @GET("api/index/getRandAvatar")
    Observable<RandAvatarRes> getRandAvatar(@Header("token") String token, @QueryMap Map<String, Object> map);

}
