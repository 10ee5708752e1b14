/*
 * Runs the login screen, which offers three ways in: a separate phone-number screen, WeChat
 * authorization and one-tap carrier login through UMVerifyHelper. The agreement checkbox must be
 * ticked before the phone and WeChat buttons do anything. The phone path returns through
 * phoneLauncher. The WeChat path registers a broadcast receiver, sends a SendAuth request and logs
 * in with postLoginWX when the broadcast brings a WxInfo. The one-tap path is set up by sdkInit
 * and configAuthPage, and a token logs in through postThirdLogin. Server logins end in saveUser,
 * which stores the session, notifies callCurValue, opens ActivityCreateInfo on first open or
 * ActivityMain otherwise, and finishes this activity.
 */
package com.galrovex.loverkeyboard.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.game.GameReportHelper;
import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.databinding.ActivityLoginBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogLoginGuidance;
import com.galrovex.loverkeyboard.first.ActivityCreateInfo;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.BHCValue;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.sdk.wx.store.WxInfo;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.eltalor.welcome.ActivityAgreement;
import com.eltalor.welcome.tools.AgreementOnclick;
import com.eltalor.welcome.tools.ClickableSpanAgreement;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    public ActivityResultLauncher phoneLauncher;
    ActivityLoginBinding binding;

    /**
     * Offsets into the text built by initAgreement. The 7-character lead-in spans 0 to 7, the
     * 6-character user agreement title 7 to 13, the separator 13 to 14, and the 8-character
     * privacy title 14 to 22, which is the whole text length.
     */
    public int index_one_end = 7; // 我已阅读并同意
    public int index_two_end = 13; // "《用户协议》"
    public int index_three_end = 14; //   "、"
    public int index_four_end = 22; // "《用户隐私协议》"
    public int index_five_end = 23;

    /**
     * Assigned in sdkInit; accelerateLoginPage, configAuthPage and release all dereference it, so
     * each needs sdkInit to have run first.
     */
    public UMVerifyHelper authHelper;
    /**
     * Written only by onTokenSuccess when the result code is 600000, then passed to
     * postThirdLogin.
     */
    String token; //运营商回传的token
    /**
     * Mirrors the checkbox on the one-tap auth page (code 700003) and is set by a click on its
     * login button (700002). If a token arrives while this is true, onTokenSuccess logs in
     * straight away. postThirdLogin resets it so the same tap cannot start a second login.
     */
    public boolean isOnclick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityLoginBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing the task as well as finishing means backing out of login leaves the app's task
        // instead of revealing an earlier screen under it.
        finishAndRemoveTask();
    }

    @Override
    public void setOnClickView() {
        binding.rlBtnPhone.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Consent gate: with the box unticked only a toast appears and nothing is
                // launched.
                if (binding.ckAgree.isChecked()) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ActivityLoginPhoneInfo.class);
                    intent.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");
                    // The result comes back to the callback registered on phoneLauncher in
                    // initView.
                    phoneLauncher.launch(intent);
                } else {
                    ViewTool.showToastShort("请阅读并同意以下协议！");
                }
            }
        });
        binding.rlBtnWx.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                if (binding.ckAgree.isChecked()) {
                    // Consent is checked here too, so no WeChat request or receiver is created
                    // without it.
                    wxLoginAuthorize();
                } else {
                    ViewTool.showToastShort("请阅读并同意以下协议！");
                }
            }
        });

    }

    @Override
    public void initView() {
        // Order matters: sdkInit assigns authHelper, which accelerateLoginPage on the next call
        // dereferences.
        initAgreement();
        sdkInit();
        //建议在 loginAuth 之前调用 accelerateLoginPage 接口进行AccessCode预缓存，可以显著提升取号请求速率，减少页面拉起耗时
        //超时时间五秒
        accelerateLoginPage(5000);
        MobclickAgent.onPageStart("登录界面-LoginActivity");
        // Each time the screen is built the box starts unticked and both stored agreement flags
        // are written false.
        binding.ckAgree.setChecked(false);
        UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_phone", false);
        UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_user", false);

        binding.ckAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_phone", true);
                UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_user", true);
            }
        });

        // registerForActivityResult must be called before the activity reaches STARTED, so
        // initView has to run during creation for this launcher to register.
        phoneLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with final_value "login" moves on; any other result
                        // leaves this screen showing.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            LoggerEx.eLogText("手机号登录返回");
                            if (data.getStringExtra("final_value").equals("login")) {
                                LoggerEx.eLogText("手机号登录返回 saveMobileLogin");
                                UserPreferences.getInstance().saveMobileLogin(true);
                                boolean isFirstTimeOpen = UserPreferences.getInstance().getIsFirstTimeOpen();
                                Intent intent = new Intent();
                                // Same routing as saveUser: first open goes to profile creation,
                                // later opens go to the main page, and finish drops login from the
                                // back stack.
                                if (isFirstTimeOpen) {
                                    intent.setClass(mActivity, ActivityCreateInfo.class);
                                } else {
                                    intent.setClass(mActivity, ActivityMain.class);
                                }
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("登录界面-LoginActivity");
    }

    @Override
    protected void onDestroy() {
        // wxReceiver is non-null only after wxLoginAuthorize has run; unregistering here keeps the
        // receiver from outliving the activity.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
        super.onDestroy();
    }

    public IWXAPI api;
    /** The receiver of the last WeChat request; a new request or the end of this screen drops it. */
    BroadcastReceiver wxReceiver;

    public void wxLoginAuthorize() {
        // Sets the shared current WeChat action to the login value; the intent filter below and
        // the action check in onReceive both read it back.
        BHCValue.BC_WX_CUR = BHCValue.BC_WX_LOGIN;
        // Drops the previous receiver so repeated taps leave just one registered, and one
        // broadcast cannot start two postLoginWX calls.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
        // From Android 14 (UPSIDE_DOWN_CAKE) the receiver is registered directly with an explicit
        // export flag. RECEIVER_NOT_EXPORTED means only broadcasts from inside this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(wxReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(BHCValue.BC_WX_CUR)) {
                        //wx授权成功后执行登录动作
                        Bundle bundle = intent.getExtras();
                        // The authorization result arrives as a parcelable WxInfo under
                        // "final_value" and goes straight to the server login.
                        WxInfo wxinfo = bundle.getParcelable("final_value");
                        postLoginWX(wxinfo);
                    }
                }
            }, new IntentFilter(BHCValue.BC_WX_CUR), Context.RECEIVER_NOT_EXPORTED);
        } else {
            LoggerEx.eLogText("wxLoginAuthorize SDK_INT 2");
            // Older releases take the same receiver through ContextCompat, which applies the
            // not-exported flag in a form those versions accept.
            ContextCompat.registerReceiver(this, wxReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(BHCValue.BC_WX_CUR)) {
                        //wx授权成功后执行登录动作
                        Bundle bundle = intent.getExtras();
                        WxInfo wxinfo = bundle.getParcelable("final_value");
                        postLoginWX(wxinfo);
                    }
                }
            }, new IntentFilter(BHCValue.BC_WX_CUR), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // The request is asynchronous. Nothing comes back from sendReq, and login continues only
        // when the broadcast handled above arrives.
        api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
        LoggerEx.eLogText("wxLoginAuthorize req");
    }


    public void postLoginWX(WxInfo wxinfo) {
        // The progress dialog is dismissed on both fail and success, so it cannot stay up after a
        // reply.
        ViewTool.showProgressDialog(mActivity, "");
        HttpManagerFun.getInstance().setLifecycleOwner(this).postLoginWx(mActivity, wxinfo, new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                ViewTool.dismissProgressDialog();
            }

            @Override
            public void success(Object o) {
                UserRes userRes = (UserRes) o;
                ViewTool.dismissProgressDialog();
                // Code 1 means success. saveUser has already started the next screen and called
                // finish, but the lines after it still run, so the WeChat flag is saved as well.
                if (userRes.getCode() == 1) {
                    saveUser(userRes.getData(), "wx");
                    UserPreferences.getInstance().saveWxLogin(true);
                    LoggerEx.eLogText("wx登录success");
                } else {
                    // Any other code shows the server's message and keeps the user on this screen.
                    ViewTool.showToastShort(userRes.getMsg());
                }
            }
        });
    }

    public void initAgreement() {
        String agree_text = "我已阅读并同意《用户协议》、《用户隐私协议》";
        SpannableString spannableString = new SpannableString(agree_text);
        ForegroundColorSpan grayStr = new ForegroundColorSpan(Color.parseColor("#C0C3CA"));
        //前景色
        ForegroundColorSpan blackStr = new ForegroundColorSpan(Color.parseColor("#000000"));

        // Gray covers 0 to 7 and black covers 7 to 22. The clickable spans below sit on top of the
        // black range.
        spannableString.setSpan(grayStr, 0, index_one_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(blackStr, index_one_end, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement user_agreement = new ClickableSpanAgreement();
        user_agreement.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "用户协议", "user_agree");
            }
        });
        // The user agreement is clickable over 7 to 13 and the privacy policy over 14 to 22. The
        // separator at 13 to 14 is black but not clickable.
        spannableString.setSpan(user_agreement, index_one_end, index_two_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpanAgreement privacy_agreement = new ClickableSpanAgreement();
        privacy_agreement.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "隐私政策", "agree_policy");
            }
        });
        spannableString.setSpan(privacy_agreement, index_three_end, index_four_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the agreement links would not open.
        binding.versionAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.versionAgreement.setText(spannableString);
    }

    /**
     * Opens the agreement viewer with a fragment name and a title. The flag chooses which stored
     * agreement text goes under final_agreement, and an unrecognized flag sends an empty string.
     */
    public void toAgreeDetail(String fragmentName, String title, String flag) {
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityAgreement.class);
        intent.putExtra("final_fragment_flag", fragmentName);
        intent.putExtra("final_title", title);
        switch (flag) {
            case "user_agree":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreeUserGet());
                break;
            case "agree_uni_auth":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreeUniAuthGet());
                break;
            case "agree_policy":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreePolicyGet());
                break;
            default:
                intent.putExtra("final_agreement", "");
                break;
        }
        mActivity.startActivity(intent);
    }

    public interface CallCurValue {
        void curValue(String flag);
    }

    /**
     * May be null, and every use checks first. It receives "wx" or "um" from saveUser, and
     * "um_other" or "um_cancel" from onTokenFailed.
     */
    public FragmentDialogLoginGuidance.CallCurValue callCurValue;

    public void setCallCurValue(FragmentDialogLoginGuidance.CallCurValue callCurValue) {
        this.callCurValue = callCurValue;
    }

    private void appStart() {
        Log.e("TAG", "appStart: " );
        // Reports app start to the server. Both outcomes are only logged, so a failure does not
        // block login.
        HttpManagerFun.getInstance().setLifecycleOwner(this).apiPostAppStart(this, new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                Log.e("TAG", "fail: " );
            }

            @Override
            public void success(Object data) {
                Log.e("TAG", "success: " +data );
            }
        });
    }
    /**
     * Set-up runs in order: initSDK, the app-start report, creating the helper with its token
     * listener, setting the secret, the environment check, then the auth page UI.
     */
    public void sdkInit() {
        App.getInstance().initSDK();
        appStart();
        // 获取授权实例
        authHelper = UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                LoggerEx.eLogText("onTokenSuccess: " + ret);
                try {
                    // A parse failure is caught and printed; token and isOnclick are left as they
                    // were.
                    UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                    // Only code 600000 stores the token.
                    if ("600000".equals(tokenRet.getCode())) {
                        token = tokenRet.getToken();
                        if (isOnclick) {// 已点击过登录按钮时直接登录
                            postThirdLogin(token);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                LoggerEx.eLogText("onTokenFailed: " + ret);
                try {
                    UMTokenRet fromJson = UMTokenRet.fromJson(ret);
                    // Codes 700001 and 700000 close the auth page and report "um_other" and
                    // "um_cancel". Any other code shows a toast and reports "um_other".
                    if (fromJson.getCode().equals("700001")) {
                        authHelper.quitLoginPage(); //退出授权页
                        authHelper.hideLoginLoading(); // 隐藏 loading
                        if (callCurValue != null) {
                            callCurValue.curValue("um_other");
                        }
                    } else if (fromJson.getCode().equals("700000")) {
                        //点击返回
                        authHelper.quitLoginPage(); //失败后
                        authHelper.hideLoginLoading(); // 隐藏 loading
                        if (callCurValue != null) {
                            callCurValue.curValue("um_cancel");
                        }
                    } else {//改用验证码登录
                        ViewTool.showToastShort("验证码登录");
                        authHelper.quitLoginPage(); //失败后
                        authHelper.hideLoginLoading(); // 隐藏 loading
                        if (callCurValue != null) {
                            callCurValue.curValue("um_other");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the failure result cannot be parsed, the page is still closed and loading
                    // hidden, but callCurValue is not told.
                    authHelper.quitLoginPage(); //失败后
                    authHelper.hideLoginLoading(); // 隐藏 loading
                }
            }
        });
        // 申请的 sdk 密钥
        authHelper.setAuthSDKInfo(App.UM_APP_SECRET);

        authHelper.checkEnvAvailable(2);

        // 配置授权页ui
        configAuthPage();
    }

    /**
     * Pre-fetches the access code so the auth page opens faster. The listener is released in both
     * outcomes, so each call handles one result.
     */
    public void accelerateLoginPage(int timeout) {
        authHelper.accelerateLoginPage(timeout, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LoggerEx.eLogText("预取号成功: " + s);
                authHelper.releasePreLoginResultListener();
                //每次调用 accelerateLoginPage 接口后， onTokenFailed或者 onTokenSuccess 回调只会触发一次，
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                LoggerEx.eLogText("预取号失败：, " + s1);
                authHelper.releasePreLoginResultListener();
                //每次调用 accelerateLoginPage 接口后， onTokenFailed或者 onTokenSuccess 回调只会触发一次，
            }
        });
    }

    public void configAuthPage() {

        authHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Codes 700001 and 700000 are only logged. Every other code has its JSON parsed,
                // and malformed JSON is silently ignored.
                if (code.equals("700001")) {
                    LoggerEx.eLogText("点击了授权页默认切换其他登录方式");
                } else if (code.equals("700000")) {
                    LoggerEx.eLogText("点击了返回上一页-取消授权");
                } else {
                    try {
                        JSONObject object = new JSONObject(jsonObj);
                        switch (code) {
                            case "700002":
                                //点击一键登录，未勾选协议时提示
                                boolean isChecked = object.getBoolean("isChecked");
                                // With the box unticked, the toast shown here is the only
                                // feedback.
                                if (isChecked) {
                                    LoggerEx.eLogText("点击一键登录按钮会发出此回调" + object.getString("token"));
                                    // The login token for this click is still to come:
                                    // onTokenSuccess logs in with it.
                                    isOnclick = true;
                                } else {
                                    ViewTool.showToastShort("请阅读并同意协议！");
                                }
                                break;
                            case "700003":
                                isOnclick = object.getBoolean("isChecked");
                                LoggerEx.eLogText("checkbox状态变为" + object.getBoolean("isChecked"));
                                break;
                            case "700004":
                                break;
                        }
                    } catch (JSONException e) {

                    }
                }
            }
        });

        // Clears custom views and XML layouts registered earlier on the helper before the new UI
        // config is set.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int screenOrientation;
        // Only API level 26 exactly gets BEHIND. Level 27 and every other level get sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {//安卓8
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#000000")) // 授权页文字
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他手机号登录")
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                .setNavColor(Color.TRANSPARENT) // 无导航栏
                .setLightColor(true).setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity") //打开授权页的启动动画
                .setAuthPageActOut("in_activity", "out_activity") //关闭授权页的关闭动画
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation);
        authHelper.setAuthUIConfig(builder.create());
    }

    /**
     * Undoes the helper set-up piece by piece: pre-login listener, auth listener, UI click
     * listener, then the registered view and XML configurations.
     */
    public void release() {
        authHelper.releasePreLoginResultListener(); //释放预登陆回调
        authHelper.setAuthListener(null); //释放授权页回调
        authHelper.setUIClickListener(null);//释放授权页点击回调
        authHelper.removeAuthRegisterViewConfig();//删除授权页动态注册控件
        authHelper.removeAuthRegisterXmlConfig();//删除授权页固定样式布局
    }

    public void postThirdLogin(String umengToken) {
        isOnclick = false;
        ViewTool.showProgressDialog(mActivity, "");
        LoggerEx.eLogText("一键登录success 开始");
        HttpManagerFun.getInstance().setLifecycleOwner(this).postLoginUmeng(mActivity, umengToken, new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                ViewTool.dismissProgressDialog();
            }

            @Override
            public void success(Object o) {
                UserRes userRes = (UserRes) o;
                ViewTool.dismissProgressDialog();
                // On success the auth page is closed after saveUser has already started the next
                // screen. The null check guards the case where authHelper was never set.
                if (userRes.getCode() == 1) {
                    saveUser(userRes.getData(), "um");
                    UserPreferences.getInstance().saveMobileLogin(true);
                    LoggerEx.eLogText("一键登录success");
                    if (authHelper != null) {
                        authHelper.quitLoginPage();
                        authHelper.hideLoginLoading(); // 隐藏 loading
                    }
                } else {
                    // On a non-1 code the auth page stays open and only the server message is
                    // shown.
                    ViewTool.showToastShort(userRes.getMsg());
                }
            }
        });
    }

    /**
     * Stores the API token, then the user info, before navigating, so the next screen can read
     * both. The flag ("wx" or "um") goes to the register-event report and to callCurValue.
     */
    public void saveUser(UserBean userBean, String flag) {
        LoggerEx.eLogText("登录success");
        //将token存入到shareed
        UserPreferences.getInstance().saveApiToken(userBean.getToken());
        //将用户信息存入到shareed
        UserPreferences.getInstance().saveUserInfo(userBean);
        //上报注册事件
        GameReportHelper.onEventRegister(flag, true);
        //回传登录方式
        if (callCurValue != null) {
            callCurValue.curValue(flag);
        }
        // The first-open flag decides the destination: true opens ActivityCreateInfo, false opens
        // ActivityMain. Either way this activity finishes.
        boolean isFirstTimeOpen = UserPreferences.getInstance().getIsFirstTimeOpen();
        Intent intent = new Intent();
        if (isFirstTimeOpen) {
            intent.setClass(mActivity, ActivityCreateInfo.class);
        } else {
            intent.setClass(mActivity, ActivityMain.class);
        }
        startActivity(intent);
        finish();
    }
}
