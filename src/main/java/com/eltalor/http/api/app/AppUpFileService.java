/*
 * Uploads an image with the token header and fetches a config used for APK version details.
 */
package com.eltalor.http.api.app;

import com.eltalor.http.module.app.ImgUpRes;
import com.eltalor.http.module.app.UpAPKRes;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AppUpFileService {

    /**
     * The caller builds the multipart parts. The body is sent as given, carrying its own multipart
     * content type.
     */
    @POST("api/common/upload")
    Observable<ImgUpRes> postUpLoadImg(@Header("token") String token, @Body MultipartBody body);

    @GET("api/index/config")
    Observable<UpAPKRes> getApkVersionDetail(@QueryMap Map<String, Object> map);

}
