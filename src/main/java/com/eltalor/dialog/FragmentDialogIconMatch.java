/*
 * Shows the dialog_icon_match layout as a full-width sheet at the bottom of the screen, without
 * dimming what lies behind it. It repeats DialogFragmentBase's lifecycle by hand. onCreate fills
 * in a missing activity, onCreateDialog builds the Dialog with the theme from getTheme, and
 * onCreateView inflates the layout and hands it to initView. onStart sets up the window before the
 * base class shows it.
 */
package com.eltalor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eltalor.os.R;
import com.eltalor.tools.LoggerEx;

public class FragmentDialogIconMatch extends DialogFragment {

    public Dialog dialog;
    public Activity mActivity;

    public FragmentDialogIconMatch(Activity activity) {
        LoggerEx.eLogText("11:"+FragmentDialogIconMatch.class.getSimpleName());
        this.mActivity = activity;
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogIconMatch() {
        this(null);
    }


    //Fragment显示一
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        LoggerEx.eLogText("22:show");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("33:"+"onCreate");
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the constructor without arguments: the host
        // activity stands in for the context the caller passed.
        if (mActivity == null) {
            mActivity = requireActivity();
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("44:onCreateDialog");
        // getTheme is overridden below, so this always uses Dialog_Fragment_Match. The field lets
        // onStart reach the window, so this method must have run before onStart.
        dialog = new Dialog(mActivity, getTheme());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        View view = inflater.inflate(R.layout.dialog_icon_match, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        Window window = dialog.getWindow();


        // Lets the content extend beneath the status bar, and the transparent status bar colour
        // keeps that area see-through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        window.setWindowAnimations(R.style.dialogSlideAnim); // 设置动画

        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1;
        // A dim amount of 0 leaves the screen behind the sheet at full brightness.
        params.dimAmount = 0;
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        super.onStart();
    }



    @Override
    public int getTheme() {
        return  R.style.Dialog_Fragment_Match;
    }


    /**
     * Called with the inflated layout before onCreateView returns it; it does nothing here, so a
     * subclass can override it to find its views.
     */
    public void initView(View view) {

    }
}
