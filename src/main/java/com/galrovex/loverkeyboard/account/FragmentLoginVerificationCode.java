/*
 * Runs the SMS-code step of a phone login or phone binding. On creation it masks the number in the
 * prompt, disables the resend button and starts a 60-second countdown. When the code input view
 * reports a full code, onComplete chooses login or binding from is_login_bind. A good login saves
 * the token and user; on either success su finishes the host activity with RESULT_OK. The resend
 * button is re-enabled only by the countdown's finishTimer. Pressing it disables it again,
 * restarts the countdown and asks the server for a new SMS.
 */
package com.galrovex.loverkeyboard.account;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentLoginVerificationCodeBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.HttpManagerFun;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.timer.BaseTimer;
import com.eltalor.timer.ReqTimerFace;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.view.text.TextSpan;
import com.eltalor.view.verificationcode.VerificationCodeInputView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：获取验证码fragment
 */
public class FragmentLoginVerificationCode extends BaseFragment implements VerificationCodeInputView.OnInputListener {

    public ActivityLoginPhoneInfo mContext;
    public FragmentLoginVerificationCodeBinding binding;
    /**
     * Must hold at least 9 characters, because initView cuts substring(0, 3) and substring(9); a
     * shorter value throws StringIndexOutOfBoundsException.
     */
    public String phone_code = "";//手机号
    /**
     * Defaults to empty, so a fragment made by newIntentFragment runs the login flow unless
     * setIs_login_bind is called with a non-empty value before the code is completed.
     */
    public String is_login_bind = "";//是否绑定提交

    public void setContent(ActivityLoginPhoneInfo mContext) {
        this.mContext = mContext;
    }

