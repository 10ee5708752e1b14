/*
 * Bottom dialog that shows the device's phone number masked and offers to log in with another
 * number once the user has ticked the agreement box. It plugs into its base class through
 * overrides for theme, layout, animation, window, view setup and final setup. initView wires the
 * close and other-number buttons and builds the agreement text, whose three clickable parts each
 * open ActivityAgreement with a different agreement text. finishInit writes the masked phone set
 * by setPhone. The choice is reported to the CallCurValue callback as the string "um_other".
 */
package com.galrovex.loverkeyboard.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.DialogFragmentBindPhoneBinding;
import com.eltalor.db.UserPreferences;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.ViewTool;
import com.eltalor.welcome.ActivityAgreement;
import com.eltalor.welcome.tools.AgreementOnclick;
import com.eltalor.welcome.tools.ClickableSpanAgreement;

public class FragmentDialogBindPhone extends com.eltalor.dialog.DialogFragmentBase {


    /**
     * Kept separately so that toAgreeDetail can start activities; onCreate fills it when the
     * constructor got null.
     */
    public Activity mActivity;

    public FragmentDialogBindPhone(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogBindPhone() {
        this(null);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class keeps its own activity field beside the base class's context.
        if (mActivity == null) {
            mActivity = requireActivity();
        }
    }

    DialogFragmentBindPhoneBinding binding;

    @Override
    public int initDialogTheme() {
        // Supplies the style resource for the dialog theme.
        return R.style.bottom_dialog;
    }

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        // The binding is created here and used by initView and finishInit, so they rely on this
        // running first.
        binding = DialogFragmentBindPhoneBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public int initAnim() {
        return R.style.dialogSlideAnim;
    }

    @Override
    public void initWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        // Half dimming darkens the screen behind the panel, while WRAP_CONTENT keeps the panel
        // only as tall as its content.
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    /**
     * Empty by default, which makes finishInit show the unbound text; setPhone must run before
     * finishInit to show a number.
     */
    public String phone = "";

    @Override
    public void initView(View view) {
        binding.ivDialogFragmentClose.setOnClickListener(new NoFastClickListener() {


            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                dismiss();
            }
        });
        binding.tvEnterOtherPhoneLogin.setOnClickListener(new NoFastClickListener() {

            @Override
            public void fastClick(View view) {
                super.fastClick(view);

                // The agreement box must be ticked first; otherwise a toast asks the user to read
                // and accept the agreements.
                if (binding.radioBtProtocolLoginMain.isChecked()) {
                    // With no callback set, the click does nothing and the dialog stays open.
                    if (callCurValue != null) {
                        callCurValue.curValue("um_other");
                        dismiss();
                    }
                } else {
                    ViewTool.showToastShort("请阅读并同意以下协议！");

                }
            }
        });

        initAgreement();
    }

    @Override
    public void finishInit() {
        if (phone.isEmpty()) {
            binding.tvCurDrivcePhone.setText("未绑定手机号");
        } else {
            // Shows the first three characters, six asterisks and everything from index 9 on; an
            // 11-character number thus shows its first three and last two characters.
            binding.tvCurDrivcePhone.setText(String.format("%1$s******%2$s", phone.substring(0, 3), phone.substring(9, phone.length())));
        }
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    //协议
    public int index_one_end = 7,
            index_two_end = 13,
            index_three_end = 14,
            index_four_end = 20,
            index_five_end = 21;


    /**
     * 设置协议提示文本
     */
    public void initAgreement() {


        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》、《隐私政策》、《号码认证服务隐私协议》");
        ForegroundColorSpan pinkSpan = new ForegroundColorSpan(Color.parseColor("#C0C3CA"));
        ForegroundColorSpan pinkSpan1 = new ForegroundColorSpan(Color.parseColor("#000000"));
        // The lead-in text gets the grey colour, and everything from offset 7 to the end gets
        // black.
        spannableString.setSpan(pinkSpan, 0, index_one_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(pinkSpan1, index_one_end, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement clickableSpanAgreement = new ClickableSpanAgreement();
        clickableSpanAgreement.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "用户协议", "user_agree");
            }
        });


        ClickableSpanAgreement clickableSpanAgreement2 = new ClickableSpanAgreement();
        clickableSpanAgreement2.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "隐私政策", "agree_policy");
            }
        });


        ClickableSpanAgreement clickableSpanAgreement3 = new ClickableSpanAgreement();
        clickableSpanAgreement3.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "号码认证服务隐私协议", "agree_uni_auth");
            }
        });

        spannableString.setSpan(clickableSpanAgreement, index_one_end, index_two_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanAgreement2, index_three_end, index_four_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanAgreement3, index_five_end, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpan parts respond to taps; without it the text
        // would not react.
        binding.versionAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.versionAgreement.setText(spannableString);


    }

    /**
     * 转到协议详情界面
     *
     * @param title
     */
    public void toAgreeDetail(String fragmentFlag, String title, String agreeMentKey) {
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityAgreement.class);
        intent.putExtra("final_fragment_flag", fragmentFlag);
        intent.putExtra("final_title", title);

        // The key picks which stored agreement text the detail screen receives; an unknown key
        // sends an empty string.
        switch (agreeMentKey) {

            case "agree_policy":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreePolicyGet());
                break;
            case "user_agree":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreeUserGet());
                break;
            case "agree_uni_auth":
                intent.putExtra("final_agreement", UserPreferences.getInstance().agreeUniAuthGet());
                break;

            default:
                intent.putExtra("final_agreement", "");

                break;
        }

        // Started from mActivity, so this needs the context that the constructor or onCreate
        // supplied.
        mActivity.startActivity(intent);
    }



    /**
     * This class's own callback type; setCallCurValue below takes it.
     */
    public CallCurValue callCurValue;

    public interface CallCurValue {
        void curValue(String value);

    }

    public void setCallCurValue(CallCurValue callCurValue) {
        this.callCurValue = callCurValue;
    }
}
