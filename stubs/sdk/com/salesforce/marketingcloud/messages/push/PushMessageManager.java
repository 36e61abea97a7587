/*
 * Stand-in for the Marketing Cloud SDK's PushMessageManager: whether the app lets the SDK show
 * push messages, and the pushes the Marketing Cloud servers send, shown as notifications whose
 * tap opens what the app's UrlHandler makes of the push's URL.
 */
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.salesforce.marketingcloud.UrlHandler;

public final class PushMessageManager {
    private static final String CHANNEL_ID = "marketing_cloud_push";

    private final Context context;
    private final UrlHandler urlHandler;
    private boolean pushEnabled = true;
    private int shown;

    public PushMessageManager(Context context, UrlHandler urlHandler) {
        this.context = context;
        this.urlHandler = urlHandler;
    }

    public synchronized void enablePush() {
        pushEnabled = true;
    }

    public synchronized void disablePush() {
        pushEnabled = false;
    }

    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    /**
     * A push from the Marketing Cloud servers (there are none here: a run plays them). While push
     * is enabled it is shown as a notification; a URL in it is handed to the app's UrlHandler for
     * the notification's tap. Returns whether it was shown.
     */
    public synchronized boolean messageArrived(String alert, String url) {
        if (!pushEnabled) return false;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Marketing Cloud", NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentText(alert)
                .setAutoCancel(true);
        if (url != null) notification.setContentIntent(urlHandler.handleUrl(context, url, "push"));
        manager.notify(++shown, notification.build());
        return true;
    }
}
