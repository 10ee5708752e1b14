/*
 * First setup page: a radio group picks a gender, any choice enables the continue button, and a
 * click saves the choice and moves the pager to page 1. The button starts disabled in initView.
 * The check listener enables it and records sex, and the click handler reads sex and advances the
 * host activity.
 */
package com.galrovex.loverkeyboard.first;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentCreateOneBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.listenner.NoFastClickListener;

public class FragmentCreateOne extends BaseFragment {

    public FragmentCreateOneBinding binding;
    public ActivityCreateInfo mContext;
    /**
     * Empty until a radio is checked; "0" for main_set_checked_man and "1" for
     * main_set_checked_gird.
     */
    public String sex = "";
    public void setContent(ActivityCreateInfo mContext){
        this.mContext = mContext;
    }
    public static FragmentCreateOne newIntentFragment(ActivityCreateInfo mContext){
        FragmentCreateOne fragment = new FragmentCreateOne();
        fragment.setContent(mContext);
        return fragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCreateOneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.tvSelfPhoneLoginEnter.setOnClickListener(new NoFastClickListener(){

            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Birthday and ids are passed empty. Pages Two and Three each save their own field
                // through the same call.
                UserPreferences.getInstance().saveFirstInfo(sex,"","");
                // Falls back to the hosting activity when the fragment was created without one,
                // such as when the framework re-creates it.
                if (mContext == null) {
                    mContext = (ActivityCreateInfo) getActivity();
                }
                mContext.setPageCurPosition(1);
            }
        });

        binding.layoutFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any check change enables the button. An id matching neither branch below leaves
                // sex at its previous value.
                binding.tvSelfPhoneLoginEnter.setClickable(true);
                binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn);
                if (checkedId == R.id.main_set_checked_man){
                    sex = "0";
                }if (checkedId == R.id.main_set_checked_gird){
                    sex = "1";
                }
            }
        });
    }

    @Override
    public void initView() {
        // The button starts unclickable, with the alternate background, until a choice is made.
        binding.tvSelfPhoneLoginEnter.setClickable(false);
        binding.tvSelfPhoneLoginEnter.setBackgroundResource(R.drawable.gradient_h_bg_btn_a);
    }



}
