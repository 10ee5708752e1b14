/*
 * Shows an about page with the app name, version name, logo, a query link and a filing number.
 * Tapping either the link row or the api row calls PermissionSettings.skipAppDetail with the same
 * link string.
 */
package com.galrovex.loverkeyboard.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentVersionDetailBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.os.AppLess;
import com.eltalor.system.PermissionSettings;

public class FragmentAbout extends BaseFragment {
    FragmentVersionDetailBinding binding;
    public Context mContext;
    /**
     * A single field feeds both the displayed link text and both click handlers, so changing it
     * here updates all three.
     */
    String link="https:xxxxx";

    public void setContent(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Takes no arguments; the page reads everything it shows in initView.
     */
    public static FragmentAbout newIntentFragment() {
        FragmentAbout fragmentLogout = new FragmentAbout();
        return fragmentLogout;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentVersionDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.versionLink.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                PermissionSettings.skipAppDetail(link);
            }
        });
	
	// Does exactly the same as the versionLink handler, using the same link.
	binding.api.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                PermissionSettings.skipAppDetail(link);
            }
        });
    }

    @Override
    public void initView() {
        binding.versionAppName.setText(AppLess.$appname());
        // %1$s is a positional argument, so each format string here has exactly one substitution.
        binding.versionCodeName.setText(String.format("Verision:%1$s", AppLess.$vername()));
        binding.verLogo.setImageResource(R.mipmap.logo);
        binding.versionLink.setText(String.format("查询链接:%1$s", link));
        binding.versionCode.setText(String.format("APP备案编号:%1$s", "川ICP备2024092号-58A"));
    }

}
