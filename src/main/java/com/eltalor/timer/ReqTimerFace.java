/*
 * Gives TimerFace empty defaults, so a listener overrides only the callbacks it needs.
 */
package com.eltalor.timer;

public abstract class ReqTimerFace  implements TimerFace{
    @Override
    public void tickTimer(long millisUntilFinished) {

    }

    @Override
    public void finishTimer() {

    }
}
