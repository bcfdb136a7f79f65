/*
 * Countdown for the wait after the last spin. Each tick stores the remaining time on the LuckySpin
 * and redraws the timer text. When it finishes, it marks the timer stopped, restores spins if they
 * are due and closes the wait dialog.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.os.CountDownTimer;

import com.mirinix.realcashplaygames.LuckySpin;

public class LuckySpinTimer extends CountDownTimer {
    public LuckySpin spin;

    public LuckySpinTimer(LuckySpin spin, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.spin = spin;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        spin.millisLeft = millisUntilFinished;
        LuckySpin.callUpdateTimerText(spin);
    }

    @Override
    public void onFinish() {
        spin.timerRunning = false;
        LuckySpin.callResetSpinsIfDue(spin);
        spin.timerDialog.dismiss();
    }
}
