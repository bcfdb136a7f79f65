// Stand-in for Firebase sign-in (not served here): a phone credential signs in when its code is the one PhoneAuthProvider made.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    public static FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        if (credential.code.equals(PhoneAuthProvider.codes.get(credential.verificationId))) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new Exception("Invalid code"));
    }
}
