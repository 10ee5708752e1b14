/*
 * Shows an edit field as a full-width, undimmed dialog at the bottom of the screen, puts the given
 * hint in it and gives it focus, and shows a short toast each time a keyboard helper reports the
 * soft keyboard opening or closing. The fragment lifecycle drives everything in order: onCreate
 * makes sure mActivity is set, onCreateDialog builds the dialog on it, onCreateView inflates the
 * layout and initView finds the views, and onStart lays out the window and then calls showDialog.
 * The dialog field comes from onCreateDialog and is read in onStart, and et_comment comes from
 * initView and is read in showDialog, so each step relies on the one before it.
 */
package com.eltalor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eltalor.listenner.SoftKeyboardHelper;
import com.eltalor.os.R;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;

public class FragmentDialogSetApi extends DialogFragment {
    public RelativeLayout layout_2;
    public EditText et_comment;
    public Dialog dialog;
    public String hint;
    public Activity mActivity;

    public FragmentDialogSetApi(Activity activity,String hint) {
        this.hint=hint;
        mActivity = activity;
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogSetApi() {
        this(null, null);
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
        // getTheme is overridden below to return one fixed style, and mActivity must not be null
        // here, which onCreate ensures.
        dialog = new Dialog(mActivity, getTheme());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerEx.eLogText("55:onCreateView");
        View view = inflater.inflate(R.layout.dialog_edit_view, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        LoggerEx.eLogText("66:onStart");
        // The dialog field is assigned in onCreateDialog, which the framework calls before
        // onStart.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogSlideAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width spans the screen along its lower edge, and a dim
        // amount of 0 leaves the activity behind unshaded.
        lp.gravity = Gravity.BOTTOM;
        lp.alpha=1.0f;
        lp.dimAmount = 0.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The attributes are set before super.onStart, which shows the dialog, so it first appears
        // with this layout.
        super.onStart();
        // onCreateView has run by now, so et_comment exists when showDialog reads it.
        showDialog(hint);

    }

    @Override
    public int getTheme() {
        return R.style.Dialog_Fragment_No;
    }

    public void initView(View view) {
        layout_2 = view.findViewById(R.id.linear_comment);
        et_comment = view.findViewById(R.id.dialog_comment_content);
        // Neither callback reads the reported keyboard height; both log and then toast a fixed
        // text through mActivity.
        SoftKeyboardHelper helper = new SoftKeyboardHelper(getContext());
        helper.setKeyboardListener(layout_2, new SoftKeyboardHelper.SoftKeyboardListener() {
            @Override
            public void onSoftKeyboardShow(int height) {
                LoggerEx.eLogText("SoftKeyboardHelper");
                ViewTool.showToastShort(mActivity,"弹出");
            }

            @Override
            public void onSoftKeyboardHide(int height) {
                LoggerEx.eLogText("SoftKeyboardHelper");
                ViewTool.showToastShort(mActivity,"收起");
            }
        });
    }

    /**
     * The parameter shadows the hint field; onStart passes the field in.
     */
    public void showDialog(String hint){
        // requestFocus does nothing on a view that cannot take focus, so the view is made
        // focusable first.
        et_comment.setFocusable(true);
        et_comment.requestFocus();
        et_comment.setHint(hint);
    }


}
