/*
 * Builds Retrofit service proxies over a single OkHttpClient created when the class loads. Each
 * factory method makes a new Retrofit instance and proxy on every call. All of them share that
 * client, its connection pool and its dispatcher, so Cancel stops calls from every service.
 * Requests pass the logging and User-Agent interceptors in the order they were added, then
 * CacheInterceptor just before the network; responses return through them in reverse.
 */
package com.eltalor.http;

import com.eltalor.http.api.app.AppApiCusService;
import com.eltalor.http.api.app.AppApiLoginService;
import com.eltalor.http.api.app.AppApiService;
import com.eltalor.http.api.app.AppPlayService;
import com.eltalor.http.api.app.AppUpFileService;
import com.eltalor.http.api.app.GGService;
import com.eltalor.http.api.wx.WXApiService;
import com.eltalor.network.NetLess;
import com.eltalor.tools.LoggerEx;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static OkHttpClient mOkHttpClient;


    static {
        // Runs once at class load, so mOkHttpClient is built before any factory method can read
        // it.
        InitOkHttpClient();
    }

    public static WXApiService WxAPIService() {
        // The app.wx.base property is read on every call, unlike API_BASE, which is fixed when
        // BHCValue loads.
        return CreateApi(WXApiService.class, System.getProperty("app.wx.base", "https://api.weixin.qq.com/"));
    }

    public static AppUpFileService appUpFileService() {
        return CreateApi(AppUpFileService.class, BHCValue.API_BASE);
    }

    public static AppApiService appApiService() {
        return CreateApi(AppApiService.class, BHCValue.API_BASE);
    }

    public static AppApiLoginService appApiLoginService() {
        return CreateApi(AppApiLoginService.class, BHCValue.API_BASE);
    }

    public static AppPlayService appApiPlayService() {
        return CreateApi(AppPlayService.class, BHCValue.API_BASE);
    }

    public static AppApiCusService appApiCusService() {
        return CreateApi(AppApiCusService.class, BHCValue.API_BASE);
    }

    public static GGService GGService() {
        // Uses its own fixed base, independent of API_BASE and of any system property.
        return CreateApi(GGService.class, "https://analytics.oceanengine.com/");
    }

    public static void Cancel() {
        // Cancels queued and running calls of every service, since all services share this one
        // client.
        mOkHttpClient.dispatcher().cancelAll();
    }

    /**
     * Same as CreateApi but with the RxJava 1 call adapter, for service methods that return RxJava
     * 1 types.
     */
    private static <T> T CreateDefaultApi(Class<T> tClass, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(tClass);
    }


    /**
     * The RxJava 2 adapter lets service methods return the RxJava 2 types that HttpManagerFun
     * subscribes to through AutoDispose. Gson converts request and response bodies.
     */
    private static <T> T CreateApi(Class<T> tClass, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(tClass);
    }


    private static void InitOkHttpClient() {

        // Log信息拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LoggerEx.eLogText("retrofitBack = " + message);
            }
        });

        //这里可以选择拦截級別，只记录请求行和响应码，不记录含登录凭证的请求体
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);


        // The null check and lock only take effect if this runs again; from the static block it
        // runs once.
        if (mOkHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (mOkHttpClient == null) {
                    // Connect timeout is 20 s, write and read timeouts are 10 s each.
                    // retryOnConnectionFailure lets OkHttp retry after a connection failure.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(loggingInterceptor)
                            .addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(new UserAgentInterceptor())
                            .build();
                }
            }
        }
    }

    /**
     * As a network interceptor, it sees each request just before it is sent and each response as
     * it comes off the network.
     */
    private static class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Offline requests are marked FORCE_CACHE; online requests are marked FORCE_NETWORK.
            if (!NetLess.getInstance().isNetworkAvailable()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            } else {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
            }

            Response response = chain.proceed(request);
            // Availability is checked a second time after the response, so a connectivity change
            // during the call picks the response header from the later state.
            if (NetLess.getInstance().isNetworkAvailable()) {
                int maxAge = 60 * 60; // read from cache for 1 hour
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // Offline, the header becomes only-if-cached with max-stale=86400 (60*60*24
                // seconds), which is one day.
                int maxStale = 60 * 60 * 24; // tolerate 1-day stale
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    }

    private static class UserAgentInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Removing before adding leaves exactly one User-Agent, set to COMMON_UA_STR,
            // replacing any value a service method supplied.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .removeHeader(BHCValue.USER_AGENT)
                    .addHeader(BHCValue.USER_AGENT, BHCValue.COMMON_UA_STR)
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    }
}
