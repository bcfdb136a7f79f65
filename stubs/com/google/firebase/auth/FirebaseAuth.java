// Stand-in for Firebase sign-in (not served here): a phone credential signs in when its code is the one PhoneAuth made.
package com.google.firebase.auth;

import com.mirinix.realcashplaygames.LoginActivity.PhoneAuth;
import com.mirinix.realcashplaygames.LoginActivity.PhoneCredential;

public class FirebaseAuth {
    public static FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task a(PhoneCredential credential) {
        return new Task(credential.code.equals(PhoneAuth.codes.get(credential.verificationId)));
    }

    public static class Task {
        public boolean successful;

        public Task(boolean successful) {
            this.successful = successful;
        }

        public void a(OnCompleteListener listener) {
            listener.onComplete(this);
        }
    }

    public interface OnCompleteListener {
        void onComplete(Task task);
    }
}
