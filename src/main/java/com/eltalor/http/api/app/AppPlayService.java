/*
 * Declares Retrofit calls for VIP purchases: the plan list, activity detail, comments, placing an
 * order, paying, and a simulated payment call. Each call sends the token header. Reads use query
 * maps and writes use form fields.
 */
package com.eltalor.http.api.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.CommentRes;
import com.eltalor.http.module.app.PayRes;
import com.eltalor.http.module.app.PlayOrderRes;
import com.eltalor.http.module.app.VipDetailRes;
import com.eltalor.http.module.app.VipRes;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AppPlayService {

    /**
     * Nothing is requested until the returned Observable is subscribed, and each new subscription
     * sends the request again.
     */
    @GET("api/vip/index")
    Observable<VipRes> getVipList(@Header("token") String token, @QueryMap Map<String, Object> map);

    /**
     * Activity detail comes back as VipDetailRes, a different shape from the plan list above.
     */
    @GET("api/vip/activity")
    Observable<VipDetailRes> getIndexActivity(@Header("token") String token, @QueryMap Map<String, Object> map);


    /* 评论列表 */
    @GET("api/vip/comment")
    Observable<CommentRes> getCommentList(@Header("token") String token, @QueryMap Map<String, Object> map);

    /*  下单 */
    @FormUrlEncoded
    @POST("api/vip/add_order")
    Observable<PlayOrderRes> playOrder(@Header("token") String token, @FieldMap Map<String, Object> map);

    //支付
    @FormUrlEncoded
    @POST("api/coreorder/pay")
    Observable<PayRes> play(@Header("token") String token, @FieldMap Map<String, Object> map);

    //模拟支付
    @FormUrlEncoded
    @POST("api/coreorder/pay_ok")
    Observable<BaseInfo> playTest(@Header("token") String token, @FieldMap Map<String, Object> map);

}
