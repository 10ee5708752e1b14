/*
 * Hosts one of three login fragments in R.id.fl_main, chosen by the "final_fragment_flag" extra.
 * The choices are the phone-entry fragment, the verification-code fragment (given "final_value"),
 * or by default the self-phone fragment. The "final_post" extra is passed to the first two as
 * their login-bind value.
 */
package com.galrovex.loverkeyboard.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivityLoginInfoBinding;
import com.eltalor.activity.ActivityBase;
import com.eltalor.tools.WindowSystem;

public class ActivityLoginPhoneInfo extends ActivityBase {
    ActivityLoginInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //固定颜色为黑色
        WindowSystem.setDarkStatusIcon(mActivity, true);
        addLoginActivity(this);
        Intent mIntent = getIntent();
        // getExtras() is dereferenced directly, so every launching Intent must carry at least one
        // extra. A missing flag falls back to "", which selects the default fragment.
        type_fragment = mIntent.getExtras().getString("final_fragment_flag", "");
        // Absent optional extras keep their "" defaults; FragmentLoginPhoneOther sends both, while
        // the guidance screen sends only the flag.
        if (mIntent.getExtras().containsKey("final_value")) {
            value = mIntent.getExtras().getString("final_value", "");
        }
        if (mIntent.getExtras().containsKey("final_post")) {
            is_login_bind = mIntent.getExtras().getString("final_post", "");
        }
        initBinding();
        initView();
    }

    public String type_fragment = "";
    public String value = "";
    public String is_login_bind = "";

    /**
     * The content view must be set before any fragment transaction, because each transaction
     * targets R.id.fl_main inside this layout.
     */
    public void initBinding() {
        binding = ActivityLoginInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Each branch uses replace, so whichever commit runs last leaves a single fragment in the
     * container.
     */
    public void initView() {
        switch (type_fragment) {
            case "FragmentLoginPhoneOther":
                //选择获取验证码
                FragmentLoginPhoneOther fragmentLoginPhoneOther = FragmentLoginPhoneOther.newIntentFragment("", true);
                fragmentLoginPhoneOther.setIs_login_bind(is_login_bind);
                FragmentManager fragmentManagerPhoneOther = getSupportFragmentManager();
                fragmentManagerPhoneOther.beginTransaction()
                        .replace(R.id.fl_main, fragmentLoginPhoneOther)
                        .commit();
                break;
            case "FragmentLoginVerificationCode":
                //验证码
                FragmentLoginVerificationCode fragmentLoginVerificationCode = FragmentLoginVerificationCode.newIntentFragment(this, value);
                fragmentLoginVerificationCode.setIs_login_bind(is_login_bind);
                FragmentManager fragmentManagerVer = getSupportFragmentManager();
                fragmentManagerVer.beginTransaction()
                        .replace(R.id.fl_main, fragmentLoginVerificationCode)
                        .commit();
                break;
            default:
                FragmentLoginPhoneSelf fragmentLoginPhoneSelf = FragmentLoginPhoneSelf.newIntentFragment("", true);
                FragmentManager fragmentManagerSelf = getSupportFragmentManager();
                fragmentManagerSelf.beginTransaction()
                        .replace(R.id.fl_main, fragmentLoginPhoneSelf)
                        .commit();
                break;
        }
    }
}
