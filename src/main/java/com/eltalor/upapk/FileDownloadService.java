/*
 * Retrofit endpoint that fetches a response body from a full URL given per call.
 */
package com.eltalor.upapk;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

//文件下载接口
public interface FileDownloadService {
    @GET
    Call<ResponseBody> retrofitDownload(@Url String url);
}
