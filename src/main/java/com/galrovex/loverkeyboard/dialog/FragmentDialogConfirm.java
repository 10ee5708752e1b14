/*
 * Centered confirmation dialog that shows a message and reports a confirm tap to the callback
 * before closing. The constructor selects the transparent full-screen theme and bottom animation;
 * the base class's hooks then inflate the binding, wire the close and confirm buttons, set the
 * window, and finally write the text passed to setValue.
 */
package com.galrovex.loverkeyboard.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galrovex.loverkeyboard.databinding.DialogFragmentConfirmBinding;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;

public class FragmentDialogConfirm extends com.eltalor.dialog.util.DialogFragmentBase {

    public FragmentDialogConfirm(Context mActivity) {
        super(mActivity);
        LoggerEx.eLogText("11");
        this.mActivity = mActivity;
        // Set in the constructor so the theme and animation are already chosen before the dialog
        // is created.
        initDialogTheme(ThemeType.FULL_NO_BAR_ALPHA);
        initAnim(AnimType.BOTTOM);
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogConfirm() {
        this(null);
    }

    /**
     * setValue must be called before finishInit to appear in the dialog; a later call only changes
     * the field.
     */
    public String value = "", title = "";


    DialogFragmentConfirmBinding binding;

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = DialogFragmentConfirmBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.alpha = 1.0f;
        // Centered with half dimming and full width, unlike the bottom-pinned dialogs.
        lp.dimAmount = 0.5f;
        mActivity.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void initView(View view) {
        binding.close.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                dismiss();
            }
        });
        binding.confirm.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // The callback gets an empty string; the dialog closes whether a callback is set
                // or not.
                if (callCurValue != null) {
                    callCurValue.curSValue("");
                }
                dismiss();

            }
        });
    }

    @Override
    public void finishInit() {
        binding.value.setText(value);

    }


    public void setValue(String value) {
        this.value = value;
    }
}
