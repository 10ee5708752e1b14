/*
 * Callbacks a countdown reports to: each tick with the milliseconds left, then finishTimer once at
 * the end.
 */
package com.eltalor.timer;

public interface TimerFace {
    void tickTimer(long millisUntilFinished);
    void finishTimer();
}
