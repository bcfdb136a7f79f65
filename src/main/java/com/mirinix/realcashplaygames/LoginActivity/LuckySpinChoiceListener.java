/*
 * Records the number on the toggle the player picks as the lucky spin's chosen amount.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.widget.TextView;

import com.mirinix.realcashplaygames.LuckySpin;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

public class LuckySpinChoiceListener implements SingleSelectToggleGroup.OnCheckedChangeListener {
    public LuckySpin spin;

    public LuckySpinChoiceListener(LuckySpin spin) {
        this.spin = spin;
    }

    @Override
    public void onCheckedChanged(SingleSelectToggleGroup group, int checkedId) {
        // The label must be a plain integer; for example, "10" sets selectedAmount to 10. Any
        // other text throws NumberFormatException.
        spin.selectedAmount = Integer.parseInt(((TextView) group.findViewById(checkedId)).getText().toString());
    }
}
