/*
 * Notification.Builder for a given channel. build copies the icon, ticker, defaults and flags from
 * a template Notification, plus a content intent, into the notification it produces.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder extends Notification.Builder {
    public Notification notification = new Notification();
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        // For example, 6000 characters become the first 5120; shorter text is returned unchanged.
        return text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setTicker(notification.tickerText);
        setDefaults(notification.defaults);
        setContentIntent(contentIntent);
        Notification built = super.build();
        // Flags are ORed in after building, so the template's flags add to the flags the builder
        // set instead of replacing them.
        built.flags |= notification.flags;
        return built;
    }
}
