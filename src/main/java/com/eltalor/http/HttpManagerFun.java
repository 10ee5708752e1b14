/*
 * Wraps each backend call in one shared pattern: build a parameter map, often with the stored
 * device id or API token from UserPreferences, and get a service proxy from RetrofitHelper. The
 * request then runs on the io scheduler, delivers on the Android main thread and is bound to
 * lifecycleOwner through AutoDispose. Results reach the caller only through DataBackCall: success
 * with the raw result object, or fail after the error message is logged. Every request builds its
 * scope provider from the lifecycleOwner field, so the singleton needs an owner set through
 * setLifecycleOwner before the first call.
 */
package com.eltalor.http;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.module.GG;
import com.eltalor.sdk.wx.store.WxInfo;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HttpManagerFun {

    /**
     * Shared by every caller, so the lifecycle owner stored on it is shared too. The owner set
     * last scopes all requests started after it.
     */
    public static HttpManagerFun apiFun;

    /**
     * Creates the instance lazily under the class lock. The second check inside the lock means two
     * threads that both pass the first check still construct only one instance.
     */
    public static HttpManagerFun getInstance() {
        if (apiFun == null) {
            synchronized (HttpManagerFun.class) {
                if (apiFun == null) {
                    apiFun = new HttpManagerFun();
                }
            }
        }
        return apiFun;
    }

    /**
     * Scope for every request: AutoDispose disposes a subscription when this owner reaches the
     * matching end event, after which no DataBackCall method runs. It starts null, and only
     * setLifecycleOwner changes it.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * Returns the singleton rather than this. On the instance from getInstance() they are the same
     * object, so getInstance().setLifecycleOwner(owner).postLoginSms(...) chains.
     */
    public HttpManagerFun setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return apiFun;
    }


    //通过本机的UUID 登陆
    public void postLoginUUID(DataBackCall dataBackCall) {
        // The device id is created once. When the stored value equals the empty string, a random
        // UUID is generated and saved, so this request and later logins that send unique_sn use
        // the same value.
        if (UserPreferences.getInstance().uuidGet().equals("")) {
            UserPreferences.getInstance().uuidSet(UUID.randomUUID().toString());
        }
        // Pipeline shared by every request below. subscribeOn(io) keeps the network call off the
        // main thread, and observeOn(mainThread) lets callbacks touch views.
        // as(autoDisposable(...)) ties the subscription to lifecycleOwner.
        RetrofitHelper.appApiLoginService().postLoginUUID(UserPreferences.getInstance().uuidGet())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        // Only this call and postLoginUmeng serialize the whole result to JSON for
                        // the log; the other calls log only error messages.
                        LoggerEx.eLogText("JSON: " + new Gson().toJson(tResult));
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only on normal completion. The error path calls fail() without
                        // dismissing the dialog, and a disposed subscription runs neither.
                        ViewTool.dismissProgressDialog();
                    }
                });
    }


    public void getUserKeyList(DataBackCall dataBackCall) {

    }

    //ump登陆的 用 下发的token 直接调用api的 登陆
    public void postLoginUmeng(String token, DataBackCall dataBackCall) {
        // Sends the caller's token with the stored device id as unique_sn. Unlike postLoginUUID,
        // it does not create the id when none is stored.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("token", token);
        paramMap.put("unique_sn", UserPreferences.getInstance().uuidGet());

        RetrofitHelper.appApiLoginService().postThirdLogin(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        LoggerEx.eLogText("JSON: " + new Gson().toJson(tResult));
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });

    }

    // LoginActivity passes its context first; the request needs none.
    public void postLoginUmeng(Context context, String token, DataBackCall dataBackCall) {
        postLoginUmeng(token, dataBackCall);
    }

    //微信登陆 用微信返回的用户信息  直接调用api的 登陆
    public void postLoginWx(WxInfo wxInfo, DataBackCall dataBackCall) {

        Map<String, Object> paramMap = new HashMap<>();
        // The avatar key takes WxInfo.getHead(); the other keys match their getters.
        paramMap.put("unionid", wxInfo.getUnionid());
        paramMap.put("nickname", wxInfo.getNickName());
        paramMap.put("openid", wxInfo.getOpenid());
        paramMap.put("avatar", wxInfo.getHead());
        paramMap.put("unique_sn", UserPreferences.getInstance().uuidGet());

        RetrofitHelper.appApiLoginService().postWxLogin(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });

    }

    // LoginActivity passes its context first; the request needs none.
    public void postLoginWx(Context context, WxInfo wxInfo, DataBackCall dataBackCall) {
        postLoginWx(wxInfo, dataBackCall);
    }

    //短信验证码 登陆 手机号 验证码 直接调用api的 登陆
    public void postLoginSms(String mobile, String code, DataBackCall dataBackCall) {
        // Passes mobile and code exactly as given; no check is made here.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("mobile", mobile);
        paramMap.put("code", code);
        paramMap.put("unique_sn", UserPreferences.getInstance().uuidGet());

        RetrofitHelper.appApiLoginService().postMobileLogin(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });

    }

    //用户下单
    public void apiGoodsOrder(String id, DataBackCall dataBackCall) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        // Authenticated calls pass the stored API token as the first service argument, separately
        // from the body map.
        RetrofitHelper.appApiPlayService().playOrder(UserPreferences.getInstance().getApitoken(), paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });
    }

    //用户信息
    public void apiGetUserInfo(Map<String, Object> map, DataBackCall dataBackCall) {
        // Sends the caller's map as is, so the caller chooses every field; only the token is
        // passed separately.
        RetrofitHelper.appApiLoginService().getUserInfo(UserPreferences.getInstance().getApitoken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });
    }

    //支付一个商品
    public void apiPlay(String id, String payType, DataBackCall dataBackCall) {
        // Both id and payType pass through unchanged.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("pay_type", payType);
        RetrofitHelper.appApiPlayService().play(UserPreferences.getInstance().getApitoken(), paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });
    }

    //测试 支付 支付界面的信息
    public void apiPlayTest(String id, DataBackCall dataBackCall) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        // Same body as apiGoodsOrder, a single id, but sent to playTest instead of playOrder.
        RetrofitHelper.appApiPlayService().playTest(UserPreferences.getInstance().getApitoken(), paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });
    }


    //引导视频 来自初始化接口的 video_show
    public void apiGetAnimVod(DataBackCall dataBackCall) {
        // The token is read once and used twice. It is the service's token argument, and it is the
        // argument of ParamBase.getParam, which ignores it and returns an empty map, so the init
        // request carries no extra parameters.
        String token = UserPreferences.getInstance().getApitoken();
        RetrofitHelper.appApiService().apiInit(token, ParamBase.getParam(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });
    }

    //启动上报 首页接口 结果只记日志
    public void apiPostAppStart(Context context, DataBackCall dataBackCall) {
        // The context parameter is unused. The request is the home-page call, and despite the
        // comment above, its result goes to dataBackCall like every other result.
        String token = UserPreferences.getInstance().getApitoken();
        RetrofitHelper.appApiService().getHomePage(token, ParamBase.getParam(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });
    }


    //上报广告转化事件
    public void apiGG(String type, String imei, DataBackCall dataBackCall) {
        // Builds a nested object tree, gg -> GGContent -> GGDevice. The type argument becomes the
        // event type, and the imei argument is stored as the device's callback value.
        GG gg = new GG();
        GG.GGContent ggContent = new GG.GGContent();
        GG.GGDevice ggDevice = new GG.GGDevice();
        ggDevice.setCallback(imei);
        ggContent.setDevice(ggDevice);

        gg.setEvent_type(type);
        gg.setContext(ggContent);
        // Goes through GGService's own base URL rather than API_BASE and sends no API token.
        RetrofitHelper.GGService().postGG(gg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tResult) throws Exception {
                        if (dataBackCall != null) {
                            dataBackCall.success(tResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText("Throwable:" + throwable.getMessage());
                        if (dataBackCall != null) {
                            dataBackCall.fail();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ViewTool.dismissProgressDialog();
                    }
                });

    }


    //接口返回
    public interface DataBackCall {
        /**
         * Called on the main thread with each item the service emits.
         */
        void success(Object o);

        /**
         * Called on the main thread after any error, with no details passed; the error message is
         * only logged.
         */
        void fail();
    }

}
