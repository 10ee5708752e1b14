/*
 * Keeps one shared progress dialog that cannot be cancelled, together with a timer that dismisses
 * it on its own after 20 seconds. Showing reuses the existing dialog and starts the timer, and
 * dismissing cancels the timer and clears both fields, so the next show builds a new dialog.
 */
package com.eltalor.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;

public class TimerDialog {

    private static MyCountDownTimer mycount;
    public static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, "");
    }

    public static void showProgressDialog(Context context, String msg) {
        showProgressDialog(context, null, msg);
    }

    public static void showProgressDialog(Context context, String title, String msg) {
        // A reused dialog keeps the context it was first built with until it is dismissed.
        if (dialog == null) {
            dialog = new ProgressDialog(context);

        }
        dialog.setCancelable(false);

        // A null or empty title or message leaves the earlier text of a reused dialog in place.
        if (title != null && !title.equals("")) {
            dialog.setTitle(title);
        }
        if (msg != null && !msg.equals("")) {
            dialog.setMessage(msg);
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
        getInstance();
        mycount.start();


    }

    public static void dismissProgressDialog() {

        if (mycount != null) {
            mycount.cancel();
            mycount = null;
        }

        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public static void getInstance() {

        if (mycount == null) {
            // The timer runs for 20000 ms and ticks every 10000 ms, and onTick does nothing.
            mycount = new MyCountDownTimer(20000, 10000);

        }
    }

    private static class MyCountDownTimer extends CountDownTimer {
        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // dismissProgressDialog also cancels this timer and sets mycount to null, so the next
            // show creates a new one.
            dismissProgressDialog();
        }

    }
}
