/*
 * Shows a bottom sheet that logs the user in, either by one-tap phone verification through
 * UMVerifyHelper or by WeChat authorization, and both ways require the agreement checkbox to be
 * ticked. onStart sizes the window and then runs initView, which builds the helper and its auth
 * page (sdkInit, configAuthPage), starts pre-login, wires the buttons and builds the agreement
 * text. For one-tap login, the UI click listener and the token listener share the isOnclick flag
 * and the token field, and postThirdLogin sends the token when both allow it. For WeChat,
 * wxLoginAuthorize registers a broadcast receiver before sending the request, and the broadcast
 * leads to postLoginWX. A server reply with code 1 goes through saveUser, which stores the session
 * and reports the login type to callCurValue; onDestroy unregisters the receiver and release
 * detaches the helper's listeners.
 */
package com.galrovex.loverkeyboard.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.game.GameReportHelper;
import com.galrovex.loverkeyboard.App;
import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.DialogFragmentLoginGuidanceBinding;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.BHCValue;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.sdk.wx.store.WxInfo;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.welcome.ActivityAgreement;
import com.eltalor.welcome.tools.AgreementOnclick;
import com.eltalor.welcome.tools.ClickableSpanAgreement;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录窗
 */
public class FragmentDialogLoginGuidance extends DialogFragment {

    /**
     * Set in onCreateView; initView and the click listeners read it, so they must not run before
     * the view exists.
     */
    DialogFragmentLoginGuidanceBinding binding;
    /**
     * Built in onCreateDialog; onStart reads its window, which relies on the framework calling
     * onCreateDialog first.
     */
    public Dialog dialog;
    public Activity mActivity;
    public IWXAPI api;
    /** The receiver of the last WeChat request; a new request or the end of this dialog drops it. */
    BroadcastReceiver wxReceiver;
    /**
     * Receives "wx" or "um" after a saved login, "um_other" when the one-tap page hands over to
     * another login way, and "um_cancel" when the user backs out of it; while it is null, saveUser
     * and the token-failure paths leave this dialog open.
     */
    public CallCurValue  callCurValue;
    /**
     * Assigned by sdkInit; accelerateLoginPage, configAuthPage and release use it without a null
     * check, so sdkInit has to run before any of them, including the release call from onDestroy.
     */
    public UMVerifyHelper authHelper = null;//一键登录认证

    /**
     * Written by onTokenSuccess on code 600000 and posted by postThirdLogin when isOnclick is set;
     * a later success overwrites it.
     */
    String token;//一键登录token

