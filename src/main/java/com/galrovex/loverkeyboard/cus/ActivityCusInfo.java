/*
 * Hosts one editing fragment for a customization, chosen by a string flag in the launching Intent,
 * under a title also taken from that Intent. initView copies the extras into s_title, type and
 * value, then calls initFl, which switches on type and swaps the matching fragment into the
 * fl_main container. The per-field editors receive value and, unless it equals "add", the
 * Parcelable extra "final_obj" as the record to edit. Going back reports RESULT_OK to the caller.
 */
package com.galrovex.loverkeyboard.cus;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.customized.FragmentTea;
import com.galrovex.loverkeyboard.databinding.ActivityCustomizedInfoBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.WindowSystem;

public class ActivityCusInfo extends BaseActivity {

    ActivityCustomizedInfoBinding binding;

    /**
     * These fields start as empty strings, so an absent extra sends initFl to its default branch
     * and sends value down the non-"add" path.
     */
    public String s_title = "";
    public String type = "";
    public String value = "";
    public String bg_state = "";
    /**
     * Must run after initView has filled type and value from the Intent; each case replaces the
     * content of fl_main, so only one fragment is shown at a time.
     */
    public void initFl() {
        binding.title.setText(s_title);


        // Example: ActivityCusMain sends flag "FragmentCusNick" with value "add", so the nick
        // editor is created with "add" and gets no existing record. Any other value, including an
        // empty one, makes the editor receive the "final_obj" record. An unknown flag leaves
        // fl_main empty.
        switch (type) {
            // The FragmentTea and FragmentHobbyMy cases take neither value nor a record.
            case "FragmentTea": {
                FragmentTea fragment = FragmentTea.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;
            case "FragmentHobbyMy": {
                FragmentHobbyMy hobby = FragmentHobbyMy.newIntentFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, hobby).commit();
            }
            break;

            case "FragmentCusName": {
                FragmentCusName fragment = FragmentCusName.newIntentFragment(value);
                if(!value.equals("add")){
                    fragment.setCur_cus_detail(getIntent().getParcelableExtra("final_obj"));
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;

            case "FragmentCusNick": {
                FragmentCusNick fragment = FragmentCusNick.newIntentFragment(value);
                if(!value.equals("add")){
                    fragment.setCur_cus_detail(getIntent().getParcelableExtra("final_obj"));
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;
            case "FragmentCusWork": {
                FragmentCusWork fragment = FragmentCusWork.newIntentFragment(value);
                if(!value.equals("add")){
                    fragment.setCur_cus_detail(getIntent().getParcelableExtra("final_obj"));
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;

            case "FragmentMyShowSGTZ": {
                FragmentMyShowSGTZ fragment = FragmentMyShowSGTZ.newIntentFragment(value);
                if(!value.equals("add")){
                    fragment.setCur_cus_detail(getIntent().getParcelableExtra("final_obj"));
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;
            case "FragmentHobby": {
                FragmentHobby fragment = FragmentHobby.newIntentFragment(value);
                if(!value.equals("add")){
                    fragment.setCur_cus_detail(getIntent().getParcelableExtra("final_obj"));
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;
            case "FragmentCusAge": {
                FragmentCusAge fragment = FragmentCusAge.newIntentFragment(value);
                if(!value.equals("add")){
                    fragment.setCur_cus_detail(getIntent().getParcelableExtra("final_obj"));
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;
            case "FragmentCusSex": {
                FragmentCusSex fragment = FragmentCusSex.newIntentFragment(value);
                if(!value.equals("add")){
                    fragment.setCur_cus_detail(getIntent().getParcelableExtra("final_obj"));
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityCustomizedInfoBinding.inflate(inflater);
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

    @Override
    public void initView() {
        Intent intent = getIntent();
        s_title = intent.getExtras().getString("final_title", "");
        type = intent.getExtras().getString("final_fragment_flag", "");
        // value is read only when the key exists, so otherwise it keeps its empty default and is
        // treated as an edit rather than "add".
        if (intent.getExtras().containsKey("final_value")) {
            value = intent.getExtras().getString("final_value","");
        }

        initFl();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives a caller waiting on an activity result RESULT_OK with an empty Intent, so no data
        // travels back this way.
        setResult(RESULT_OK,new Intent());
        finish();
    }


}
