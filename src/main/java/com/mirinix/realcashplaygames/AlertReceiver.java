/*
 * Turns a broadcast into game notifications. onReceive reads five integer extras and, for each one
 * carrying its expected value, calls showNotification with a fixed title, text and an id from 1 to
 * 5. showNotification maps that id to the activity to open and wraps it in a PendingIntent. On
 * Android 8.0 and later it first makes sure a notification channel exists, then posts through
 * NotificationManager. The id doubles as the notification id, so each game owns one notification
 * slot.
 */
package com.mirinix.realcashplaygames;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.mirinix.realcashplaygames.LoginActivity.NotificationBuilder;
import com.mirinix.realcashplaygames.LoginActivity.Prefs;

public class AlertReceiver extends BroadcastReceiver {
    public AlertReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The Prefs instance is discarded right away, so only what its constructor sets up matters
        // here.
        new Prefs(context);
        // Absent extras read as 0 and so never match. Keys and expected values are offset by one:
        // key id must hold 1, id1 must hold 2, and so on up to id4 holding 5. An intent with id1=2
        // raises only the Scratch alert.
        int id1=intent.getIntExtra("id",0);
        int id2=intent.getIntExtra("id1",0);
        int id3=intent.getIntExtra("id2",0);
        int id4=intent.getIntExtra("id3",0);
        int id5=intent.getIntExtra("id4",0);
        Log.e("NOTIFY", "onReceive: "+id1 );
        Log.e("NOTIFY", "onReceive: "+id2 );
        Log.e("NOTIFY", "onReceive: "+id3 );
        Log.e("NOTIFY", "onReceive: "+id4 );
        Log.e("NOTIFY", "onReceive: "+id5 );

        // The checks are separate ifs, not else-ifs, so one broadcast can post several
        // notifications at once.
        if (id1==1)
        {

            showNotification(context, "Spin","Time Finish Now You can Spin", "Alert", 1);
        }
        if (id2==2)
        {

            showNotification(context, "Scratch","Time Finish Now You can Scratch", "Alert", 2);
        }
        if (id3==3)
        {

            showNotification(context, "Watch Video","Time Finish Now You can Watch Video", "Alert", 3);
        }
        if (id4==4)
        {

            showNotification(context, "Lucky Spin","Time Finish Now You can Lucky Spin", "Alert", 4);
        }
        if (id5==5)
        {

            showNotification(context, "Super Offer","Time Finish Now You can Super Offer", "Alert", 5);
        }

    }

    public static void showNotification(final Context context, String title, String
            message, String ticker, int id) {
        // An id outside 1 to 5 leaves resultPendingIntent null, so the posted notification opens
        // nothing when tapped.
        Intent intent = null, notificationIntent = null;
        PendingIntent resultPendingIntent = null;
        if (id == 1) {
            intent = new Intent(context, SpinWheel.class);
            resultPendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }
        if (id == 2) {
            notificationIntent = new Intent(context, ScratchActivity.class);
            resultPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        }
        if (id == 3) {
            notificationIntent = new Intent(context, SpecialVideo.class);
            resultPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        }
        if (id == 4) {
            notificationIntent = new Intent(context, LuckySpin.class);
            resultPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        }
        if (id == 5) {
            notificationIntent = new Intent(context, SuperOfferActivity.class);
            resultPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        }


        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationBuilder mBuilder;
        // Channels exist only from API 26, and creating one whose id is already registered does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("ID", "Name", importance);

            mNotificationManager.createNotificationChannel(notificationChannel);

            mBuilder = new NotificationBuilder(context, notificationChannel.getId());
        } else {
            mBuilder = new NotificationBuilder(context, null);
        }

        mBuilder.notification.icon = R.drawable.coin;
        mBuilder.setContentTitle(title);
        mBuilder.notification.tickerText = NotificationBuilder.limitLength(ticker);
        mBuilder.setContentText(message);
        mBuilder.contentIntent = resultPendingIntent;
        // DEFAULT_ALL asks for the default sound, vibration and lights together.
        mBuilder.notification.defaults = Notification.DEFAULT_ALL;
        mBuilder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        mBuilder.setAutoCancel(true);
        // Posting again with the same id replaces the earlier notification of that kind instead of
        // stacking a new one.
        mNotificationManager.notify(id, mBuilder.build());

    }
}
