/*
 * Shows a full-width panel pinned to the bottom of the screen with a half-dimmed backdrop, and
 * closes it when its close view is clicked. The overrides are hooks of DialogFragmentBase.
 * initView reads the binding that initLayoutId creates, so the layout hook has to run before it.
 */
package com.galrovex.loverkeyboard.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.DialogFragmentVipPlayBinding;
import com.eltalor.dialog.util.DialogFragmentBase;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;

public class FragmentDialogVipPlay extends DialogFragmentBase {

    DialogFragmentVipPlayBinding binding;

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding =DialogFragmentVipPlayBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initWindow(Window window) {
        // The window background comes from a drawable resource, so the panel's outline and fill
        // are set by that drawable and not by a default dialog frame.
        window.setBackgroundDrawableResource(R.drawable.dialog_fragment_bg_top_radio24);

        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;//设置本身透明度
        params.dimAmount = 0.5f;//设置黑暗度
        params.gravity = Gravity.BOTTOM;//设置显示位置
        mActivity.getResources().getDisplayMetrics();
        // MATCH_PARENT width with WRAP_CONTENT height makes the panel span the screen and grow
        // only as tall as its layout. The params object is written back with setAttributes below
        // so that these edits take effect.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置高度
        window.setAttributes(params);
    }

    @Override
    public void initView(View view) {
        // The override calls super.fastClick before dismissing so that the listener's base
        // handling still runs.
        binding.close.setOnClickListener(new NoFastClickListener(){

            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                dismiss();
            }
        });
    }

    @Override
    public void finishInit() {

    }

    public FragmentDialogVipPlay(Context context) {
        super(context);
        LoggerEx.eLogText("11:FragmentDialogEdit");
        // The theme and entry animation are chosen in the constructor, before any layout or window
        // hook runs.
        initDialogTheme(ThemeType.FLOAT);
        initAnim(AnimType.BOTTOM);
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogVipPlay() {
        // Passing null routes through the one-argument constructor, so a re-created dialog gets
        // the same theme and animation setup.
        this(null);
    }
}
