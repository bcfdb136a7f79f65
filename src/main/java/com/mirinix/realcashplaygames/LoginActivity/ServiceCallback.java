package com.mirinix.realcashplaygames.LoginActivity;

public interface ServiceCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
