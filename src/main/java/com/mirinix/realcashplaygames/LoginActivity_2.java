/*
 * Runs the phone-number sign-in screen with Firebase Authentication. onCreate binds the views,
 * creates the FirebaseAuth instance and the VerificationCallbacks object, and attaches listener
 * classes that each receive this activity. It then asks for SMS permissions. Those listeners reach
 * the activity's fields through the static getters and setters, which is how a verification id and
 * phone number are stored between steps. signInWithCredential hands the final credential to
 * Firebase and routes the result to SignInCompleteListener.
 */
package com.mirinix.realcashplaygames;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.mirinix.realcashplaygames.LoginActivity.BaseActivity;
import com.mirinix.realcashplaygames.LoginActivity.GetOtpClickListener;
import com.mirinix.realcashplaygames.LoginActivity.InnerLayoutTouchListener;
import com.mirinix.realcashplaygames.LoginActivity.MainLayoutTouchListener;
import com.mirinix.realcashplaygames.LoginActivity.Prefs;
import com.mirinix.realcashplaygames.LoginActivity.RegisterClickListener;
import com.mirinix.realcashplaygames.LoginActivity.SignInCompleteListener;
import com.mirinix.realcashplaygames.LoginActivity.TermsClickListener;
import com.mirinix.realcashplaygames.LoginActivity.VerificationCallbacks;

public class LoginActivity_2 extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public EditText nameEdit, phoneEdit, otpEdit, codeEdit;
    public Button getOtpButton, registerButton;
    public FirebaseAuth auth;
    /**
     * verificationId and savedPhone start null and are filled only through the static setters
     * below.
     */
    public String verificationId, savedPhone;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks authCallback;
    /**
     * Static, so these values are shared by every instance and outlive a recreated activity within
     * the same process; nothing in this class writes them.
     */
    public static String pendingName, pendingNumber, pendingCode;
    public CheckBox termsCheckBox;
    public TextView termsText;

    /**
     * These static accessors take the activity explicitly so the separate listener classes can
     * read its views and state.
     */
    public static CheckBox getTermsCheckBox(LoginActivity_2 activity) {
        return activity.termsCheckBox;
    }

    public static EditText getPhoneEdit(LoginActivity_2 activity) {
        return activity.phoneEdit;
    }

    public static EditText getCodeEdit(LoginActivity_2 activity) {
        return activity.codeEdit;
    }

    public static String getVerificationId(LoginActivity_2 activity) {
        return activity.verificationId;
    }

    public static EditText getNameEdit(LoginActivity_2 activity) {
        return activity.nameEdit;
    }

    public static EditText getOtpEdit(LoginActivity_2 activity) {
        return activity.otpEdit;
    }

    public static String getSavedPhone(LoginActivity_2 activity) {
        return activity.savedPhone;
    }

    public static Button getRegisterButton(LoginActivity_2 activity) {
        return activity.registerButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The Prefs object is discarded; only what its constructor does takes effect.
        new Prefs(this);

        nameEdit = findViewById(R.id.NameEdittext);
        codeEdit = findViewById(R.id.CodeEdittext);
        phoneEdit = findViewById(R.id.PhoneEdittext);
        otpEdit = findViewById(R.id.OtpEdittext);
        registerButton = findViewById(R.id.registerButton);
        getOtpButton = findViewById(R.id.getotpButton);
        termsCheckBox = findViewById(R.id.tcCheckBoc);
        termsText = findViewById(R.id.tcTextView);


        LinearLayout mainLayout = findViewById(R.id.mainLinearlayout);
        LinearLayout slinearLayout = findViewById(R.id.slinear);
        // Touch handling is set on both the outer and the inner layout, each with its own listener
        // class.
        mainLayout.setOnTouchListener(new MainLayoutTouchListener(this));
        slinearLayout.setOnTouchListener(new InnerLayoutTouchListener(this));

        termsText.setOnClickListener(new TermsClickListener(this));

        MobileAds.initialize(this, "YOUR_APP_ID");
        // auth and authCallback are assigned before the button listeners are attached, so both
        // already exist by the time any click can be delivered.
        auth = FirebaseAuth.getInstance();


        authCallback = new VerificationCallbacks(this);
        getOtpButton.setOnClickListener(new GetOtpClickListener(this));
        registerButton.setOnClickListener(new RegisterClickListener(this));
        // Each request is asynchronous. The RECEIVE_SMS check below runs at once, before any
        // answer to the READ_SMS request arrives, and both use request code 99.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same call, so the rationale check does not change what
            // happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_SMS)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_SMS},
                        99);

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_SMS},
                        99);


            }
        }

        permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECEIVE_SMS)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        99);

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        99);


            }

        }

    }

    /**
     * Returns the value it stores so a caller can assign and use it in one expression.
     */
    public static String setVerificationId(LoginActivity_2 activity, String id) {
        activity.verificationId = id;
        return id;
    }

    public static String setSavedPhone(LoginActivity_2 activity, String phone) {
        activity.savedPhone = phone;
        return phone;
    }

    /**
     * Sign-in runs asynchronously, and SignInCompleteListener receives the finished Task, success
     * or failure, on completion.
     */
    public static void signInWithCredential(LoginActivity_2 activity, PhoneAuthCredential credential) {


        activity.auth.signInWithCredential(credential).addOnCompleteListener(new SignInCompleteListener(activity));


    }
}
