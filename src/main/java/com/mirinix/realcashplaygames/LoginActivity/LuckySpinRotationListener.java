/*
 * Settles a finished wheel spin and re-enables the spin card. If the wheel stopped on the player's
 * chosen number, it adds that number to the shown coins, stores the total as the latest coins and
 * records a "Lucky Spin" transaction. Afterwards it shows an interstitial ad if one is loaded.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.widget.TextView;
import android.widget.Toast;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.mirinix.realcashplaygames.Json;
import com.mirinix.realcashplaygames.LuckySpin;

public class LuckySpinRotationListener implements SpinningWheelView.OnRotationListener<String> {
    public LuckySpin spin;

    public LuckySpinRotationListener(LuckySpin spin) {
        this.spin = spin;
    }

    @Override
    public void onRotation() {
    }

    @Override
    public void onStopRotation(String item) {
        LuckySpin.getSpinCard(spin).setEnabled(true);
        // Wheel items must be integer strings. For example, stopping on "10" with choice 10 and
        // coin text "0" sets the text to "10".
        int amount = Integer.parseInt(item);
        if (amount == spin.selectedAmount) {
            TextView coinText = LuckySpin.getCoinText(spin);
            String coins = String.valueOf(Integer.parseInt(coinText.getText().toString()) + amount);
            coinText.setText(coins);
            new CoinPrefs(spin).setLatestCoins(coins);
            Json.postTransaction(spin, RequestUtil.now("dd-MM-yyyy"), RequestUtil.now("HH:mm:ss"), "Lucky Spin", amount);
        } else {
            Toast.makeText(spin, "Better luck next time", Toast.LENGTH_SHORT).show();
        }
        if (LuckySpin.getInterstitial(spin).isLoaded()) {
            LuckySpin.getInterstitial(spin).show();
        }
    }
}
