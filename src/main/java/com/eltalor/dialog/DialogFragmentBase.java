/*
 * Gives dialog fragments a fixed setup order. onCreate makes sure a context is present, and
 * onCreateDialog builds the Dialog with the subclass's theme. onCreateView inflates the subclass
 * layout and calls initView, then finishInit. onStart applies the animation and initWindow before
 * the base class starts. Subclasses fill in the six abstract hooks, and callCurValue is the shared
 * channel through which they report a value back.
 */
package com.eltalor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eltalor.tools.LoggerEx;

public abstract class  DialogFragmentBase extends DialogFragment {
    public Context mActivity;
    public Dialog dialog;
    /**
     * Set by the caller; subclasses check it for null before calling curSValue.
     */
    public DialogFragmentCallReq callCurValue;


    public void setCallCurValue(DialogFragmentCallReq callCurValue) {
        this.callCurValue = callCurValue;
    }


    //Fragment显示一
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        LoggerEx.eLogText("22:show");
    }

    public DialogFragmentBase(Context activity) {
        this.mActivity = activity;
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
    // 显示二
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("44:onCreateDialog");
        // Kept in the field so onStart can reach its window, which means onStart relies on this
        // method having run first.
        dialog = new Dialog(mActivity, initDialogTheme());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    // 显示三 View
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        View view = initLayoutId(inflater, container);
        // initView runs before finishInit, so finishInit can use the views that initView looked
        // up.
        initView(view);
        finishInit();
        return view;
    }

    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        Window window = dialog.getWindow();
        window.setWindowAnimations(initAnim()); // 设置动画

        // Window attributes are changed before super.onStart, which is where DialogFragment shows
        // the dialog.
        initWindow(window);

        super.onStart();
    }


    public abstract int initDialogTheme();

    public abstract View initLayoutId(LayoutInflater inflater, ViewGroup container);

    public abstract int initAnim();

    public abstract void initWindow(Window window);

    public abstract void initView(View view);

    public abstract void finishInit();


}
