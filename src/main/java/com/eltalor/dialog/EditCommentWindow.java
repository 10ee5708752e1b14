/*
 * Shows a full-width comment box at the bottom of the activity, with the window resized around the
 * soft keyboard. The send button trims the text, passes it to the PopClickListener and closes the
 * popup. A layout listener watches the comment bar's position on screen and closes the popup when
 * the bar moves down, as it does when the keyboard hides. dismiss resets the stored position so
 * that the next showing starts fresh.
 */
package com.eltalor.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltalor.os.R;

public class EditCommentWindow extends PopupWindow {
    public EditText edit;
    public Activity context;
    public String hintText  = "写评论…";
    private PopClickListener listener;
    public TextView tv_submit;
    public RelativeLayout layout_2;
    /**
     * Screen y of layout_2 at the last layout pass; 0 means there has been no reading since the
     * popup was last dismissed.
     */
    public int old_height =0;
    public int[] location = new int[2];


    public EditCommentWindow(Activity context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_view, null);
        edit = view.findViewById(R.id.dialog_comment_content);
        layout_2 = view.findViewById(R.id.linear_comment);
        tv_submit = view.findViewById(R.id.dialog_comment_send);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding whitespace is removed, and the listener is called even when the text
                // is empty.
                String stringSubmit = edit.getText().toString().trim();
                if (listener != null) {
                    listener.popClick(view, stringSubmit);
                }
                dismiss();
            }
        });


        layout_2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Skips passes where the old or new bottom edge is 0, as happens before the bar
                // has been laid out.
                if (oldBottom==0 | bottom==0){
                    return;
                }
                layout_2.getLocationOnScreen(location);
                int new_height = location[1];

                // A larger y means the bar moved down the screen. For example, a reading of 1200
                // px followed by 1800 px closes the popup, while 1800 followed by 1200 does not.
                if (old_height != 0 && new_height != old_height && old_height < new_height){//收起
                    dismiss();
                }

                old_height = new_height;

            }
        });

        setContentView(view);
        initWindow();

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Without this reset, the first reading after the next show would be compared with a
        // position from the previous showing.
        old_height = 0;
    }

    private void initWindow() {
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Lets the popup take input for the EditText and asks for the window to be resized, not
        // covered, when the keyboard opens.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        ColorDrawable cd = new ColorDrawable(0x000000);
        this.setBackgroundDrawable(cd);
        // Sets the activity window to full alpha at creation as well as after each dismiss.
        this.backgroundAlpha(context,1f);
        //设置显示，隐藏的时候背景色变化
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context,1f);
            }
        });
    }


    // 透明度
    public void backgroundAlpha(Activity context,float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
    /**
     * 弹出
     */
    public void showAtBottom() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setPopClickListener(PopClickListener listener) {
        this.listener = listener;
    }
}
