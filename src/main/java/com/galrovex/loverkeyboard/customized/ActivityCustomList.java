/*
 * Sets up a screen that inflates its view-binding layout and applies the normal status-bar window
 * style with dark status icons. It registers no click handlers and fills no views, so the screen
 * shows only the layout as inflated.
 */
package com.galrovex.loverkeyboard.customized;

import android.view.LayoutInflater;
import android.view.View;

import com.galrovex.loverkeyboard.databinding.ActivitySaveSetCusBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.tools.WindowSystem;

public class ActivityCustomList extends BaseActivity {
    ActivitySaveSetCusBinding binding;

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivitySaveSetCusBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {

    }

    @Override
    public void initView() {

    }
}
