/*
 * Reads and writes boolean flags in a private "timers" preferences file, kept apart from the login
 * and coin files. luckyTimerKey marks that the lucky spin wait has begun.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.content.Context;

public class TimerPrefs {
    public static String luckyTimerKey = "luckyTimer";

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("timers", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("timers", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
