/*
 * Starts a local Backend, points Json.url at it, launches LoginActivity_2 under Robolectric, then
 * prints the text and hint of each TextView in its window, depth-first.
 */
package com.mirinix.realcashplaygames;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import java.io.IOException;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, which url then carries; WELCOME is the only
        // redeem code, worth 50.
        Json.url = new Backend(0, Map.of("WELCOME", 50)).url;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        print(Robolectric.buildActivity(LoginActivity_2.class, launch).setup().get().getWindow().getDecorView());
    }

    public static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText() + " " + ((TextView) view).getHint());
        }
        // A view that is not a ViewGroup fails the loop test at once, which ends the recursion at
        // that view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
