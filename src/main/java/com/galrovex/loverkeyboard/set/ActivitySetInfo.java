/*
 * Hosts a single settings page inside R.id.fl_main and picks which fragment to show from string
 * extras in its launching Intent. initView reads the title, the fragment flag and the optional
 * value and background extras. It then sets the background colour and calls initFl, which matches
 * the flag and commits a replace transaction. The binding has to be inflated before initView or
 * setOnClickView run, because both use it. The back button finishes the activity.
 */
package com.galrovex.loverkeyboard.set;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ActivitySetInfoBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.WindowSystem;

public class ActivitySetInfo extends BaseActivity {
    ActivitySetInfoBinding binding;
    /**
     * Every field starts as an empty string, so the equals checks and the switch still work when
     * an extra is absent.
     */
    public String s_title = "";
    public String type = "";
    public String value = "";
    public String bg_state = "";

    /**
     * The flag must match a case label exactly, including case. An empty or unknown flag falls
     * through to FragmentSetBase.
     */
    public void initFl() {
        binding.title.setText(s_title);
        // A switch on a String compares with equals and would throw on null; type stays non-null
        // because getString is called with a default of "".
        switch (type) {
            case "FragmentSetBase":
                FragmentSetBase fragmentBase = FragmentSetBase.newIntentFragment();
                // replace removes any fragment already in fl_main, so only one page is shown at a
                // time.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentBase).commit();
                break;
            case "FragmentAbout":
                FragmentAbout fragmentAbout = FragmentAbout.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentAbout).commit();
                break;
            case "FragmentSuggest":
                FragmentSuggest fragmentSuggest = FragmentSuggest.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentSuggest).commit();
                break;
            case "FragmentCancellation":
                FragmentCancellation fragmentCancellation = FragmentCancellation.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentCancellation).commit();
                break;
            case "FragmentSetAffice":
                FragmentSetAffice fragmentSetAffice = FragmentSetAffice.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentSetAffice).commit();
                break;
            case "FragmentSetUser":
                FragmentSetUser fragmentSetUser = FragmentSetUser.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentSetUser).commit();
                break;
            case "FragmentChoiceSex":
                // Only the sex, age and nickname pages receive value, which holds the current
                // setting from the optional final_value extra.
                FragmentChoiceSex fragmentChoicesex = FragmentChoiceSex.newIntentFragment(value);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentChoicesex).commit();
                break;
            case "FragmentChoiceAge":
                FragmentChoiceAge fragmentChoiceage = FragmentChoiceAge.newIntentFragment(value);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentChoiceage).commit();
                break;
            case "FragmentUserNick":
                FragmentUserNick fragmentUserNick = FragmentUserNick.newIntentFragment(value);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentUserNick).commit();
                break;
            // The fallback shows the same page as the FragmentSetBase case.
            default:
                FragmentSetBase fragmentSetBase = FragmentSetBase.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragmentSetBase).commit();
                break;
        }
    }

    @Override
    public void initWindow() {
        // Sets a normal visible status bar and switches it to dark icons, which suit the light
        // backgrounds chosen in initView.
        WindowSystem.setWindow(mActivity,"status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivitySetInfoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.back.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Finishes without setting a result, so a caller waiting for a result gets the
                // default one.
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The activity has to be started with extras, since getExtras() returns null when there
        // are none and the calls below would fail.
        Intent intent = getIntent();
        s_title = intent.getExtras().getString("final_title", "");
        type = intent.getExtras().getString("final_fragment_flag", "");
        // These two keys are optional, and the containsKey checks keep the field defaults when
        // they are missing.
        if (intent.getExtras().containsKey("final_value")) {
            value = intent.getExtras().getString("final_value", "");
        }
        if (intent.getExtras().containsKey("final_bg_color")) {
            bg_state = intent.getExtras().getString("final_bg_color", "");
        }

        // An absent or empty final_bg_color gives the #f5f5f5 background. Any non-empty value, for
        // example "1", gives white.
        if (bg_state.equals("")) {
            binding.activityBg.setBackgroundColor(Color.parseColor("#f5f5f5"));
        } else {
            binding.activityBg.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Runs last so that s_title and value are already read when the title is set and the
        // fragment is built.
        initFl();
    }

}
