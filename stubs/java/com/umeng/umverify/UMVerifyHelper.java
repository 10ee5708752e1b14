// Stand-in for Umeng one-click login (com.umeng.umverify.UMVerifyHelper, not served). There is no
// carrier here: the stand-in answers on the main looper as if the phone number had been verified
// and, on getLoginToken, as if the user ticked the agreement box on the auth page and logged in.
// The token it hands over is "um-<phone>", the phone taken from system property
// stub.umverify.phone (default 13800000000); the server stand-in accepts it at api/user/umLogin.
// With system property stub.umverify.switch=true, getLoginToken instead answers as if the user
// tapped "其他手机号登录" on the auth page: click 700001, then onTokenFailed with 700001.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    public static final String PHONE_PROPERTY = "stub.umverify.phone";
    public static final String DEFAULT_PHONE = "13800000000";
    public static final String SWITCH_PROPERTY = "stub.umverify.switch";

    private static UMVerifyHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;
    private UMPreLoginResultListener preLoginListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private String sdkInfo;
    private Context authPageContext;

    /** One helper per process; each call sets the token listener, as the SDK does. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    /** No custom views or layouts are ever registered on the stand-in, so there is nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    /** 600024: the device supports one-click login. */
    public void checkEnvAvailable(int type) {
        postTokenSuccess(result("600024", "终端支持认证", null));
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preLoginListener != null) {
                    preLoginListener.onTokenSuccess("CMCC");
                }
            }
        });
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    /** Number verification: hands over the token with 600000. */
    public void getVerifyToken(int timeout) {
        postTokenSuccess(result("600000", "获取token成功", token()));
    }

    /**
     * Auth page shown (600001), the agreement box ticked (click 700003 with isChecked true), then
     * the login token (600000); or, with stub.umverify.switch, the switch to another number
     * (click 700001, then onTokenFailed 700001).
     */
    public void getLoginToken(Context context, int timeout) {
        authPageContext = context;
        postTokenSuccess(result("600001", "唤起授权页成功", null));
        if (Boolean.getBoolean(SWITCH_PROPERTY)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (uiClickListener != null && authPageContext != null) {
                        uiClickListener.onClick("700001", authPageContext, "{}");
                    }
                    if (tokenListener != null) {
                        tokenListener.onTokenFailed(result("700001", "用户切换其他登录方式", null));
                    }
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (uiClickListener != null && authPageContext != null) {
                    JSONObject click = new JSONObject();
                    try {
                        click.put("isChecked", true);
                    } catch (JSONException ignored) {
                    }
                    uiClickListener.onClick("700003", authPageContext, click.toString());
                }
            }
        });
        postTokenSuccess(result("600000", "获取token成功", token()));
    }

    public void quitLoginPage() {
        authPageContext = null;
    }

    /** The stand-in shows no loading view. */
    public void hideLoginLoading() {
    }

    private static String token() {
        return "um-" + System.getProperty(PHONE_PROPERTY, DEFAULT_PHONE);
    }

    private static String result(String code, String msg, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("vendorName", "CMCC");
            if (token != null) {
                object.put("token", token);
            }
        } catch (JSONException ignored) {
        }
        return object.toString();
    }

    private void postTokenSuccess(final String ret) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tokenListener != null) {
                    tokenListener.onTokenSuccess(ret);
                }
            }
        });
    }
}
