// Stand-in for the Mobile Ads SDK set-up and banner (not served here): no ad is ever loaded or shown.
package com.mirinix.realcashplaygames.LoginActivity;

import android.content.Context;
import android.view.ViewGroup;

public class ServiceSetup {
    public static void init(Context context, String appId) {
    }

    public static void showBanner(Context context, ViewGroup layout, String adUnitId) {
    }
}