    public void setIs_login_bind(String is_login_bind) {
        this.is_login_bind = is_login_bind;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    /**
     * Keeps the host and number in plain fields rather than an arguments bundle. Callers that want
     * the bind flow must also call setIs_login_bind.
     */
    public static FragmentLoginVerificationCode newIntentFragment(ActivityLoginPhoneInfo context, String phone_code) {
        FragmentLoginVerificationCode classIntroFragment = new FragmentLoginVerificationCode();
        classIntroFragment.setContent(context);
        classIntroFragment.setPhone_code(phone_code);
        return classIntroFragment;
    }

    @Override
    public View initBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates through the fragment's own inflater without attaching to viewGroup; the stored
        // binding is the only handle later methods use to reach the views.
        binding = FragmentLoginVerificationCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.ivFragmentStatusPhoneSelfClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Clears the typed digits before the host activity is finished.
                binding.vcivCode3.clearCode();
                getActivity().finish();
            }
        });

        binding.tvSelfPhoneLoginEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Disabling the button and switching to the inactive drawable before startTimer
                // stops repeat sends until finishTimer enables it again. The countdown starts even
                // if the SMS request then fails.
                binding.tvSelfPhoneLoginEnter.setClickable(false);
                binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
                startTimer();
                postSmsSend(phone_code);
            }
        });

    }

    @Override
    public void initView() {
        binding.vcivCode3.setOnInputListener(this);
        // Example: "12345678901" shows as "123******01", the first three characters, six stars,
        // then everything from index 9 on.
        binding.tvGetVerificationCodeToPhone.setText(String.format("已将验证码发送至%1$s******%2$s", phone_code.substring(0, 3), phone_code.substring(9, phone_code.length())));
        isclick = false;
        // The button starts inactive; only the countdown's finishTimer makes it clickable.
        binding.tvSelfPhoneLoginEnter.setClickable(false);
        binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
    }

    @Override
    public void finishCreateView() {
        initView();
        // The first countdown starts as soon as the view is built, so resend is locked for the
        // first 60 seconds on this screen.
        startTimer();
    }

    @Override
    public void onInput() {
    }

    @Override
    public void onComplete(String content) {
        LoggerEx.eLogText("验证码输入完成:" + content);
        closeKeyWord();
        // An empty flag sends the login request and a non-empty flag the bind request; both take
        // the entered code.
        if (is_login_bind.isEmpty()) {
            postMobileLogin(content);
        } else {
            postBindPhone(phone_code, content);
        }
    }


    /**
     * Sends the stored phone_code with the entered code. Only a response code of 1 saves the user
     * and closes the screen; any other code shows the server message and leaves the screen open.
     */
    public void postMobileLogin(String code) {
        LoggerEx.eLogText("mobile:" + phone_code);
        LoggerEx.eLogText("code:" + code);
        HttpManagerFun.getInstance().setLifecycleOwner(this).postLoginSms(phone_code, code, new HttpManagerFun.DataBackCall() {
            @Override
            public void fail() {
                //数据请求错误
                ViewTool.dismissProgressDialog();
            }

            @Override
            public void success(Object data) {
                UserRes userRes = (UserRes) data;
                if (userRes.getCode() == 1) {
                    saveUser(userRes.getData());
                    su();
                } else {
                    ViewTool.showToastShort(userRes.getMsg());
                }
            }
        });
    }

    /**
     * Both the login and the bind flow return the same "final_value" of "login" to the caller of
     * the host activity.
     */
    public void su() {
        Intent intent = new Intent();
        intent.putExtra("final_value", "login");
        getSupportActivity().setResult(Activity.RESULT_OK, intent);
        getSupportActivity().finish();
    }

    public void saveUser(UserBean user) {
        // The token is stored on its own; postBindPhone later reads it back through getApitoken.
        UserPreferences.getInstance().saveApiToken(user.getToken());
        UserPreferences.getInstance().saveUserInfo(user);
    }

    //发送验证码
    public void postSmsSend(String mobile) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        // The event is always "mobilelogin", including when this screen is used for binding.
        param.put("event", "mobilelogin");
        RetrofitHelper.appApiLoginService().postSmsSend(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(o -> {
                    BaseInfo info = (BaseInfo) o;
                    if (info.getCode() == 1) {
                        // On success the countdown text view is shown again.
                        binding.smsCode.setVisibility(View.VISIBLE);
                    } else {
                        ViewTool.showToastShort(info.getMsg());
                    }
                }, throwable -> {
                    // Network errors are logged and the user is told the send failed.
                    LoggerEx.eLogText(throwable.getMessage());
                    ViewTool.showToastShort("验证码发送失败，请检查网络");
                }, () -> {

                });
    }

    public void postBindPhone(String mobile, String code) {
        // Base parameters come from the saved API token, which is also passed as the request's
        // first argument, so the bind flow needs a token saved by an earlier login.
        Map<String, Object> param = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        param.put("mobile", mobile);
        param.put("code", code);
        RetrofitHelper.appApiLoginService().postBindPhone(UserPreferences.getInstance().getApitoken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(o -> {
                    BaseInfo info = (BaseInfo) o;
                    if (info.getCode() == 1) {
                        // A successful bind finishes the activity the same way a login does.
                        su();
                    } else {
                        ViewTool.showToastShort(info.getMsg());
                    }
                }, throwable -> {
                    LoggerEx.eLogText(throwable.getMessage());
                    ViewTool.showToastShort("绑定失败，请检查网络");
                }, () -> {

                });
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Only this screen's own countdown is stopped; the shared timer may already drive a newer
        // copy of this screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    public boolean isclick = false;//发送短信是否可以点击
    /**
     * The countdown most recently started by this fragment; onDestroy cancels only this reference.
     */
    private BaseTimer timer;

    public void startTimer() {
        BaseTimer.closeTimer();
        // 60000 ms in total with a tick every 1000 ms, which gives about 60 ticks before
        // finishTimer.
        timer = BaseTimer.getInstance(60000L, 1000L).setReqParam(new ReqTimerFace() {
            @Override
            public void finishTimer() {
                super.finishTimer();
                // When the countdown ends, the button becomes clickable with the active drawable
                // and the countdown text is hidden.
                binding.tvSelfPhoneLoginEnter.setClickable(true);
                binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn);
                binding.smsCode.setVisibility(View.GONE);
            }

            @Override
            public void tickTimer(long millisUntilFinished) {
                super.tickTimer(millisUntilFinished);
                LoggerEx.eLogText("秒后可重新发送:" + millisUntilFinished);
                binding.smsCode.setVisibility(View.VISIBLE);
                // Integer division drops the fraction: 59400 ms shows "59" in the accent colour,
                // followed by the grey suffix.
                TextSpan.getInstance().with(binding.smsCode)
                        .addString(millisUntilFinished / 1000 + "", R.color.colorAccent)
                        .addString("秒后可重新发送", R.color.app_text_color_gray9)
                        .endSpan();
            }
        });
        timer.start();
    }
}
