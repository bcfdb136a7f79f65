/*
 * Reuses LoginErrorListener unchanged, so a failed disable request is only logged.
 */
package com.mirinix.realcashplaygames.LoginActivity;

public class DisableErrorListener extends LoginErrorListener {
}
