/*
 * Base class for dialog fragments: subclasses supply the content and window settings through four
 * abstract hooks, and this class calls them in a fixed order. onCreate settles the context,
 * onCreateDialog builds a Dialog from the style chosen by themeType and the touch-outside flag,
 * and onCreateView calls initLayoutId and then initView. onStart sets the window animation chosen
 * by animType, calls initWindow, shows the dialog through super.onStart and ends with finishInit.
 * The theme, animation and touch-outside setters only take effect if they are called before the
 * dialog is created or started.
 */
package com.galrovex.loverkeyboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galrovex.loverkeyboard.R;
import com.eltalor.dialog.DialogFragmentCallReq;
import com.eltalor.tools.LoggerEx;

/**
 * 动态dialog
 */
public abstract class DialogFragmentBase extends DialogFragment {


    /**
     * This class only stores this callback through setCallCurValue; it never calls it.
     */
    public DialogFragmentCallReq callCurValue;

    /**
     * Read once, in onCreateDialog, so changing it after the dialog has been built does not change
     * the open dialog.
     */
    public boolean onTouchOutside = true;
    public ThemeType themeType = ThemeType.FULL;
    public AnimType animType = AnimType.BOTTOM;
    /**
     * Null until onCreateDialog assigns it; onStart reads it without a check, which works because
     * DialogFragment calls onCreateDialog before onStart.
     */
    public Dialog dialog;

    public void setCallCurValue(DialogFragmentCallReq callCurValue) {
        this.callCurValue = callCurValue;
    }

    public Context mActivity;

    /**
     * The context may be null here; onCreate then falls back to the host activity before
     * onCreateDialog needs it.
     */
    public DialogFragmentBase(Context mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * FULL_NO_BAR and FULL_NO_BAR_ALPHA map to the same style in getDialogTheme, and FLOAT shares
     * its style with the default branch.
     */
    public enum ThemeType {
        FULL,//全屏 能看到状态栏图标
        FULL_NO_BAR,//全屏 状态栏全透明
        FULL_NO_BAR_ALPHA,//全屏 状态栏全透明 可以看到背景  （比上面的多了背景透明）
        FLOAT
    }

    /**
     * Both values currently give the same slide animation in getDialogAnim.
     */
    public enum AnimType {
        START,
        BOTTOM
    }

    @Override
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
        // The style comes from getDialogTheme, so initDialogTheme must be called before this point
        // to have an effect.
        dialog = new Dialog(mActivity, getDialogTheme());
        dialog.setCanceledOnTouchOutside(this.onTouchOutside);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        // initLayoutId returns the root view, and initView runs on it before the view is handed
        // back to the framework.
        View view = initLayoutId(inflater, container);
        initView(view);
        return view;
    }


    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        Window window = this.dialog.getWindow();
        // Set before super.onStart shows the dialog, so the animation applies to its first
        // appearance.
        window.setWindowAnimations(getDialogAnim());
        initWindow(window);
        // super.onStart shows the dialog; finishInit therefore runs with the dialog already
        // visible, after initWindow's layout changes.
        super.onStart();
        finishInit();
    }


    public abstract View initLayoutId(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    public abstract void initWindow(Window window);

    public abstract void finishInit();

    public void initDialogTheme(ThemeType theme) {
        this.themeType = theme;
    }

    public void setOnTouchOutside(boolean onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
    }

    public void initAnim(AnimType animType) {
        this.animType = animType;
    }



    @StyleRes
    public int getDialogTheme() {
        // Maps the theme to a style resource; any value not listed falls through to the no-match
        // style.
        switch (themeType) {
            case FULL:
                return R.style.Dialog_Fragment_Match;
            case FULL_NO_BAR:
                return R.style.Dialog_Fragment_Match_Bar;
            case FULL_NO_BAR_ALPHA:
                return R.style.Dialog_Fragment_Match_Bar;
            case FLOAT:
            default:
                return R.style.Dialog_Fragment_No;
        }
    }

    @StyleRes
    public int getDialogAnim() {
        switch (animType) {
            case START:
            case BOTTOM:
            default:
                return R.style.dialogSlideAnim;
        }
    }

    /**
     * 设置statusBar颜色的反色能力
     * 6.0以上系统才可以使用
     *
     * @param isLightMode 是否启用状态栏反色
     */
    public void setBar(@NonNull Window window, boolean isLightMode) {
        final View decorView = window.getDecorView();
        if (decorView != null) {
            // Only the light-status-bar bit is changed: with flags 0 and isLightMode true the
            // result is that bit alone, and turning it off clears just that bit and keeps every
            // other flag.
            int vis = decorView.getSystemUiVisibility();
            if (isLightMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }


    public void setBarBg(@NonNull Window window, @ColorInt int color) {
        window.setStatusBarColor(color);
    }

    public void setBarHint(@NonNull Window window) {
        View decorView = window.getDecorView();
        // Replaces the whole flag set rather than adding to it, so a light-status-bar bit set
        // earlier by setBar is cleared.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        //刘海屏全面屏沉浸式代码实现
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later the window may also draw into the display cutout along the
            // short screen edges.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }


}
