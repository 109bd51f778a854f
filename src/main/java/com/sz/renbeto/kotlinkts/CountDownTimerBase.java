/*
 * CountDownTimer subclass whose constructor passes zero duration and zero interval to the platform
 * timer.
 */
package com.sz.renbeto.kotlinkts;

import android.os.CountDownTimer;

public abstract class CountDownTimerBase extends CountDownTimer {
    protected CountDownTimerBase() {
        super(0, 0);
    }
}
