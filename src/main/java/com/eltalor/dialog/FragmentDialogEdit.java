/*
 * Shows a full-width input box at the bottom of the screen for typing a message, built on
 * DialogFragmentBase. The text reaches callCurValue either from the keyboard's send action or from
 * the send button, and in both cases only when it is not empty. Neither path closes the dialog or
 * clears the field. Once the view is built, finishInit focuses the field and applies the hint. A
 * SoftKeyboardHelper attached to the comment bar reports when the keyboard opens or closes.
 */
package com.eltalor.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.listenner.SoftKeyboardHelper;
import com.eltalor.os.R;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;

public class FragmentDialogEdit extends DialogFragmentBase {

    public EditText et_comment;
    public RelativeLayout layout_2;

    /**
     * Applied by finishInit through showDialog, so a new value must be set before the view is
     * created.
     */
    public String hint = "请输入..";

    /**
     * Read once in initView, so changing it after the view is built does not relabel the button.
     */
    public String value_send_btn ="发送";


    public FragmentDialogEdit(Context activity) {
        super(activity);
        LoggerEx.eLogText("11:"+FragmentDialogEdit.class.getSimpleName());
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogEdit() {
        this(null);
    }

    @Override
    public int initDialogTheme() {
        return R.style.Dialog_Fragment_No;
    }

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_edit_view, container, false);
    }

    @Override
    public int initAnim() {
        return  R.style.dialogSlideAnim;
    }

    @Override
    public void initWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1;
        params.dimAmount = 0.5f;
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    @Override
    public void initView(View view) {
        layout_2 = view.findViewById(R.id.linear_comment);
        et_comment = view.findViewById(R.id.dialog_comment_content);
        et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true marks the send action as handled, even when the text is empty and
                // nothing is sent. Other actions return false and keep their default handling.
                if(actionId== EditorInfo.IME_ACTION_SEND){
                    // The text is not trimmed here, so a message made only of spaces still counts
                    // as not empty and is sent.
                    String msg = et_comment.getText().toString();
                    if (!msg.isEmpty()&&callCurValue!=null){
                        callCurValue.curSValue(msg);
                    }
                    return  true;
                }
                return false;
            }
        });

        TextView sendView = view.findViewById(R.id.dialog_comment_send);
        sendView.setText(value_send_btn);
        sendView.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                String msg = et_comment.getText().toString();
                if (!msg.isEmpty()&&callCurValue!=null){
                    callCurValue.curSValue(msg);
                }
            }
        });

        // The helper watches layout_2, and its two callbacks only log and show a short toast.
        SoftKeyboardHelper helper = new SoftKeyboardHelper(getContext());
        helper.setKeyboardListener(layout_2, new SoftKeyboardHelper.SoftKeyboardListener() {
            @Override
            public void onSoftKeyboardShow(int visibleHeight) {
                LoggerEx.eLogText("SoftKeyboardHelper");
                ViewTool.showToastShort(mActivity,"弹出");

            }

            @Override
            public void onSoftKeyboardHide(int softKeyboardHeight) {
                LoggerEx.eLogText("SoftKeyboardHelper");
                ViewTool.showToastShort(mActivity,"收起");
            }
        });


    }

    @Override
    public void finishInit() {
        showDialog(hint);
    }

    /**
     * Can also be called after the view exists to change the hint and move focus back to the
     * field. It needs et_comment, which is only set once initView has run.
     */
    public void showDialog(String msg){
        et_comment.setFocusable(true);
        et_comment.requestFocus();

        et_comment.setHint(msg);
    }

    public void setValue_send_btn(String value_send_btn) {
        this.value_send_btn = value_send_btn;
    }
}
