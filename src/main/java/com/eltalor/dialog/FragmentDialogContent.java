/*
 * Shows a centred confirm dialog with a title, a message and two buttons, built on
 * DialogFragmentBase. The four texts are kept in fields that the setters change. finishInit copies
 * them into the views once the layout is inflated, so the setters must be called before the view
 * is created to take effect. Cancel only closes the dialog; OK first calls callCurValue with an
 * empty string and then closes it.
 */
package com.eltalor.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.os.R;
import com.eltalor.tools.LoggerEx;

public class FragmentDialogContent extends DialogFragmentBase {


    public TextView tv_cancel,tv_ok ;
    public TextView tv_title;
    public TextView tv_content;

    public String value_content = "";
    public String value_title ="提示";
    public String value_ok ="确定";
    public String value_cancel ="取消";


    public FragmentDialogContent(Context activity) {
        super(activity);

        LoggerEx.eLogText("11:"+FragmentDialogEdit.class.getSimpleName());
    }

    /** Used when the framework re-creates the dialog; onCreate then supplies the context. */
    public FragmentDialogContent() {
        this(null);
    }

    @Override
    public int initDialogTheme() {
        return R.style.Dialog_Fragment_Dialog_Normal;
    }

    @Override
    public View initLayoutId(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_content_view, container, false);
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
        params.gravity = Gravity.CENTER;
        // Takes 75% of the screen width, for example 0.75 × 1080 = 810 px; the height follows the
        // content.
        params.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels*0.75);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


    @Override
    public void initView(View view) {


        tv_content = view.findViewById(R.id.pop_dialog_content);
        tv_title = view.findViewById(R.id.pop_dialog_title);
        tv_cancel = view.findViewById(R.id.pop_dialog_cancel);
        tv_ok = view.findViewById(R.id.pop_dialog_ok);

        tv_cancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);

                // The empty string only signals that OK was pressed; no text is gathered from the
                // dialog.
                if (callCurValue!=null){
                    callCurValue.curSValue("");
                }
                dismiss();
            }
        });


    }

    @Override
    public void finishInit() {
        // Runs from onCreateView after initView, so all four TextViews have already been found.
        tv_title.setText(value_title);
        tv_cancel.setText(value_cancel);
        tv_ok.setText(value_ok);
        tv_content.setText(value_content);

    }

    public void setValue_content(String value_content) {
        this.value_content = value_content;
    }

    public void setValue_title(String value_title) {
        this.value_title = value_title;
    }

    public void setValue_ok(String value_ok) {
        this.value_ok = value_ok;
    }

    public void setValue_cancel(String value_cancel) {
        this.value_cancel = value_cancel;
    }

}
