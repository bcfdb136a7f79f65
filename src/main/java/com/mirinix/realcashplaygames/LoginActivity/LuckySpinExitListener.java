/*
 * Closes the lucky spin screen when tapped; LuckySpinClickListener attaches it to the exit button
 * when the wait begins.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.view.View;

import com.mirinix.realcashplaygames.LuckySpin;

public class LuckySpinExitListener implements View.OnClickListener {
    public LuckySpin spin;

    public LuckySpinExitListener(LuckySpin spin) {
        this.spin = spin;
    }

    @Override
    public void onClick(View v) {
        spin.finish();
    }
}
