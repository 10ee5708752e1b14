/*
 * Shared countdown timer that forwards each tick and the finish to a ReqTimerFace listener.
 * Finishing or calling closeTimer cancels the timer and clears the shared instance, so the next
 * getInstance builds a new timer. start, inherited from CountDownTimer, must still be called.
 */
package com.eltalor.timer;

import android.os.CountDownTimer;

import com.eltalor.permision.PermissionCan;

public class BaseTimer extends CountDownTimer {
    private static BaseTimer mycount;


    /**
     * The durations are used only when a new timer is built. While one exists, the arguments are
     * ignored.
     */
    public static BaseTimer getInstance(long millisInFuture, long countDownInterval) {
        if (null == mycount) {
            synchronized (PermissionCan.class) {
                mycount = new BaseTimer(millisInFuture, countDownInterval);
            }
        }
        return mycount;
    }

    private BaseTimer(long millisInFuture, long countDownInterval) {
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
        // Clears the shared instance so the next getInstance call builds a timer with the new
        // durations.
        closeTimer();
    }

    public static void closeTimer() {
        if (mycount != null) {
            mycount.cancel();
            mycount = null;
        }
    }
    /**
     * Returns the shared instance so a caller can chain
     * getInstance(...).setReqParam(listener).start().
     */
    public BaseTimer setReqParam(ReqTimerFace reqParam) {
        this.reqParam = reqParam;
        return mycount;
    }
}
