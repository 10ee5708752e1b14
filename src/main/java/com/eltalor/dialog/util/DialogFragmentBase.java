/*
 * Abstract dialog fragment that runs the same lifecycle steps as FragmentDialogSetApi but lets
 * callers pick the theme, the animation and whether a touch outside cancels it, and lets
 * subclasses supply the layout and window settings. Settings have to be made before the fragment
 * is shown, because onCreateDialog reads themeType and onTouchOutside when the dialog is built.
 * onCreateView calls initLayoutId and hands its view to initView. onStart sets the animation and
 * calls initWindow before the dialog is shown, then finishInit after it. The status-bar helpers
 * take a window, so subclasses can use them from initWindow.
 */
package com.eltalor.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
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

public abstract class DialogFragmentBase extends DialogFragment {
    /**
     * May be null at construction; onCreate fills it from the host activity.
     */
    public Context mActivity;
    public Dialog dialog;
    /**
     * With no set-up call, the dialog uses the FULL theme, the BOTTOM animation and cancels on an
     * outside touch.
     */
    public ThemeType themeType = ThemeType.FULL;
    public AnimType animType = AnimType.BOTTOM;
    public boolean onTouchOutside = true;
    /**
     * This class only stores this callback; subclasses decide when to call it.
     */
    public DialogFragmentCallReq callCurValue;

    public void setCallCurValue(DialogFragmentCallReq callCurValue) {
        this.callCurValue = callCurValue;
    }

    public enum AnimType {
        START,
        BOTTOM
    }

    public enum ThemeType {
        FULL,
        FULL_NO_BAR,
        FULL_NO_BAR_ALPHA,
        FLOAT
    }

    public DialogFragmentBase(Context activity) {
        mActivity = activity;
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        LoggerEx.eLogText("22:show");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("33:onCreate");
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
        dialog = new Dialog(mActivity, getDialogTheme());
        // The value is read once, here, so setOnTouchOutside has no effect on a dialog that
        // already exists.
        dialog.setCanceledOnTouchOutside(onTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        View view = initLayoutId(inflater, container);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        // dialog is assigned in onCreateDialog, which runs before onStart.
        Window window = dialog.getWindow();
        window.setWindowAnimations(getDialogAnim());
        // Subclass window changes are made before super.onStart shows the dialog.
        initWindow(window);
        super.onStart();
        // Runs last, once the views exist and the dialog is showing.
        finishInit();
    }


    public void initDialogTheme(ThemeType theme) {
        themeType = theme;
    }

    public void setOnTouchOutside(boolean touchOutside) {
        onTouchOutside = touchOutside;
    }

    public void initAnim(AnimType animType) {
        this.animType = animType;
    }

    public int getDialogTheme() {
        switch (themeType) {
            case FULL:
                return R.style.Dialog_Fragment_Match;
            case FULL_NO_BAR:
                return R.style.Dialog_Fragment_Match_Bar;
            case FULL_NO_BAR_ALPHA:
                return R.style.Dialog_Fragment_Window_Alpha;
            case FLOAT:
                // FLOAT and the default branch map to the same style.
                return R.style.Dialog_Fragment_No;
            default:
                return R.style.Dialog_Fragment_No;
        }
    }

    public int getDialogAnim() {
        // Both branches return the same style, so START animates the same way as BOTTOM.
        switch (animType) {
            case BOTTOM:
                return R.style.anim_dialog_slide;
            default:
                return R.style.anim_dialog_slide;
        }
    }
    public void setBar(Window window, boolean isLight) {
        View decor = window.getDecorView();
        if (decor != null) {
            // Only the light status bar bit is changed; the other visibility flags are kept.
            int vis = decor.getSystemUiVisibility();
            if (isLight) {
                vis |= (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                vis &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            decor.setSystemUiVisibility(vis); // 状况栏字体反色
        }
    }

    public void setBarBg(Window window, int color) {
        window.setStatusBarColor(color); // 状况栏背景色
    }

    public void setBarHint(Window window) {
        // 沉浸式状态栏
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Cutout modes exist from API 28; SHORT_EDGES lets content extend into the cutout along
        // the short edges of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams WML = window.getAttributes();
            WML.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(WML);
        }
    }

    /**
     * Returns the root view; container is passed through and may be null.
     */
    public abstract View initLayoutId(LayoutInflater inflater, ViewGroup container);

    /**
     * Called in onStart before the dialog is shown.
     */
    public abstract void initWindow(Window window);

    public abstract void initView(View view);

    public abstract void finishInit();


}
