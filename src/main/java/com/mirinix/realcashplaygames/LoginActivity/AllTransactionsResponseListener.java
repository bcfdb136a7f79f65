/*
 * Parses the server's full transaction list into the shared Json.items list, replacing its
 * previous contents, and shows a toast when the list ends up empty.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.mirinix.realcashplaygames.Json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllTransactionsResponseListener implements Response.Listener<String> {
    public Activity activity;

    public AllTransactionsResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("Res", "onResponse: " + response);
        try {
            // A body that is not a JSON array throws here, before the clear, so the previous items
            // stay and the empty check below sees them.
            JSONArray array = new JSONArray(response);
            Json.items.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Each entry needs all four fields; a missing one throws, which stops the loop and
                // keeps the items added so far.
                Json.items.add(new TransactionItem(item.getString("date"), item.getString("time"), item.getString("task"), item.getString("coin")));
            }
        } catch (JSONException e) {
            Log.e("Res", "onResponse: " + e.getMessage());
        }
        if (Json.items.isEmpty()) {
            Toast.makeText(activity, "No transactions yet", Toast.LENGTH_SHORT).show();
        }
    }
}
