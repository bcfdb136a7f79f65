/*
 * Subclass of LoginErrorListener with no members of its own, so it behaves exactly like it.
 */
package com.mirinix.realcashplaygames.LoginActivity;

public class WithdrawErrorListener extends LoginErrorListener {
}
