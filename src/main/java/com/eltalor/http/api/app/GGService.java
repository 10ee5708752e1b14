/*
 * Posts a GG object, converted by Retrofit's body converter, to a conversion endpoint.
 */
package com.eltalor.http.api.app;

import com.eltalor.http.module.GG;
import com.eltalor.http.module.app.CusDetailRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GGService {

    @POST("api/v2/conversion")
    Observable<CusDetailRes> postGG(@Body GG gg);
}
