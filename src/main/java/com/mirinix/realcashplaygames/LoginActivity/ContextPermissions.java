package com.mirinix.realcashplaygames.LoginActivity;

import android.content.Context;

public class ContextPermissions {
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