    //协议文字分段位置
    public int index_one_end = 7; //我已阅读并同意尾巴
    public int index_two_end = 13; //用户协议尾巴
    public int index_three_end = 14; //隐私协议头巴
    public int index_four_end = 22; //隐私协议尾巴
    public int index_five_end = 23;
    /**
     * The activity may be null; onCreate then replaces it with the host activity before
     * onCreateDialog needs it.
     */
    public FragmentDialogLoginGuidance(Activity activity){
        mActivity=activity;
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogLoginGuidance() {
        this(null);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        LoggerEx.eLogText("22:show");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("33:onCreate");
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the constructor without arguments: the host
        // activity stands in for the context the caller passed.
        if (mActivity == null) {
            mActivity = requireActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("44:onCreateDialog");
        // mActivity is non-null here because onCreate filled it in if needed; bottom_dialog is the
        // dialog's theme.
        dialog = new Dialog(mActivity, R.style.bottom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        binding = DialogFragmentLoginGuidanceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // The window attributes are set before super.onStart, where DialogFragment shows the
        // dialog, so it appears full-width at the bottom with the slide animation from the start.
        LoggerEx.eLogText("66:onStart");
        //设置宽度为屏宽, 靠近屏幕底部。
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogSlideAnim);//设置窗口弹出动画
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.alpha = 1.0f;   //设置透明度为1.0，完全不透明
        wlp.dimAmount = 0.5f;//背景变暗程度
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wlp);

        super.onStart();
        // initView runs on every onStart, so coming back to the dialog rebuilds the helper,
        // unchecks the agreement box and rebinds the listeners.
        initView();
    }

    @Override
    public void onDestroy() {
        // A receiver exists only if wxLoginAuthorize ran; it is unregistered from the same host
        // activity it was registered on.
        if (wxReceiver != null) {
            requireActivity().unregisterReceiver(wxReceiver);
        }
        super.onDestroy();
        // release runs last and needs authHelper, which only exists once onStart has run initView.
        release();
    }

    public void initView(){

        // sdkInit has to come first because it assigns authHelper, which accelerateLoginPage uses;
        // 5000 is the timeout handed to the SDK.
        sdkInit();
        //加速一键登录界面的弹出
        accelerateLoginPage(5000);

        // Each initView starts unchecked, so every showing needs a fresh tick before either login
        // button works.
        binding.radioBtProtocolLoginMain.setChecked(false);

        // Both stored agreement flags are reset to false here and set back to true by the change
        // listener below.
        UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_phone",false);
        UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_user",false);

        binding.radioBtProtocolLoginMain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                LoggerEx.eLogText("onCheckedChanged:"+b);
                UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_phone",true);
                UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_user",true);
            }
        });

        binding.ivDialogFragmentClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                dismiss();
            }
        });

        binding.ivLoginPhoneStatus.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Both login buttons stop with a toast until the box is ticked.
                if(!binding.radioBtProtocolLoginMain.isChecked()){
                    ViewTool.showToastShort("请阅读并同意以下协议！");
                    return;
                }
                if(authHelper!=null){
                    // getLoginToken brings up the SDK's one-tap page with a 5000 ms timeout. Its
                    // outcome comes back through the token listener given in sdkInit, and clicks
                    // on the page come through the listener from configAuthPage.
                    authHelper.getVerifyToken(5000);
                    authHelper.getLoginToken(mActivity, 5000);
                }
            }
        });

        binding.layoutLoginWxStatus.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                if(!binding.radioBtProtocolLoginMain.isChecked()){
                    ViewTool.showToastShort("请阅读并同意以下协议！");
                    return;
                }
                wxLoginAuthorize();
            }
        });

        initAgreement();

    }

    public void initAgreement(){

        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》、《用户隐私协议》");

        ForegroundColorSpan foregroundColorSpan= new ForegroundColorSpan(Color.parseColor("#C0C3CA"));
        ForegroundColorSpan foregroundColorSpanCur= new ForegroundColorSpan(Color.parseColor("#000000"));
        // The whole text gets two color spans, gray over [0,7) and black over [7,22), and the
        // clickable spans are then laid over the black part.
        spannableString.setSpan(foregroundColorSpan, 0, index_one_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(foregroundColorSpanCur, index_one_end, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement clickableSpan_zero = new ClickableSpanAgreement();
        clickableSpan_zero.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement","用户协议","user_agree");
            }
        });

        // Taps on [7,13), 《用户协议》, open the user agreement.
        spannableString.setSpan(clickableSpan_zero, index_one_end, index_two_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement clickableSpan_one = new ClickableSpanAgreement();

        clickableSpan_one.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement","隐私政策","agree_policy");
            }
        });

        // Taps on [14,22), 《用户隐私协议》, open the privacy policy, which toAgreeDetail looks up under
        // the type "agree_policy".
        spannableString.setSpan(clickableSpan_one, index_three_end, index_four_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        binding.versionAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.versionAgreement.setText(spannableString);
    }

    /**
     * Opens ActivityAgreement with the fragment flag and title as extras, plus the stored
     * agreement text that type selects under "final_agreement"; an unknown type sends an empty
     * string.
     */
    public void toAgreeDetail(String agreementFlag,String title,String type){
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityAgreement.class);
        intent.putExtra("final_fragment_flag",agreementFlag);
        intent.putExtra("final_title",title);
        switch (type){
            case "user_agree":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreeUserGet());
                break;
            case "agree_policy":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreePolicyGet());
                break;
            case "agree_uni_auth":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreeUniAuthGet());
                break;
            default:
                intent.putExtra("final_agreement","");
                break;
        }
        mActivity.startActivity(intent);
    }

    public void setCallCurValue(CallCurValue callCurValue) {
        this.callCurValue = callCurValue;
    }

    /**
     * BC_WX_CUR is switched to the login action before registering, because both the filter and
     * the onReceive check read it. Each call replaces the receiver of the call before.
     */
    public void wxLoginAuthorize(){
        BHCValue.BC_WX_CUR = BHCValue.BC_WX_LOGIN;
        FragmentActivity activity = getActivity();
        if (wxReceiver != null) {
            activity.unregisterReceiver(wxReceiver);
        }
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps, so only this app's broadcast
        // with the login action reaches the receiver.
        ContextCompat.registerReceiver(activity, wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(BHCValue.BC_WX_CUR)) {
                    Bundle extras = intent.getExtras();
                    // The WeChat result arrives as a WxInfo parcelable under "final_value" and is
                    // sent to the server by postLoginWX.
                    WxInfo value = extras.getParcelable("final_value");
                    postLoginWX(value);
                }
            }
        }, new IntentFilter(BHCValue.BC_WX_CUR), ContextCompat.RECEIVER_NOT_EXPORTED);

        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        // The request is sent only after the receiver is registered, so a broadcast that comes
        // back quickly is not missed.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * Shows a progress dialog, posts the WeChat result and, on code 1, saves the user as a "wx"
     * login. Any other code shows the server's message, and a failed request only hides the
     * progress dialog.
     */
    public void postLoginWX(WxInfo value){
        ViewTool.showProgressDialog(mActivity,"");
        HttpManagerFun.getInstance().setLifecycleOwner(this)
                .postLoginWx(value,new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                ViewTool.dismissProgressDialog();
            }

            @Override
            public void success(Object backData) {
                UserRes userRes = (UserRes) backData;
                if(userRes.getCode()==1){
                    saveUser(userRes.getData(),"wx");
                }else{
                    ViewTool.showToastShort(userRes.getMsg());
                }
            }
        });
    }

    /**
     * Stores the API token before the user info, then reports loginType and closes the dialog only
     * when a callback is set; the GameReportHelper register event is sent either way, with success
     * true.
     */
    public void saveUser(UserBean userBean,String loginType){
        UserPreferences.getInstance().saveApiToken(userBean.getToken());
        UserPreferences.getInstance().saveUserInfo(userBean);
        if(callCurValue!=null){
            callCurValue.curValue(loginType);
            dismiss();
        }
        GameReportHelper.onEventRegister(loginType, true);
    }

    /*
     * 初始化SDK 传入上下文
     * */
    //是否勾选复选框
    public boolean isOnclick=false;
    /**
     * Creates the helper with a token listener that acts on the result code. Code 600000 stores
     * the token and posts it when isOnclick is set, which happens when the login button is clicked
     * or the box is ticked on the auth page. The failure codes close the auth page and report to
     * callCurValue. The click listener and page look from configAuthPage are installed last.
     */
    public void sdkInit() {
        authHelper = UMVerifyHelper.getInstance(getActivity(), new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {//请求token成功的回调
                LoggerEx.eLogText("onTokenSuccess: "+s);
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    if ("600000".equals(tokenRet.getCode())) {//获取token成功
                        // The token is kept in the field. It is posted once the auth page checkbox
                        // is ticked or its login button clicked (isOnclick).
                        token = tokenRet.getToken();

                        if(isOnclick){
                            postThirdLogin(token);
                        }
                    }
                } catch (Exception e) {
                    // A result that cannot be parsed is only logged, and isOnclick and token stay
                    // as they were.
                    e.printStackTrace();
                }
            }
            @Override
            public void onTokenFailed(String s) {//请求token失败的回调
                LoggerEx.eLogText("onTokenFailed: "+s);
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Code 700001 means the user picked another login way on the auth page, so the
                    // page closes and this dialog reports "um_other" and closes too.
                    if(tokenRet.getCode().equals("700001")){//用户切换其他登录方式
                        authHelper.quitLoginPage();
                        authHelper.hideLoginLoading();
                        if(callCurValue!=null){
                            callCurValue.curValue("um_other");
                            dismiss();
                        }
                    }else if (tokenRet.getCode().equals("700000")) {
                        //用户返回，取消授权
                        authHelper.quitLoginPage();
                        authHelper.hideLoginLoading();
                        // Code 700000 means the user backed out of the auth page; it reports
                        // "um_cancel" but leaves this dialog open, so WeChat or another try is
                        // still available.
                        if(callCurValue!=null){
                            callCurValue.curValue("um_cancel");
                        }
                    }else{
                        // Any other failure code is handled like 700001: a toast pointing to code
                        // login, then "um_other", and the dialog closes.
                        ViewTool.showToastShort("验证码登录");
                        authHelper.quitLoginPage();
                        authHelper.hideLoginLoading();
                        if(callCurValue!=null){
                            callCurValue.curValue("um_other");
                            dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // When the failure result cannot be parsed, the auth page is still closed, but
                    // no callback fires.
                    authHelper.quitLoginPage();
                    authHelper.hideLoginLoading();
                }
            }
        });
        authHelper.setAuthSDKInfo(App.UM_APP_SECRET);
        //认证环境检查
        authHelper.checkEnvAvailable(2);
        configAuthPage();
    }

    /*
     * 加速调用预登录接口
     * */
    public void accelerateLoginPage(int time) {
        authHelper.accelerateLoginPage(time, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LoggerEx.eLogText("预取号成功: " + s);
                authHelper.releasePreLoginResultListener();
            }

            @Override
            public void onTokenFailed(String s,String s1) {
            LoggerEx.eLogText("预取号失败：, " + s1);
            authHelper.releasePreLoginResultListener();
            }
        });
    }

    /*
     * 配置授权页
     */
    public void configAuthPage() {
        // Installs the auth page's click listener and look. Codes 700001 and 700000 are only
        // logged here because the token listener handles them. Code 700002 (login button) sets
        // isOnclick when the box is checked and shows a toast otherwise, 700003 (checkbox) copies
        // the box state into isOnclick, and 700004 and other codes do nothing. A malformed
        // jsonString is ignored.
        authHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                if(code.equals("700001")){
                    LoggerEx.eLogText("点击了授权页默认切换其他登录方式");
                }else if (code.equals("700000")) {
                    LoggerEx.eLogText("点击了返回上一页-取消授权");
                }else {
                    try {
                        JSONObject jsonObj = new JSONObject(jsonString);
                        String token = "";
                        boolean isChecked = false;
                        switch (code) {
                            case "700002"://点击一键登录按钮
                                isChecked = jsonObj.getBoolean("isChecked");
                                if (isChecked) {
                                    // This local token is only logged; the token that gets posted
                                    // is the field set by onTokenSuccess.
                                    token = jsonObj.getString("token");
                                    LoggerEx.eLogText("点击一键登录按钮会发出此回调"+token);
                                    // The login token for this click is still to come:
                                    // onTokenSuccess posts it.
                                    isOnclick = true;
                                } else {
                                    ViewTool.showToastShort("请阅读并同意协议！");
                                }
                                break;
                            case "700003"://点击复选框
                                isChecked = jsonObj.getBoolean("isChecked");
                                // Unticking clears isOnclick, so a token that arrives afterward is
                                // stored but not posted.
                                isOnclick = isChecked;
                                LoggerEx.eLogText("checkbox状态变为" + jsonObj.getBoolean("isChecked"));
                                break;
                            case "700004"://点击协议
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
        // Custom views and XML layouts registered earlier are cleared before the new config is
        // set; release makes the same calls.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        int bgColor=Color.parseColor("#FFFFFF");
        // 0 as an ARGB color is fully transparent.
        int navColor=0;
        //适配8.0

        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND, so the auth page follows the
        // orientation of the activity beneath it; every other version uses sensor portrait.
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.O){
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setAppPrivacyColor(0xFF888888, 0xFF000000)
                .setSwitchAccHidden(false)//切换其他登录方式
                .setSwitchAccText("其他手机号登录")
                .setLogBtnToastHidden(true)//隐藏点击登录提示
                .setStatusBarColor(bgColor)//状态栏颜色
                .setNavColor(navColor)//导航栏颜色
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation);


        authHelper.setAuthUIConfig(builder.create());

    }

    /*
     * 释放资源
     * */
    public void release() {
        authHelper.releasePreLoginResultListener();
        authHelper.setAuthListener(null);
        authHelper.setUIClickListener(null);
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removeAuthRegisterXmlConfig();
    }


    /**
     * @param token 发送token到服务端
     */
    public void postThirdLogin(String token) {
        // isOnclick is cleared first, so a later token success from the same click is stored
        // without a second post.
        isOnclick=false;
        ViewTool.showProgressDialog(mActivity,"");
        HttpManagerFun.getInstance().setLifecycleOwner(this).
                postLoginUmeng(token, new HttpManagerFun.DataBackCall() {
                    @Override
                    public void fail() {
                        ViewTool.dismissProgressDialog();
                    }

                    @Override
                    public void success(Object backData) {
                        UserRes userRes = (UserRes) backData;
                        // The progress dialog is hidden on both the success and fail paths here.
                        ViewTool.dismissProgressDialog();
                        if(userRes.getCode()==1){
                            // On code 1 the user is saved as a "um" login, and then the one-tap
                            // page and its loading indicator are closed; any other code keeps the
                            // page open and shows the server's message.
                            saveUser(userRes.getData(),"um");
                            if(authHelper!=null){
                                authHelper.quitLoginPage();
                                authHelper.hideLoginLoading();
                            }
                        }else{
                            ViewTool.showToastShort(userRes.getMsg());
                        }
                    }
                });

    }

    /**
     * Callback for the login outcome; this dialog sends "wx", "um", "um_other" or "um_cancel".
     */
    public interface CallCurValue {
        void curValue(String value);
    }

}
