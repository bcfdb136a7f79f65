/*
 * When run, refreshes the lucky spin's timer text through LuckySpin.callUpdateTimerText.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import com.mirinix.realcashplaygames.LuckySpin;

public class LuckySpinDelayedTask implements Runnable {
    public LuckySpin spin;

    public LuckySpinDelayedTask(LuckySpin spin) {
        this.spin = spin;
    }

    @Override
    public void run() {
        LuckySpin.callUpdateTimerText(spin);
    }
}
