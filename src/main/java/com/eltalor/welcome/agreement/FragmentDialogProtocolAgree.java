/*
 * Presents a consent dialog whose text has three tappable ranges, each opening ActivityAgreement
 * with the matching agreement text read from UserPreferences. onCreateDialog builds the dialog
 * with the bottom_dialog style. onStart then sizes and dims its window and calls initView, which
 * builds the spanned text and binds the two buttons. Both buttons dismiss first and then report
 * the choice through the CallCurValue given to setCallCurValue; if none is set, the dialog just
 * closes. mActivity is the context for the dialog and for the launch intents, so it must be
 * non-null by onCreateDialog, which onCreate ensures.
 */
package com.eltalor.welcome.agreement;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.DialogFragmentAgreeProtocolBinding;
import com.eltalor.db.UserPreferences;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;
import com.eltalor.welcome.ActivityAgreement;
import com.eltalor.welcome.tools.AgreementOnclick;
import com.eltalor.welcome.tools.ClickableSpanAgreement;

public class FragmentDialogProtocolAgree extends DialogFragment {
    public Dialog dialog;
    /**
     * Assigned in onCreateView and first read in onStart, which the framework calls later.
     */
    DialogFragmentAgreeProtocolBinding binding;
    public String agreement_value = "";
    public String policy_value = "";

    public String phone_user = "";

    /**
     * Span bounds in UTF-16 offsets of the notice text built in initAgreement, with exclusive
     * ends. index_one_end..index_two_end is the user-agreement link,
     * index_three_end..index_four_end the privacy-policy link, and index_five_end to the end the
     * number-authentication link. Changing the text without moving these shifts which characters
     * are tappable.
     */
    public int index_one_end = 7;
    public int index_two_end = 13;

    public int index_three_end = 14;
    public int index_four_end = 22;

    public int index_five_end = 23;

    /**
     * Stores the activity later used as the dialog context and the intent source; null is allowed
     * and is replaced in onCreate.
     */
    public FragmentDialogProtocolAgree(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogProtocolAgree() {
        this(null);
    }

    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        LoggerEx.eLogText("22:show");
    }

    public Activity mActivity;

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
        // Touching outside cancels the dialog, which closes it without calling either CallCurValue
        // method.
        dialog = new Dialog(mActivity, R.style.bottom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LoggerEx.eLogText("55:onCreateView");
        binding = DialogFragmentAgreeProtocolBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        //使Dialog居中显示
        Window window = dialog.getWindow();
        // dialog was assigned in onCreateDialog, which runs before onStart, so the window is
        // available here.
        window.setWindowAnimations(R.style.dialogSlideAnim);  //添加显示动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        // Full width with wrap-content height lets the layout decide the height, and dimAmount 0.5
        // half-darkens what lies behind the dialog.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        super.onStart();
        // Runs on every onStart, so the text and listeners are rebuilt each time the dialog starts
        // again, for example after returning from ActivityAgreement.
        initView();
    }


    public void initView() {
        initAgreement();
        // The handling is in fastClick, where super.fastClick runs before the dialog work; the
        // listener is told only after dismiss has been requested.
        binding.popDialogOk.setOnClickListener(new NoFastClickListener() {

            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                dismiss();
                if (null != callCurValue) {
                    callCurValue.agreeOk();
                }
            }
        });
        binding.popDialogCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                dismiss();
                if (null != callCurValue) {
                    callCurValue.agreeCancel();
                }
            }
        });
    }

    public void initAgreement() {
        //显示协议内容
        SpannableString spannableString = new SpannableString("请充分阅读并理解《用户协议》、《用户隐私协议》、《号码认证服务隐私协议》，点击" + "同意" + "按钮代表您已知悉并同意签署协议。");
        ForegroundColorSpan weakGreen = new ForegroundColorSpan(Color.parseColor("#C0C3CA"));
        ForegroundColorSpan green = new ForegroundColorSpan(Color.parseColor("#000000"));
        ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#000000"));
        ForegroundColorSpan orange = new ForegroundColorSpan(Color.parseColor("#000000"));
        ForegroundColorSpan weakRed = new ForegroundColorSpan(Color.parseColor("#000000"));
        spannableString.setSpan(weakGreen, 0, index_one_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(weakGreen, index_one_end, index_two_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(weakGreen, index_two_end, index_three_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(weakGreen, index_three_end, index_four_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(weakGreen, index_one_end, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // Each ClickableSpanAgreement passes a tap to its AgreementOnclick, which opens the
        // matching detail screen through toAgreeDetail.
        ClickableSpanAgreement userAgreeSpan;//用户协议
        userAgreeSpan = new ClickableSpanAgreement();
        userAgreeSpan.setAgreementOnclick(new AgreementOnclick() {

            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "用户协议", "user_agree");
            }
        });
        // With the default offsets this covers indices 7 through 12.
        spannableString.setSpan(userAgreeSpan, index_one_end, index_two_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement policySpan;//隐私政策
        policySpan = new ClickableSpanAgreement();
        policySpan.setAgreementOnclick(new AgreementOnclick() {

            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "隐私政策", "agree_policy");

            }
        });
        // Covers indices 14 through 21 with the defaults; its key agree_policy selects
        // agreePolicyGet.
        spannableString.setSpan(policySpan, index_three_end, index_four_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        ClickableSpanAgreement uniAuthSpan;//号码认证服务隐私协议
        uniAuthSpan = new ClickableSpanAgreement();
        uniAuthSpan.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                toAgreeDetail("FragmentAgreement", "号码认证服务隐私协议", "agree_uni_auth");
            }
        });
        // Runs from index_five_end (23) to the current text length, so its end follows the string
        // if the trailing sentence changes.
        spannableString.setSpan(uniAuthSpan, index_five_end, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Set before the text so the clickable spans receive touches; without it, taps on the
        // spans do nothing.
        binding.tvConnect.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvConnect.setText(spannableString);
    }

    /**
     * Puts the flag and title in the intent as extras, then picks the agreement body by
     * agreementType. For example, agree_uni_auth stores the value of agreeUniAuthGet under
     * final_agreement, and an unknown type sends an empty string. The launch goes through
     * mActivity.
     */
    public void toAgreeDetail(String fluetFlag, String title, String agreementType) {
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivityAgreement.class);
        intent.putExtra("final_fragment_flag", fluetFlag);
        intent.putExtra("final_title", title);
        String value = "";
        switch (agreementType) {
            case "user_agree":
                value = UserPreferences.getInstance().agreeUserGet();
                break;
            case "agree_policy":
                value = UserPreferences.getInstance().agreePolicyGet();
                break;
            case "agree_uni_auth":
                value = UserPreferences.getInstance().agreeUniAuthGet();
                break;
        }
        intent.putExtra("final_agreement", value);
        mActivity.startActivity(intent);
    }

    public CallCurValue callCurValue;

    /**
     * Receives the user's choice. Each button press that reaches fastClick calls one of these
     * methods, and only after dismiss.
     */
    public interface CallCurValue {
        void agreeOk();

        void agreeCancel();
    }

    public void setCallCurValue(CallCurValue callCurValue) {
        this.callCurValue = callCurValue;
    }
}
