/*
 * Sends each account and wallet action to the backend as a multipart POST. Every method appends a
 * PHP script name to the shared base url and wraps it in a StringMultipartRequest paired with a
 * response and an error listener. It then fills the parts map with text fields and hands the
 * request to MyApplication's queue. Nothing waits for the reply; outcomes reach the listener
 * objects later. Most methods take the user's mobile number from Prefs, falling back to the
 * placeholder 8888888888 when none is stored.
 */
package com.mirinix.realcashplaygames;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Request;
import com.mirinix.realcashplaygames.LoginActivity.AllTransactionsErrorListener;
import com.mirinix.realcashplaygames.LoginActivity.AllTransactionsResponseListener;
import com.mirinix.realcashplaygames.LoginActivity.DisableErrorListener;
import com.mirinix.realcashplaygames.LoginActivity.DisableResponseListener;
import com.mirinix.realcashplaygames.LoginActivity.LoginErrorListener;
import com.mirinix.realcashplaygames.LoginActivity.LoginResponseListener;
import com.mirinix.realcashplaygames.LoginActivity.MultipartRequest;
import com.mirinix.realcashplaygames.LoginActivity.Prefs;
import com.mirinix.realcashplaygames.LoginActivity.RedeemCodeErrorListener;
import com.mirinix.realcashplaygames.LoginActivity.RedeemCodeResponseListener;
import com.mirinix.realcashplaygames.LoginActivity.RequestUtil;
import com.mirinix.realcashplaygames.LoginActivity.StoredLoginErrorListener;
import com.mirinix.realcashplaygames.LoginActivity.StoredLoginResponseListener;
import com.mirinix.realcashplaygames.LoginActivity.StringMultipartRequest;
import com.mirinix.realcashplaygames.LoginActivity.TransactionErrorListener;
import com.mirinix.realcashplaygames.LoginActivity.TransactionItem;
import com.mirinix.realcashplaygames.LoginActivity.TransactionResponseListener;
import com.mirinix.realcashplaygames.LoginActivity.UiHelper;
import com.mirinix.realcashplaygames.LoginActivity.WithdrawErrorListener;
import com.mirinix.realcashplaygames.LoginActivity.WithdrawResponseListener;

import java.util.ArrayList;
import java.util.List;

public class Json {
    public static int timeoutMs=100;
    public static int retryLimit=200;
    /**
     * Base address shared by every endpoint here; changing it moves all requests at once.
     */
    public static  String url="https://rewards-backend.example/Server/Admin/";
    public static List<TransactionItem> items = new ArrayList<>();

    /**
     * Sends the typed name and number as parts name and umno. LoginResponseListener gets the
     * activity so it can act on the screen when the reply arrives.
     */
    public static void sendLoginOtp(final Activity activity, final String name, final String mobile) {
        String _url = url+"JSONLogin.php";

        MultipartRequest request  = new StringMultipartRequest(Request.Method.POST, _url, new LoginResponseListener(activity), new LoginErrorListener());

        // putPart takes the content type, the value, the target map and then the part name.
        RequestUtil.putPart("text/plain", name, request.parts, "name"); //add string parameters
        RequestUtil.putPart("text/plain", mobile, request.parts, "umno"); //add string parameters
        // Content-Type is stored in the parts map under that key, the same map that holds the form
        // fields.
        request.parts.put("Content-Type", new MultipartRequest.Part("text/plain", "application/json; charset=utf-8"));

        MyApplication.getInstance().addToRequestQueue(request);

        Log.e("Res", "OTPJson: "+name+" "+ mobile);
    }

    public static void disableUser(final Activity activity) {
        String _url = url+"JSONDisable.php";

        MultipartRequest request  = new StringMultipartRequest(Request.Method.POST, _url, new DisableResponseListener(activity), new DisableErrorListener());
        // Reads the static Prefs.preferences directly, so that field must be non-null before this
        // is called.
        String mobile = Prefs.preferences.getString(Prefs.mobileKey,"8888888888");
        RequestUtil.putPart("text/plain", mobile, request.parts, "umno"); //add string parameters
        request.parts.put("Content-Type", new MultipartRequest.Part("text/plain", "application/json; charset=utf-8"));
        MyApplication.getInstance().addToRequestQueue(request);

        Log.e("Res", "OTPJson:  "+mobile);
    }

    public static void loginStoredUser(final Activity activity) {
        String _url = url+"JSONLogin.php";

        // Repeats the login request with the saved name and number instead of typed ones.
        MultipartRequest request  = new StringMultipartRequest(Request.Method.POST, _url, new StoredLoginResponseListener(activity), new StoredLoginErrorListener());
        String mobile = Prefs.preferences.getString(Prefs.mobileKey,"8888888888");
        String loginname = Prefs.preferences.getString(Prefs.nameKey,"Name");
        // getString returns the very default object when no number is saved, so this reference
        // test skips the request in that case. The log below runs either way.
        if(mobile!="8888888888") {
            RequestUtil.putPart("text/plain", loginname, request.parts, "name"); //add string parameters
            RequestUtil.putPart("text/plain", mobile, request.parts, "umno"); //add string parameters
            request.parts.put("Content-Type", new MultipartRequest.Part("text/plain", "application/json; charset=utf-8"));
            MyApplication.getInstance().addToRequestQueue(request);
        }
        Log.e("Res", "OTPJson: ");
    }

