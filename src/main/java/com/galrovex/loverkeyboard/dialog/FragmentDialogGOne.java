/*
 * Builds a full-screen dialog whose content is the ActivityGgOneBinding layout, shown through
 * DialogFragmentBase: the constructor picks the FULL theme, initLayoutId inflates the binding and
 * returns its root, and initWindow stretches the window over the screen at half opacity with half
 * dimming behind it.
 */
package com.galrovex.loverkeyboard.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galrovex.loverkeyboard.databinding.ActivityGgOneBinding;
import com.eltalor.dialog.util.DialogFragmentBase;
import com.eltalor.tools.LoggerEx;

public class FragmentDialogGOne extends DialogFragmentBase{
    /**
     * Assigned only in initLayoutId.
     */
    ActivityGgOneBinding binding;
    public FragmentDialogGOne(Activity mActivity) {
        super(mActivity);
        LoggerEx.eLogText("11:FragmentDialogSetApi");
        this.mActivity=mActivity;
        initDialogTheme(DialogFragmentBase.ThemeType.FULL);
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogGOne() {
        this(null);
    }

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = ActivityGgOneBinding.inflate(inflater);
        return binding.getRoot();
    }
    @Override
    public void initWindow(Window window) {
        // Edits the window's current attributes and writes them back with setAttributes, because
        // changes to the params object take effect only once they are set again.
        WindowManager.LayoutParams  params = window.getAttributes();
        // alpha 0.5 makes the whole dialog window half transparent, while dimAmount 0.5 darkens
        // what lies behind it by half.
        params.alpha = 0.5f; //透明度
        params.dimAmount = 0.5f; //黑暗度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
    @Override
    public void initView(View v) {
    }
    @Override
    public void finishInit() {
    }
    
}
