/*
 * Static handle on the private "login" preferences file, which holds the mobile number, name, last
 * lucky spin date and spins left.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static String mobileKey = "mobile", nameKey = "name", luckyDateKey = "luckyDate", luckySpinsKey = "luckySpins";

    /**
     * Constructing Prefs resets the shared static preferences and editor, so callers must
     * construct it before using Prefs.editor.
     */
    public Prefs(Context context) {
        preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static void clearLogin(Context context) {
        new Prefs(context);
        // Removes only the mobile number and name; the lucky spin values stay.
        editor.remove(mobileKey).remove(nameKey).commit();
    }
}
