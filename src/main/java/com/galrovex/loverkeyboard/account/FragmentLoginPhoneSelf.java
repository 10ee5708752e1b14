/*
 * Shows a phone-login screen with a fixed number, a close button that finishes the host, and a
 * link to the phone-entry screen. An agreement sentence below has three bracketed titles set as
 * clickable spans, each of which shows a toast. Loading follows the lazy pattern of
 * RxLazyFragment: finishCreateView marks the view prepared, builds it, and lets lazyLoad decide
 * whether to load now or only call finishLoadData.
 */
package com.galrovex.loverkeyboard.account;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentLoginStatusPhoneSelfBinding;
import com.eltalor.activity.RxLazyFragment;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.ViewTool;
import com.eltalor.welcome.tools.AgreementOnclick;
import com.eltalor.welcome.tools.ClickableSpanAgreement;

public class FragmentLoginPhoneSelf extends RxLazyFragment {
    public FragmentLoginStatusPhoneSelfBinding binding;

    public String content = "";
    /**
     * Set once loadData has run, so later lazyLoad calls do not load again while lazy loading is
     * on.
     */
    private boolean isInit = false;
    /**
     * When false, lazyLoad loads on every call without checking visibility.
     */
    public boolean islazyload = true;


    public void setContent(String content) {
        this.content = content;
    }

    public void setIslazyload(boolean islazyload) {
        this.islazyload = islazyload;
    }

    /**
     * lazyLoad decides between immediate loading and loading gated on visibility.
     */
    public static FragmentLoginPhoneSelf newIntentFragment(String content, boolean lazyLoad) {
        FragmentLoginPhoneSelf fragment = new FragmentLoginPhoneSelf();
        fragment.setContent(content);
        fragment.setIslazyload(lazyLoad);

        return fragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLoginStatusPhoneSelfBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void finishCreateView() {
        //必须写
        isPrepared = true;
        initView();
        // lazyLoad gates on isPrepared, so the flag must be set before this call.
        lazyLoad();
    }

    /**
     * With lazy loading on, data loads only when the view is prepared, visible and not yet loaded;
     * then isPrepared is cleared and isInit set. For example, the first visible creation loads,
     * while a later call with all three flags true calls finishLoadData instead. With lazy loading
     * off, each call loads and sets the same flags.
     */
    @Override
    protected void lazyLoad() {
        if (!islazyload) {
            loadData();
            isPrepared = false;
            isInit = true;
            return;
        }

        if (!isPrepared || !isVisible || isInit) {
            if (isPrepared && isVisible && isInit) {
                finishLoadData();
            }
            return;
        }

        loadData();
        isPrepared = false;
        isInit = true;
    }

    @Override
    public void initView() {
        binding.tvPhoneSelf.setText("13000000000");
        initAgreement();
        binding.ivFragmentStatusPhoneSelfClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                mActivity.finish();
            }
        });

        binding.tvSelfPhoneLoginEnter.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);

            }
        });

        // Opens the phone-entry screen with a plain startActivity, so no result comes back to this
        // fragment.
        binding.tvOtherPhoneLogin.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                Intent mIntent = new Intent();
                mIntent.setClass(mActivity, ActivityLoginPhoneInfo.class);
                mIntent.putExtra("final_fragment_flag", "FragmentLoginPhoneOther");//登录中间
                startActivity(mIntent);
            }
        });

    }

    @Override
    protected void loadData() {
        showProgressBar();


    }

    protected void showProgressBar() {

    }

    protected void hideProgressBar() {

    }

    public String agreement_value = "";
    public String policy_value = "";
    public String phone_user = "";
    /**
     * These are character offsets into the agreement sentence. 0–7 is the lead-in phrase, 7–19 the
     * first bracketed title, 20–28 the second, and 29 to the end the third. The characters at 19
     * and 28 are the joiners between titles and stay unclickable.
     */
    public int index_one_end = 7;
    public int index_two_end = 19;

    public int index_three_end = 20;
    public int index_four_end = 28;

    public int index_five_end = 29;

    /**
     * Spans are placed by index, so changing the sentence requires updating these offsets; an end
     * past the text length makes setSpan throw.
     */
    public void initAgreement() {
        String content = "我已阅读并同意《中国联通认证服务协议》和《用户注册协议》、《用户隐私协议》";
        SpannableString spannableString = new SpannableString(content);
        //改变颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#C0C3CA"));
        ForegroundColorSpan foregroundColorClick_one = new ForegroundColorSpan(Color.parseColor("#000000"));
        ForegroundColorSpan foregroundColorClick_two = new ForegroundColorSpan(Color.parseColor("#000000"));
        ForegroundColorSpan foregroundColorClick_three = new ForegroundColorSpan(Color.parseColor("#000000"));

        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#000000"));


        // The lead-in gets a grey color and everything from the first title onward gets black; the
        // clickable spans are layered on top of that.
        spannableString.setSpan(foregroundColorSpan, 0, index_one_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColor, index_one_end, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement clickableSpanAgreement_one = new ClickableSpanAgreement();
        clickableSpanAgreement_one.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                ViewTool.showToastShort("中国联通认证服务协议");
            }
        });
        spannableString.setSpan(clickableSpanAgreement_one, index_one_end, index_two_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement clickableSpanAgreement_two = new ClickableSpanAgreement();
        clickableSpanAgreement_two.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                ViewTool.showToastShort("用户注册协议");
            }
        });
        spannableString.setSpan(clickableSpanAgreement_two, index_three_end, index_four_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpanAgreement clickableSpanAgreement_three = new ClickableSpanAgreement();
        clickableSpanAgreement_three.setAgreementOnclick(new AgreementOnclick() {
            @Override
            public void spanClick() {
                ViewTool.showToastShort("用户隐私协议");
            }
        });
        spannableString.setSpan(clickableSpanAgreement_three, index_five_end, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the text
        // would only be colored.
        binding.tvAgreementPhoneLogin.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreementPhoneLogin.setText(spannableString);
    }

    @Override
    protected void finishLoadData() {

    }

    @Override
    public void setOnClickView() {

    }
}
