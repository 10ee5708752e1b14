package com.eltalor.method;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalor.activity.BaseActivity;
import com.eltalor.os.R;

/**
 * Guide shown over the system input method settings once the keyboard setup guide has opened them:
 * the app's logo and a line telling the user to switch this keyboard on. A tap anywhere closes it
 * and leaves the settings page in front. The views are built in code.
 */
public class ActivityGuideImg extends BaseActivity {

    public static void startToActivity(Context context) {
        Intent it = new Intent();
        it.setClass(context, ActivityGuideImg.class);
        context.startActivity(it);
    }

    @Override
    public void initWindow() {
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#99000000"));

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView logo = new ImageView(this);
        logo.setImageResource(R.mipmap.logo);
        int logoSize = dp(72);
        content.addView(logo, new LinearLayout.LayoutParams(logoSize, logoSize));

        TextView tip = new TextView(this);
        tip.setText("在输入法列表中找到本键盘，打开开关即可启用");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tip.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = dp(16);
        content.addView(tip, tipParams);

        TextView know = new TextView(this);
        know.setText("我知道了");
        know.setTextColor(Color.WHITE);
        know.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams knowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        knowParams.topMargin = dp(24);
        content.addView(know, knowParams);

        root.addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void initView() {
    }

    @Override
    public void setOnClickView() {
        // setContentView has run by now, so the content view exists.
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
