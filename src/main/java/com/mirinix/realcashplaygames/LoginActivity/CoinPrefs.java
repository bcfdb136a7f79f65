/*
 * Keeps two coin values in the private "coins" preferences file: a confirmed balance and the
 * latest value the server reported. saveAnswer updates the latest value from each JSON reply, and
 * listeners branch on the status it returns.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinPrefs {
    public SharedPreferences preferences;

    public CoinPrefs(Context context) {
        preferences = context.getSharedPreferences("coins", Context.MODE_PRIVATE);
    }

    public String getCoins() {
        return preferences.getString("coins", null);
    }

    public String getLatestCoins() {
        return preferences.getString("latestCoins", null);
    }

    public void setLatestCoins(String coins) {
        preferences.edit().putString("latestCoins", coins).commit();
    }

    public void setCoins(String coins) {
        preferences.edit().putString("coins", coins).commit();
    }

    /**
     * Returns the reply's "status", or "error" when the body is not JSON or has no status. For
     * example, {"status":"success","coin":"50"} stores latestCoins "50" and returns "success",
     * while a reply without "coin" leaves latestCoins unchanged.
     */
    public String saveAnswer(String response) {
        Log.e("Res", "onResponse: " + response);
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("coin")) {
                setLatestCoins(json.getString("coin"));
            }
            return json.getString("status");
        } catch (JSONException e) {
            Log.e("Res", "onResponse: " + e.getMessage());
            return "error";
        }
    }

    /**
     * Removes both keys, so both getters return null afterwards.
     */
    public void clear() {
        preferences.edit().clear().commit();
    }
}
