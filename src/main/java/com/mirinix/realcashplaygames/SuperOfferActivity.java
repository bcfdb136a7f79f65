/*
 * Screen that inherits only the plain Activity behaviour of BaseActivity.
 */
package com.mirinix.realcashplaygames;

import com.mirinix.realcashplaygames.LoginActivity.BaseActivity;

public class SuperOfferActivity extends BaseActivity {
}
