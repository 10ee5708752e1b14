/*
 * Shows a popup with three text options, cancel, scan and normal, at 70% of the screen width. A
 * click on any option passes the clicked view to the registered listener, if one is set, and then
 * dismisses the popup. The constructor inflates the layout and sets up the window. Of the show
 * methods, only showAtCenter dims the activity by setting its window alpha to 0.7, and the dismiss
 * listener sets it back to 1 whichever way the popup was shown.
 */
package com.eltalor.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltalor.os.R;

public class WindowPicTool extends PopupWindow {
	public Activity context;
	private PopClickListener listener;

	public WindowPicTool(Activity context) {
		super(context);
		this.context = context;
		// Field initializers run before this constructor body, so onClickListener is already set
		// when initalize attaches it to the three views.
		initalize(); // 执行初始化
	}


	private void initalize() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_pic_tool, null);
		TextView tv_cancel = view.findViewById(R.id.pop_dialog_cancel);
		TextView tool_icon_scan = view.findViewById(R.id.pop_dialog_icon_scan);
		TextView tool_icon_normal = view.findViewById(R.id.pop_dialog_icon_normal);
		tool_icon_normal.setOnClickListener(onClickListener);
		tool_icon_scan.setOnClickListener(onClickListener);
		tv_cancel.setOnClickListener(onClickListener);
		this.setContentView(view);
		initWindow();
	}


	/**
	 * The view is passed on before dismiss, so the listener sees the click while the popup is
	 * still showing.
	 */
	public View.OnClickListener onClickListener = v -> {
        if (listener != null) {
            listener.popClick(v);
        }
        dismiss();
    };

	private void initWindow() {
		// For example, a screen 1080 px wide gives a popup width of 756.
		int w = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
		this.setWidth(w);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// Because the popup is focusable and touchable outside, a touch outside it or a back press
		// closes it.
		this.setOutsideTouchable(true);
		this.update();
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		backgroundAlpha(context, 1f);
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(context, 1f);
			}
		});
	}



	/**
	 * 设置添加屏幕的背景透明度
	 */
	public void backgroundAlpha(Activity context, float bgAlpha) {
		// This changes the activity's own window, so the alpha stays as set until something sets
		// it again, for example 1f on dismiss.
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		context.getWindow().setAttributes(lp);
	}


	/**
	 * 设置显示的位置,这个位置是相对于parent的位置
	 */
	public void showAtBottom(View parent) {
		// Half the width difference centers the popup under parent. For example, a parent of 1000
		// and a popup of 700 give 150. The offset is negative when the popup is wider.
		int w = (parent.getWidth() - getWidth()) / 2;
		showAsDropDown(parent, w, 0);
	}

	public void showAtCenter() {
		backgroundAlpha(context, 0.7f);
		// The decor view only serves as the anchor here, and the popup is centered in the activity
		// window.
		showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	public void showAtBottom() {
		showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	public void setPopClickListener(PopClickListener listener) {
		this.listener = listener;
	}
}
