/*
 * Shows one agreement text under a title. onCreate styles the status bar, inflates the layout
 * through initBinding, and reads the title, a fragment flag and the optional agreement text from
 * the launching intent's extras. initView then writes the title and puts a FragmentAgreement built
 * from that text into fl_main. The back button finishes the screen.
 */
package com.eltalor.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivityAgreementBinding;
import com.eltalor.activity.ActivityBase;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.WindowSystem;
import com.eltalor.welcome.agreement.FragmentAgreement;

public class ActivityAgreement extends ActivityBase {
    ActivityAgreementBinding binding;
    private final static String TAG = "ActivityAgreement";

    public String agreement_value = "";
    public String s_title = "";
    public String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon( mActivity,true);
        initBinding();
        Intent intent = getIntent();
        // The launching intent must carry extras: getExtras() returns null when there are none,
        // and this call would then throw.
        s_title = intent.getExtras().getString("final_title", "");
        type = intent.getExtras().getString("final_fragment_flag", "");
        // Without this key, agreement_value keeps its empty default, so the fragment gets an empty
        // string.
        if (intent.getExtras().containsKey("final_agreement")) {
            agreement_value = intent.getExtras().getString("final_agreement", "");
        }
        initView();
    }


    public void initBinding() {
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                finish();
            }
        });
    }

    public void initView() {
        binding.title.setText(s_title);
        FragmentAgreement agreementFragment = FragmentAgreement.newIntentFragment(agreement_value);
        // Using replace rather than add leaves only this fragment in fl_main.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, agreementFragment).commit();
    }


}
