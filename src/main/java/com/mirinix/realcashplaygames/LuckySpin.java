/*
 * Runs the lucky spin screen: five spins a day and a 24-hour countdown shown in a dialog. onCreate
 * sets up ads, the timer dialog, the wheel and the coin display, and refills the count to five
 * whenever the stored date is not today. onStart and onStop keep the countdown in the prefs9
 * preferences, saving its absolute end so the remaining time can be recomputed after the screen
 * was away. resetSpinsIfDue refills spins once the countdown has stopped. Helper listener and
 * timer classes receive this activity and reach it through the static accessors.
 */
package com.mirinix.realcashplaygames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.google.android.gms.ads.InterstitialAd;
import com.mirinix.realcashplaygames.LoginActivity.BaseActivity;
import com.mirinix.realcashplaygames.LoginActivity.CoinPrefs;
import com.mirinix.realcashplaygames.LoginActivity.LuckySpinChoiceListener;
import com.mirinix.realcashplaygames.LoginActivity.LuckySpinClickListener;
import com.mirinix.realcashplaygames.LoginActivity.LuckySpinDelayedTask;
import com.mirinix.realcashplaygames.LoginActivity.LuckySpinExitListener;
import com.mirinix.realcashplaygames.LoginActivity.LuckySpinRotationListener;
import com.mirinix.realcashplaygames.LoginActivity.LuckySpinTimer;
import com.mirinix.realcashplaygames.LoginActivity.Prefs;
import com.mirinix.realcashplaygames.LoginActivity.TimerPrefs;
import com.mirinix.realcashplaygames.LoginActivity.UiHelper;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LuckySpin extends BaseActivity {
    public Button exitButton;
    public TextView timerText;
    public int selectedAmount=0;
    public String  timeLeftText= "a";

    public SingleSelectToggleGroup choiceGroup;
    public CardView spinCard;
    public Dialog timerDialog;
    public SpinningWheelView wheel;
    public TextView spinLeft;
    public TextView coinTxt;
    /**
     * Static, so the count is shared across instances; it mirrors the value stored under
     * luckySpinsKey.
     */
    public static int spinCountLeft;
    /**
     * Remaining countdown in milliseconds. endTime is the wall-clock moment, from
     * System.currentTimeMillis, at which it reaches zero.
     */
    public long millisLeft ;
    public long endTime;

    public InterstitialAd mInterstitialAd;
    public CountDownTimer countDownTimer;
    public boolean timerRunning;

    public static TextView getTimerText(LuckySpin spin) {
        return spin.timerText;
    }

    public static CardView getSpinCard(LuckySpin spin) {
        return spin.spinCard;
    }

    public static void callStartTimer(LuckySpin spin) {
        spin.startTimer();
    }

    public static InterstitialAd getInterstitial(LuckySpin spin) {
        return spin.mInterstitialAd;
    }

    public static TextView getCoinText(LuckySpin spin) {
        return spin.coinTxt;
    }

    public static Button getExitButton(LuckySpin spin) {
        return spin.exitButton;
    }

    public static TextView getSpinLeft(LuckySpin spin) {
        return spin.spinLeft;
    }

    public static SpinningWheelView getWheel(LuckySpin spin) {
        return spin.wheel;
    }

    public static void callUpdateTimerText(LuckySpin spin) {
        spin.updateTimerText();
    }

    public static void callResetSpinsIfDue(LuckySpin spin) {
        spin.resetSpinsIfDue();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_spin);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        CoinPrefs coinPrefs = new CoinPrefs(this);
        RelativeLayout mainLayout = findViewById(R.id.adView);
        UiHelper.showBanner(this,mainLayout,getString(R.string.bannerid));
        String id = getString(R.string.inter);
        mInterstitialAd = new InterstitialAd(this);
        UiHelper.loadInterstitial(mInterstitialAd,id);
        Prefs prefs = new Prefs(this);
        // Must run before the timer check below and before onStart, because it creates timerText
        // and exitButton.
        setupTimerDialog(LuckySpin.this);

        if (TimerPrefs.getBoolean(getApplicationContext(), TimerPrefs.luckyTimerKey, false)){
            timerDialog.show();
            exitButton.setOnClickListener(new LuckySpinExitListener(this));
            // The Handler is bound to the main thread, so this task runs only after onCreate
            // returns, by which point the views below are assigned.
            new Handler().postDelayed(new LuckySpinDelayedTask(this),500);
        }
        choiceGroup = findViewById(R.id.group_choices);
        spinCard= findViewById(R.id.spin_now);
        wheel = findViewById(R.id.wheel);
        spinLeft = findViewById(R.id.spin_left);
        coinTxt = findViewById(R.id.total_coin);

        choiceGroup.setOnCheckedChangeListener(new LuckySpinChoiceListener(this));

        String coins=coinPrefs.getCoins();
        String latestCoins=coinPrefs.getLatestCoins();

        // Display order: latest coins, then stored coins, then 00 when neither is saved.
        if (latestCoins!= null) {
            coinTxt.setText(latestCoins);
        } else {
            if (coins!=null) {
                coinTxt.setText(coins);
            } else {
                coinTxt.setText("00");
            }
        }

        wheel.setItems(R.array.dummy);
        // The wheel starts disabled; nothing in this class turns it back on.
        wheel.setEnabled(false);


        wheel.setOnRotationListener(new LuckySpinRotationListener(this));

        final String  format = "dd-MM-yyyy";   //Date format is Specified
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        final String currentDate=sdf.format(date);

        // dateL is the default returned when no date has been saved yet.
        String olddate= prefs.preferences.getString(prefs.luckyDateKey,"dateL");

        // On the first run both this block and the next fire, since dateL never equals today's
        // date, so the count is also set to five.
        if (olddate=="dateL"){
            prefs.editor.putString(prefs.luckyDateKey,currentDate);
            prefs.editor.commit();
        }

        if (!olddate.equals(currentDate)){
            prefs.editor.putString(prefs.luckyDateKey,currentDate);
            prefs.editor.putInt(prefs.luckySpinsKey,5);
            spinLeft.setText("5");
            prefs.editor.commit();
        }
        // Reads back the count, which is five right after either reset above.
        spinCountLeft = prefs.preferences.getInt(prefs.luckySpinsKey,5);
        spinLeft.setText(new StringBuilder("").append(spinCountLeft).toString());

        spinCard.setOnClickListener(new LuckySpinClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs9", Context.MODE_PRIVATE);

        // 24 * 60 * 60 * 1000 is 86,400,000 ms, a full day, used when nothing is saved.
        millisLeft = prefs.getLong("millisLeft1", 24 * 60 * 60 * 1000);
        timerRunning = prefs.getBoolean("timerRunning1", false);

        // These first calls use the saved values; when the timer was running, resetSpinsIfDue only
        // refreshes the text.
        updateTimerText();
        resetSpinsIfDue();

        if (timerRunning) {
            endTime = prefs.getLong("endTime1", 0);
            // Recomputing from endTime covers the time the screen was stopped. An endTime 90,000
            // ms ahead restarts a 90-second countdown, while a past endTime clamps to 0, stops the
            // timer and lets resetSpinsIfDue refill the spins.
            millisLeft = endTime - System.currentTimeMillis();
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
                updateTimerText();
                resetSpinsIfDue();
            } else {
                startTimer();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        SharedPreferences.Editor editor = getSharedPreferences("prefs9", Context.MODE_PRIVATE).edit();
        editor.putLong("millisLeft1", millisLeft);
        editor.putBoolean("timerRunning1", timerRunning);
        editor.putLong("endTime1", endTime);
        editor.apply();

        // Cancelling stops ticks while the screen is stopped; onStart rebuilds the timer from the
        // saved endTime.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    // Gives back the daily spins once the timer is no longer running
    public final void resetSpinsIfDue() {
        // While the timer runs it only refreshes the text. Otherwise any value below a full day,
        // including 0, counts as a finished countdown. Spins go back to five, the lucky timer flag
        // is cleared and millisLeft is reset to 86,400,000, so the next call does nothing.
        if (timerRunning == true){
            System.out.print("hsduh" );
            updateTimerText();
        }else {
            if (millisLeft < 24 * 60 * 60 * 1000) {
                // Prefs.editor is the same static editor used through prefs.editor in onCreate.
                Prefs.editor.putInt(Prefs.luckySpinsKey,5);
                Prefs.editor.commit();
                spinCountLeft = Prefs.preferences.getInt(Prefs.luckySpinsKey,5);
                spinLeft.setText("5");
                TimerPrefs.putBoolean(getApplicationContext(), TimerPrefs.luckyTimerKey, false);
                millisLeft = 24 * 60 * 60 * 1000;
                updateTimerText();
            }
        }

    }

    public final void startTimer() {
        // endTime is fixed first so onStop can save an absolute end even if the countdown is
        // cancelled.
        endTime = System.currentTimeMillis() + millisLeft;

        // LuckySpinTimer ticks every 1000 ms for millisLeft milliseconds.
        countDownTimer = new LuckySpinTimer(this,millisLeft, 1000).start();

        timerRunning = true;
        // With timerRunning already true, this call only refreshes the text.
        resetSpinsIfDue();
    }

    public final void updateTimerText() {
        // Each unit subtracts the whole larger units, so 3,725,000 ms gives 1 hour, 2 minutes and
        // 5 seconds, shown as 01:02:05. Whole days are dropped, so a full 86,400,000 ms shows as
        // 00:00:00.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(millisLeft) - (int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisLeft));
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisLeft) - (int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisLeft));
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisLeft) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisLeft));
        timeLeftText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        // The label is written only while the lucky timer flag is set.
        if(TimerPrefs.getBoolean(getApplicationContext(), TimerPrefs.luckyTimerKey, false)){
            timerText.setText(timeLeftText);
        }
    }

    public void setupTimerDialog(Activity activity) {
        timerDialog = new Dialog(activity);
        timerDialog.setContentView(R.layout.count_timer);
        // Not cancelable, so back and outside taps leave it open; the exit button's listener is
        // set only when the timer flag was on in onCreate.
        timerDialog.setCancelable(false);
        timerText = timerDialog.findViewById(R.id.txt_timer);
        exitButton = timerDialog.findViewById(R.id.exit);

    }

}
