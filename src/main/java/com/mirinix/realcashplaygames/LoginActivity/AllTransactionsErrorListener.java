/*
 * Reuses LoginErrorListener unchanged, so a failed request is only logged.
 */
package com.mirinix.realcashplaygames.LoginActivity;

public class AllTransactionsErrorListener extends LoginErrorListener {
}