    public static void postTransaction(final Activity activity, final String date, final String time, final String task, final int coin) {
        String _url = url+"JSONTrans.php";

        MultipartRequest request  = new StringMultipartRequest(Request.Method.POST, _url, new TransactionResponseListener(), new TransactionErrorListener());
        // A progress dialog is built and shown before sending. If show throws, the dialog is
        // dismissed only when it is already showing, and the request still goes out.
        UiHelper.createProgressDialog(activity);
        try {
            UiHelper.progressDialog.show();
        } catch (Exception e) {
            if (UiHelper.progressDialog.isShowing())
                UiHelper.progressDialog.dismiss();
            Log.e("E", new StringBuilder("TransectionJson: ").append(e.getMessage()).toString());
        }
        Prefs prefs = new Prefs(activity);
        String mobile = prefs.preferences.getString(prefs.mobileKey,"8888888888");

        Log.e("Res", "OTPJson: "+date+" "+ mobile);


        // This script takes the number as mno, where the login, withdraw and redeem calls use
        // umno.
        RequestUtil.putPart("text/plain", mobile, request.parts, "mno"); //add string parameters
        RequestUtil.putPart("text/plain", date, request.parts, "date"); //add string parameters
        RequestUtil.putPart("text/plain", time, request.parts, "time"); //add string parameters
        // task is placed with a direct Part rather than through putPart, under the key task.
        request.parts.put("task", new MultipartRequest.Part("text/plain", task));
        // The coin count is sent as its decimal text, so 50 becomes "50".
        RequestUtil.putPart("text/plain", String.valueOf(coin), request.parts, "coin"); //add string parameters
        request.parts.put("Content-Type", new MultipartRequest.Part("text/plain", "application/json; charset=utf-8"));

        MyApplication.getInstance().addToRequestQueue(request);
    }
    /**
     * Records a withdrawal. Coins, the rs amount, the payee number pmno and name pname go out with
     * date and time, plus the user's own number as umno.
     */
    public static void postWithdraw(final Activity activity, final String date, final String time, final int coin, final float rs, final String pno, final String pname) {
        String _url = url+"JSONWithdraw.php";

        MultipartRequest request  = new StringMultipartRequest(Request.Method.POST, _url, new WithdrawResponseListener(), new WithdrawErrorListener());

        Log.e("Res", "OTPJson: "+date+" "+ time);
        Prefs prefs = new Prefs(activity);
        String mobile = prefs.preferences.getString(prefs.mobileKey,"8888888888");
        String coins = String.valueOf(coin);
        // String.valueOf on a float always keeps a fraction part, so 12.5f is sent as 12.5 and 10f
        // as 10.0.
        String rs2 = String.valueOf(rs);

        RequestUtil.putPart("text/plain", date, request.parts, "wdate"); //add string parameters
        RequestUtil.putPart("text/plain", time, request.parts, "wtime"); //add string parameters
        RequestUtil.putPart("text/plain", coins, request.parts, "wcoin"); //add string parameters
        RequestUtil.putPart("text/plain", mobile, request.parts, "umno"); //add string parameters
        RequestUtil.putPart("text/plain", pno, request.parts, "pmno"); //add string parameters
        RequestUtil.putPart("text/plain", pname, request.parts, "pname"); //add string parameters
        RequestUtil.putPart("text/plain", rs2, request.parts, "wrs"); //add string parameters
        request.parts.put("Content-Type", new MultipartRequest.Part("text/plain", "application/json; charset=utf-8"));
        MyApplication.getInstance().addToRequestQueue(request);

        Log.e("Res", "OTPJson: "+date+" "+ time +"  "+coins +" "+mobile+"  " +pno+"  "+pname+"   "+rs2);
    }

    public static void fetchAllTransactions(final Activity activity) {
        String _url = Json.url+"JSONAllTrans.php";

        // Only the user's number is sent, and AllTransactionsResponseListener gets the activity to
        // handle the reply.
        MultipartRequest request  = new StringMultipartRequest(Request.Method.POST, _url, new AllTransactionsResponseListener(activity), new AllTransactionsErrorListener());

        Prefs prefs = new Prefs(activity);
        String mobile = prefs.preferences.getString(prefs.mobileKey,"8888888888");

        Log.e("Res", "OTPJson: "+mobile);

        RequestUtil.putPart("text/plain", mobile, request.parts, "mno"); //add string parameters
        request.parts.put("Content-Type", new MultipartRequest.Part("text/plain", "application/json; charset=utf-8"));
        MyApplication.getInstance().addToRequestQueue(request);
    }
    /**
     * Submits a redeem code as rcode together with date, time and the user's number as umno.
     * RedeemCodeResponseListener gets the activity to act on the outcome.
     */
    public static void checkRedeemCode(final Activity activity, final String code, final String date, final String time) {
        String _url = url+"JSONCheckRC.php";

        MultipartRequest request  = new StringMultipartRequest(Request.Method.POST, _url, new RedeemCodeResponseListener(activity), new RedeemCodeErrorListener());

        Prefs prefs = new Prefs(activity);
        String mobile = prefs.preferences.getString(prefs.mobileKey,"8888888888");

        RequestUtil.putPart("text/plain", date, request.parts, "date"); //add string parameters
        RequestUtil.putPart("text/plain", time, request.parts, "time"); //add string parameters
        RequestUtil.putPart("text/plain", code, request.parts, "rcode"); //add string parameters
        RequestUtil.putPart("text/plain", mobile, request.parts, "umno"); //add string parameters
        request.parts.put("Content-Type", new MultipartRequest.Part("text/plain", "application/json; charset=utf-8"));
        MyApplication.getInstance().addToRequestQueue(request);

        Log.e("Res", "onErrorResponse: "+date +"  "+ time+"  "+code+"  "+mobile);
    }

}
