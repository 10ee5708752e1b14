/*
 * Collects a phone number and requires the user agreement flag before asking the server for a
 * login SMS code. It then opens ActivityLoginPhoneInfo with the verification-code fragment for a
 * result. A RESULT_OK from that screen is copied onto the hosting activity, which finishes, so the
 * result travels back to whoever launched the host. is_login_bind is passed through unchanged as
 * the "final_post" extra. A text watcher turns the enter button on or off depending on whether the
 * input matches a mobile number.
 */
package com.galrovex.loverkeyboard.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentLoginStatusPhoneOtherBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.RegexUtils;
import com.eltalor.tools.ViewTool;
import com.eltalor.welcome.agreement.FragmentDialogProtocolAgree;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FragmentLoginPhoneOther extends BaseFragment {
    public FragmentLoginStatusPhoneOtherBinding binding;

    public String content = "";
    /**
     * Set by the host before the fragment is added, and forwarded unchanged in start().
     */
    public String is_login_bind = "";

    public void setIs_login_bind(String is_login_bind) {
        this.is_login_bind = is_login_bind;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Creates the fragment with its content; the host sets is_login_bind separately after this
     * call.
     */
    public static FragmentLoginPhoneOther newIntentFragment(String content, boolean lazyLoad) {
        FragmentLoginPhoneOther fragment = new FragmentLoginPhoneOther();
        fragment.setContent(content);
        return fragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLoginStatusPhoneOtherBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        // Closing finishes the host activity without setting a result, so the caller's RESULT_OK
        // check does not fire.
        binding.ivFragmentStatusPhoneSelfClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                mActivity.finish();
            }
        });


        //点击进入
        binding.tvOtherPhoneLoginEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // The number is trimmed, and the keyboard is hidden before any check so it closes
                // even when the input is empty.
                String phone = binding.etPhoneOther.getText().toString().trim();
                closeKeyWord();
                if (TextUtils.isEmpty(phone)) {
                    ViewTool.showToastShort("");
                    return;
                }

                // The flag is stored under "read_agree_check_user"; once it is true, the dialog is
                // skipped on every later attempt.
                if (UserPreferences.getInstance().readAgreeCheckGet("read_agree_check_user")) {
                    //登录
                    postSmsSend(phone);
                } else {
                    //协议未同意
                    FragmentDialogProtocolAgree fragmentDialogProtocolAgree
                            = new FragmentDialogProtocolAgree(mActivity);
                    // Agreeing saves the flag and sends the code; cancelling leaves the flag unset
                    // and sends nothing.
                    fragmentDialogProtocolAgree.setCallCurValue(new FragmentDialogProtocolAgree.CallCurValue() {
                        @Override
                        public void agreeOk() {
                            UserPreferences.getInstance().readAgreeCheckSet("read_agree_check_user", true);
                            //执行发验证码接口
                            postSmsSend(phone);
                        }

                        @Override
                        public void agreeCancel() {

                        }
                    });

                    fragmentDialogProtocolAgree.show(getChildFragmentManager(), "comment");
                }


            }
        });
    }


    @Override
    public void initView() {
        // Registered in initView because the Activity Result API needs registration before the
        // fragment is STARTED. On RESULT_OK the returned data is passed unchanged into the host's
        // result; any other result code leaves this screen open.
        phoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            LoggerEx.eLogText("手机号登录返回FragmentLoginPhoneOther");
                            getSupportActivity().setResult(Activity.RESULT_OK, result.getData());
                            getSupportActivity().finish();
                        }
                    }
                });

        // Until the first edit the button is clickable whatever the input. After each edit,
        // afterTextChanged sets clickability and background from the regex match, so a partly
        // typed number disables the button.
        binding.tvOtherPhoneLoginEnter.setClickable(true);
        binding.tvOtherPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
        binding.etPhoneOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (RegexUtils.isMobilePhoneNumber(s.toString())) {
                    binding.tvOtherPhoneLoginEnter.setClickable(true);
                    binding.tvOtherPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn);
                } else {
                    binding.tvOtherPhoneLoginEnter.setClickable(false);
                    binding.tvOtherPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
                }

            }
        });
    }


    //发送验证码
    public void postSmsSend(String phone) {
        // Posts the number with event "mobilelogin" to the login service. Callbacks arrive on the
        // main thread, and AutoDispose ties the subscription to this fragment's lifecycle.
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("mobile", phone);
        baseMap.put("event", "mobilelogin");

        RetrofitHelper.appApiLoginService()
                .postSmsSend(baseMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {

                                   LoggerEx.eLogText("phone:"  + phone );
                                   BaseInfo baseInfo = (BaseInfo) object;
                                   // start runs before the code is checked, so the verification
                                   // screen opens for any parsed response, and a code other than 1
                                   // also shows the server message. A network error only logs and
                                   // opens nothing.
                                   start(phone);
                                   if (baseInfo.getCode() == 1) {
                                       //特殊 成功的逻辑
                                   } else {
                                       //特殊 失败的逻辑
                                       ViewTool.showToastShort(baseInfo.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable
                        >() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LoggerEx.eLogText(throwable.getMessage());
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }
                );
    }


    /**
     * Used by start(); it is null until initView has run, so start must not be reached earlier.
     */
    public ActivityResultLauncher phoneLauncher;

    /**
     * Relaunches the host with the verification-code flag, the number as "final_value" and
     * is_login_bind as "final_post", all of which ActivityLoginPhoneInfo reads back in onCreate.
     */
    public void start(String s) {
        Intent mIntent = new Intent();
        mIntent.setClass(mActivity, ActivityLoginPhoneInfo.class);
        mIntent.putExtra("final_fragment_flag", "FragmentLoginVerificationCode");//登录中间
        mIntent.putExtra("final_value", s);//手机号数值
        mIntent.putExtra("final_post", is_login_bind);//准备发送的数据

        phoneLauncher.launch(mIntent);
    }

}
