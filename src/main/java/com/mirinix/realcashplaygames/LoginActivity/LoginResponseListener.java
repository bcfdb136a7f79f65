/*
 * On a successful login reply, redeems any code entered on the form, then opens LuckySpin and
 * closes the current activity. Status handling and coin saving come from
 * StoredLoginResponseListener.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mirinix.realcashplaygames.Json;
import com.mirinix.realcashplaygames.LoginActivity_2;
import com.mirinix.realcashplaygames.LuckySpin;

public class LoginResponseListener extends StoredLoginResponseListener {
    public LoginResponseListener(Activity activity) {
        super(activity);
    }

    @Override
    public void onLoggedIn() {
        if (!TextUtils.isEmpty(LoginActivity_2.pendingCode)) {
            // Passes the current date as day-month-year and the time as 24-hour hours, minutes and
            // seconds.
            Json.checkRedeemCode(activity, LoginActivity_2.pendingCode, RequestUtil.now("dd-MM-yyyy"), RequestUtil.now("HH:mm:ss"));
        }
        activity.startActivity(new Intent(activity, LuckySpin.class));
        activity.finish();
    }
}
