/*
 * Shared countdown timer, kept separate from BaseTimer so both can run independently. It forwards
 * ticks and the finish to a ReqTimerFace listener. Finishing or calling closeTimer cancels it and
 * clears the instance, so the next getInstance builds a new timer.
 */
package com.eltalor.timer;

import android.os.CountDownTimer;

import com.eltalor.permision.PermissionCan;

public class BaseTimerPage extends CountDownTimer {
    private static BaseTimerPage mycount;


    /**
     * The durations count only when a new timer is built. An existing timer is returned unchanged.
     */
    public static BaseTimerPage getInstance(long millisInFuture, long countDownInterval) {
        if (null == mycount) {
            synchronized (PermissionCan.class) {
                mycount = new BaseTimerPage(millisInFuture, countDownInterval);
            }
        }
        return mycount;
    }

    private BaseTimerPage(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    public ReqTimerFace reqParam;

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != reqParam) {
            reqParam.tickTimer(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (null != reqParam) {
            reqParam.finishTimer();
        }
        // Clearing the instance here means a finished timer is never handed out again.
        closeTimer();
    }

    public static void closeTimer() {
        if (mycount != null) {
            mycount.cancel();
            mycount = null;
        }
    }
    public BaseTimerPage setReqParam(ReqTimerFace reqParam) {
        this.reqParam = reqParam;
        return mycount;
    }
}
