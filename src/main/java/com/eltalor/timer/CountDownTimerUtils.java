/*
 * Runs a "resend in N seconds" countdown on a TextView. Each tick disables clicks and shows the
 * whole seconds left, with the number in red. On finish it restores a clickable resend label.
 */
package com.eltalor.timer;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division rounds down: 59,400 ms left shows as 59, and the last tick below 1,000
        // ms shows 0.
        mTextView.setText(millisUntilFinished / 1000+"秒后可重新发送");
        //秒数标红
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The span covers the digits alone, one or two of them.
        spannableString.setSpan(span,0,String.valueOf(millisUntilFinished / 1000).length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        // The finish step re-enables clicks and makes the view visible again, so the user can ask
        // for another code.
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setVisibility(View.VISIBLE);
    }
}
