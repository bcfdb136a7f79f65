/*
 * Robolectric tests that run the login, lucky spin, reminder and server-call flows end to end
 * against a Backend created for each test. They assert on toasts, stored preferences, started
 * activities and what the backend records. Server replies arrive asynchronously, so tests wait
 * with await, which idles the main looper until a condition holds.
 */
package com.mirinix.realcashplaygames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import backend.Backend;
import com.google.firebase.auth.PhoneAuthProvider;
import com.mirinix.realcashplaygames.LoginActivity.CoinPrefs;
import com.mirinix.realcashplaygames.LoginActivity.Prefs;
import com.mirinix.realcashplaygames.LoginActivity.RequestUtil;
import com.mirinix.realcashplaygames.LoginActivity.TimerPrefs;
import com.mirinix.realcashplaygames.LoginActivity.TransactionItem;
import com.mirinix.realcashplaygames.LoginActivity.UiHelper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    public Context app = RuntimeEnvironment.getApplication();
    public Backend backend;
    public Backend.User user = new Backend.User("Asha");
    /**
     * Reads the same "coins" file the app code writes, so the assertions see its values.
     */
    public CoinPrefs coins = new CoinPrefs(app);
    /**
     * A ready activity used only as the context for Json calls that need one.
     */
    public Activity screen = Robolectric.buildActivity(HowtouseActivity.class).setup().get();

    @Before
    public void startBackend() throws Exception {
        // One redeem code, WELCOME, worth 50 coins. Json.url points every request at this backend.
        backend = new Backend(0, Map.of("WELCOME", 50));
        Json.url = backend.url;
        // Prefs is constructed first so its static editor exists. Then a login number is stored
        // and a backend user is registered under the same number, so calls made with the stored
        // login find that user.
        new Prefs(app);
        Prefs.editor.putString(Prefs.mobileKey, "9000000001").commit();
        backend.users.put("9000000001", user);
    }

    @After
    public void stopBackend() {
        // Stops the server, so each test starts with a fresh backend.
        backend.server.stop(0);
    }

    public static void await(BooleanSupplier condition) {
        // Polls for up to 10 seconds (10_000_000_000 nanoseconds), idling the main looper each
        // round so that posted replies and toasts get handled. If the condition never holds, the
        // test fails with "timed out".
        for (long end = System.nanoTime() + 10_000_000_000L; !condition.getAsBoolean(); Thread.yield()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void awaitToast(String text) {
        // Compares against the latest toast only, so a later toast hides an earlier one.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registersFromTheLauncherWithANameAndTheRightOtpOnly() {
        // The launcher intent must resolve to LoginActivity_2.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity_2.class.getName(), launch.getComponent().getClassName());
        LoginActivity_2 activity = Robolectric.buildActivity(LoginActivity_2.class, launch).setup().get();
        assertTrue(activity.nameEdit.isShown() && activity.phoneEdit.isShown() && activity.otpEdit.isShown());
        activity.phoneEdit.setText("9000000005");
        activity.termsCheckBox.setChecked(true);
        // With no name entered, the tap is rejected, so no code is sent and the register button
        // stays disabled.
        activity.getOtpButton.performClick();
        assertFalse(activity.registerButton.isEnabled());
        activity.nameEdit.setText("Ravi");
        activity.codeEdit.setText("WELCOME");
        activity.getOtpButton.performClick();
        // A wrong OTP must make sign-in fail.
        activity.otpEdit.setText("000000");
        activity.registerButton.performClick();
        awaitToast("Invalid OTP");
        // PhoneAuthProvider.codes maps each verification id to the code that was sent for it.
        activity.otpEdit.setText(PhoneAuthProvider.codes.get(activity.verificationId));
        activity.registerButton.performClick();
        // A correct OTP registers the user, saves the number, opens LuckySpin and redeems WELCOME,
        // which shows up as 50 latest coins.
        await(activity::isFinishing);
        assertEquals(LuckySpin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ravi 9000000005", backend.users.get("9000000005").name + " " + Prefs.preferences.getString(Prefs.mobileKey, null));
        await(() -> "50".equals(coins.getLatestCoins()));
    }

    @Test
    public void loginAsksSmsPermissionsHidesTheKeyboardAndOpensTheTerms() {
        LoginActivity_2 activity = Robolectric.buildActivity(LoginActivity_2.class).setup().get();
        // Creating the login screen requests the RECEIVE_SMS permission.
        assertEquals("android.permission.RECEIVE_SMS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.nameEdit, 0);
        // A touch on the main layout must hide the keyboard that was shown just before.
        activity.findViewById(R.id.mainLinearlayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The terms link must open HowtouseActivity showing the lucky spin instructions.
        activity.termsText.performClick();
        ArrayList<View> found = new ArrayList<>();
        Robolectric.buildActivity(HowtouseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView().findViewsWithText(found, "spin the Lucky Spin", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
    }

    /**
     * Sets the spins left and the last lucky date, then opens LuckySpin and seeds the wheel so
     * where it stops is repeatable. It checks that spinning without a choice is refused, then
     * picks a toggle, spins, and idles four seconds of looper time so the spin can settle.
     */
    public LuckySpin spinOn(int spinsLeft, String date, int choice) {
        Prefs.editor.putInt(Prefs.luckySpinsKey, spinsLeft).putString(Prefs.luckyDateKey, date).commit();
        LuckySpin spin = Robolectric.buildActivity(LuckySpin.class).setup().get();
        spin.wheel.random = new Random(0);
        spin.spinCard.performClick();
        awaitToast("Choose a number first");
        // With seed 0, choice 0 matches the wheel's stop and wins 10 coins, while choice 1 misses;
        // the tests below depend on this.
        spin.choiceGroup.getChildAt(choice).performClick();
        spin.spinCard.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return spin;
    }

    @Test
    public void spinTakesOneSpinAndMissesAnotherNumber() {
        LuckySpin spin = spinOn(5, RequestUtil.now("dd-MM-yyyy"), 1);
        // Five spins before, one used.
        assertEquals(4, Prefs.preferences.getInt(Prefs.luckySpinsKey, 0));
        assertTrue(spin.spinCard.isEnabled());
        // The card is usable again once the wheel stops.
        assertEquals("4 Better luck next time", spin.spinLeft.getText() + " " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void winOnTheChosenNumberRaisesTheCoinsAndRecordsIt() {
        assertEquals("10", spinOn(5, RequestUtil.now("dd-MM-yyyy"), 0).coinTxt.getText().toString());
        // The win reaches the server as a "Lucky Spin" transaction worth 10 coins.
        await(() -> user.coin == 10);
        assertTrue(user.transactions.get(0).contains("\"task\":\"Lucky Spin\""));
    }

    @Test
    public void lastSpinGoneStartsTheWaitAndItsEndGivesFiveSpins() {
        // With 0 spins left today, the tap starts the wait: the dialog shows, the timer runs, the
        // flag is saved and an alarm carrying id3 4 is scheduled.
        LuckySpin spin = spinOn(0, RequestUtil.now("dd-MM-yyyy"), 0);
        assertTrue(spin.timerDialog.isShowing() && spin.timerRunning && TimerPrefs.getBoolean(app, TimerPrefs.luckyTimerKey, false));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(4, shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getIntExtra("id3", 0));
        // Idling a day of looper time runs the countdown to its end, which closes the dialog and
        // restores 5 spins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        assertFalse(spin.timerDialog.isShowing() || spin.timerRunning);
        assertEquals("5", spin.spinLeft.getText().toString());
    }

    @Test
    public void newDayGivesFiveSpins() {
        // An old date with 0 spins still allows a spin and leaves 4, so the count was reset to 5
        // for the new day.
        assertEquals("4", spinOn(0, "01-01-2000", 0).spinLeft.getText().toString());
    }

    @Test
    public void luckySpinReminderOpensLuckySpin() {
        // A broadcast without id3 posts nothing. Only the id3 4 broadcast posts notification 4,
        // titled "Lucky Spin", which opens LuckySpin.
        app.sendBroadcast(new Intent(app, AlertReceiver.class));
        app.sendBroadcast(new Intent(app, AlertReceiver.class).putExtra("id3", 4));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(4);
        assertEquals("Lucky Spin", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(LuckySpin.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void storedLoginSavesTheBalanceAndADisabledOneIsCleared() {
        // A successful stored login copies the server balance of 100 into the confirmed coins.
        user.coin = 100;
        Json.loginStoredUser(screen);
        await(() -> "100".equals(coins.getCoins()));
        // Once the user is disabled, the same call shows a toast and clears the stored number.
        user.disabled = true;
        Json.loginStoredUser(screen);
        awaitToast("This account is disabled");
        assertNull(Prefs.preferences.getString(Prefs.mobileKey, null));
    }

    @Test
    public void disableUserDisablesTheAccountAndClearsTheLoginAndCoins() {
        coins.setCoins("100");
        Json.disableUser(screen);
        await(screen::isFinishing);
        assertTrue(user.disabled);
        // Using the coin value as the default proves both were wiped: the result is null only if
        // the number is gone and the coins were cleared too.
        assertNull(Prefs.preferences.getString(Prefs.mobileKey, coins.getCoins()));
    }

    @Test
    public void transactionAddsToTheBalance() {
        // One 20-coin transaction from zero leaves 20 both locally and on the server. Waiting
        // until the progress dialog is no longer showing means the reply was handled.
        Json.postTransaction(screen, "01-02-2026", "10:00:00", "Lucky Spin", 20);
        await(() -> !UiHelper.progressDialog.isShowing());
        assertEquals("20 20", coins.getLatestCoins() + " " + user.coin);
    }

    @Test
    public void withdrawalTakesCoinsOffOnlyWithinTheBalance() {
        user.coin = 100;
        // Withdrawing 60 of 100 leaves 40 and records the payout number.
        Json.postWithdraw(screen, "01-02-2026", "10:00:00", 60, 6.0f, "9000000002", "Asha");
        await(() -> "40".equals(coins.getLatestCoins()));
        assertEquals("9000000002", backend.withdrawals.get(0).get("pmno"));
        // Asking for 41 of the remaining 40 is refused, and the balance stays unchanged.
        Json.postWithdraw(screen, "01-02-2026", "10:05:00", 41, 4.1f, "9000000002", "Asha");
        awaitToast("Not enough coins");
        assertEquals(40, user.coin);
    }

    @Test
    public void allTransactionsReplaceTheItemsOldestFirst() {
        // An empty history shows a toast. After two entries are added, the list holds both, with
        // the later entry second.
        Json.fetchAllTransactions(screen);
        awaitToast("No transactions yet");
        Backend.add(user, "01-02-2026", "10:00:00", "Lucky Spin", 20);
        Backend.add(user, "02-02-2026", "11:00:00", "Withdraw", -30);
        Json.fetchAllTransactions(screen);
        await(() -> Json.items.size() == 2);
        TransactionItem last = Json.items.get(1);
        assertEquals("02-02-2026 11:00:00 Withdraw -30", last.date + " " + last.time + " " + last.task + " " + last.coin);
    }

    @Test
    public void redeemCodeGivesItsCoinsOnce() {
        // WELCOME pays only once: a repeat reads as already used, an unknown code reads as
        // invalid, and 50 coins are credited in total.
        Json.checkRedeemCode(screen, "WELCOME", "01-02-2026", "10:00:00");
        awaitToast("Code redeemed");
        Json.checkRedeemCode(screen, "WELCOME", "01-02-2026", "10:01:00");
        awaitToast("Code already used");
        Json.checkRedeemCode(screen, "NOPE", "01-02-2026", "10:02:00");
        awaitToast("Invalid code");
        assertEquals("50 50", coins.getLatestCoins() + " " + user.coin);
    }
}
