/*
 * Reuses LoginErrorListener unchanged, so a failed redeem request is only logged.
 */
package com.mirinix.realcashplaygames.LoginActivity;

public class RedeemCodeErrorListener extends LoginErrorListener {
}
