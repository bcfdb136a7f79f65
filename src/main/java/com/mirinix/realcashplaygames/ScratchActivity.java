/*
 * Screen with no behaviour beyond the plain Activity it gets through BaseActivity.
 */
package com.mirinix.realcashplaygames;

import com.mirinix.realcashplaygames.LoginActivity.BaseActivity;

public class ScratchActivity extends BaseActivity {
}
