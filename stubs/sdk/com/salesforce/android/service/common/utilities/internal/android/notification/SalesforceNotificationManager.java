/*
 * Stand-in for the Service SDK's SalesforceNotificationManager: creates the chat's channel and
 * posts its notifications.
 */
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class SalesforceNotificationManager {
    public NotificationManagerCompat notificationManagerCompat;
    public NotificationManager notificationManager;

    public void createChannel(SalesforceNotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            notificationManager.createNotificationChannel(channel.toNotificationChannel());
        }
    }

    public void notify(int id, Notification notification) {
        notificationManagerCompat.notify(id, notification);
    }
}
