/*
 * Stand-in for the Service SDK's SalesforceNotificationChannel: the notification channel that
 * the chat posts to.
 */
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class SalesforceNotificationChannel {
    public static final String ID = "salesforce_chat";

    public final String name;
    public final String description;
    public final int importance;

    public SalesforceNotificationChannel(String name, String description, int importance) {
        this.name = name;
        this.description = description;
        this.importance = importance;
    }

    public String getId() {
        return ID;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    NotificationChannel toNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(ID, name, importance);
        channel.setDescription(description);
        return channel;
    }
}
