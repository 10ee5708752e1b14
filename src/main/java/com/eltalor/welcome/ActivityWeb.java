/*
 * Shows an agreement text like ActivityAgreement, but through the BaseActivity hooks. initWindow
 * styles the status bar, initBinding inflates and returns the root view, and setOnClickView makes
 * back finish the screen. initView reads the title and optional agreement text from the intent
 * extras, writes the title and places a FragmentAgreement in fl_main.
 */
package com.eltalor.welcome;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivityWebBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.WindowSystem;
import com.eltalor.welcome.agreement.FragmentAgreement;

public class ActivityWeb extends BaseActivity {
    ActivityWebBinding binding;
    private final static String TAG = "ActivityWeb";

    public String agreement_value = "";
    public String s_title = "";
    public String type = "";


    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon( mActivity,true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityWebBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.back.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                finish();
            }
        });
    }

    /**
     * Writes to binding, so initBinding must have run first. The intent must carry extras, because
     * getExtras() is null otherwise.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        s_title = intent.getExtras().getString("final_title", "");
        type = intent.getExtras().getString("final_fragment_flag", "");
        binding.title.setText(s_title);
        // When the key is absent, the fragment gets the empty default.
        if (intent.getExtras().containsKey("final_agreement")) {
            agreement_value = intent.getExtras().getString("final_agreement", "");
        }
        FragmentAgreement agreementFragment = FragmentAgreement.newIntentFragment(agreement_value);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, agreementFragment).commit();
    }


}
