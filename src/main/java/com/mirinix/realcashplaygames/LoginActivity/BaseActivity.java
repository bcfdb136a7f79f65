/*
 * Plain Activity base class, adding no behaviour, shared by several screens.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
