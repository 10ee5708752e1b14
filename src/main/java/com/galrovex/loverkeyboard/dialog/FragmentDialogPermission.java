/*
 * Shows a floating bottom dialog with cancel and ok buttons. initWindow anchors it full-width at
 * the bottom with wrap-content height. initView makes both buttons dismiss the dialog, and ok then
 * reports "ok" through the callCurValue callback from DialogFragmentBase, so a caller that set one
 * learns the user agreed.
 */
package com.galrovex.loverkeyboard.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galrovex.loverkeyboard.databinding.DialogFragmentPermissionBinding;
import com.eltalor.dialog.util.DialogFragmentBase;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;

public class FragmentDialogPermission extends DialogFragmentBase {

    DialogFragmentPermissionBinding binding;
    public String value="";
    /**
     * The context goes to the base class, and the floating theme and bottom animation are chosen
     * here.
     */
    public FragmentDialogPermission(Context context){
        super(context);
        LoggerEx.eLogText("11:FragmentDialogEdit");
        initDialogTheme(ThemeType.FLOAT);
        initAnim(AnimType.BOTTOM);
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogPermission() {
        this(null);
    }

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = DialogFragmentPermissionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;   //设置透明度为1.0，完全不透明
        lp.dimAmount = 0.5f;//背景变暗程度
        lp.gravity = Gravity.BOTTOM;
        mActivity.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and only as tall as its content, held at the bottom by the gravity above.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void initView(View view) {

        binding.cancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                dismiss();
            }
        });

        binding.ok.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Dismisses first, then sends "ok" only when a callback is set; cancel just
                // dismisses with no callback.
                dismiss();
                if(callCurValue!=null){
                    callCurValue.curSValue("ok");
                }
            }
        });

    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void finishInit() {

    }
}
