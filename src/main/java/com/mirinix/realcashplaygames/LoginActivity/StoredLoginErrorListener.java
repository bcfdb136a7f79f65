/*
 * Reuses LoginErrorListener unchanged, so a failed stored login is only logged.
 */
package com.mirinix.realcashplaygames.LoginActivity;

public class StoredLoginErrorListener extends LoginErrorListener {
}
