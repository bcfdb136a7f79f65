/*
 * Handles a tap on the spin card in three cases: no number chosen, spins remaining, or none left.
 * A spin uses up one count, saves the new count and starts the wheel; LuckySpinRotationListener
 * re-enables the card when the wheel stops. With no spins left, it shows the wait dialog, starts
 * the timer and schedules an alarm for the end of the wait.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mirinix.realcashplaygames.AlertReceiver;
import com.mirinix.realcashplaygames.LuckySpin;

public class LuckySpinClickListener implements View.OnClickListener {
    public LuckySpin spin;

    public LuckySpinClickListener(LuckySpin spin) {
        this.spin = spin;
    }

    @Override
    public void onClick(View v) {
        if (spin.selectedAmount == 0) {
            Toast.makeText(spin, "Choose a number first", Toast.LENGTH_SHORT).show();
        } else if (LuckySpin.spinCountLeft > 0) {
            LuckySpin.spinCountLeft--;
            // Prefs.editor is static and is only set by constructing Prefs, so a Prefs must exist
            // before this tap. Saving the count lets it survive reopening the screen; for example,
            // 5 left becomes 4.
            Prefs.editor.putInt(Prefs.luckySpinsKey, LuckySpin.spinCountLeft).commit();
            LuckySpin.getSpinLeft(spin).setText(String.valueOf(LuckySpin.spinCountLeft));
            // Disabled so that a second tap cannot start another spin while the wheel is turning.
            LuckySpin.getSpinCard(spin).setEnabled(false);
            LuckySpin.getWheel(spin).rotate(3000);
        } else {
            TimerPrefs.putBoolean(spin, TimerPrefs.luckyTimerKey, true);
            spin.timerDialog.show();
            LuckySpin.getExitButton(spin).setOnClickListener(new LuckySpinExitListener(spin));
            LuckySpin.callStartTimer(spin);
            // AlertReceiver turns extra "id3" with value 4 into the Lucky Spin reminder
            // notification, as AppTest checks.
            Intent intent = new Intent(spin, AlertReceiver.class).putExtra("id3", 4);
            AlarmManager alarmManager = (AlarmManager) spin.getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, spin.endTime, PendingIntent.getBroadcast(spin, 4, intent, 0));
        }
    }
}
