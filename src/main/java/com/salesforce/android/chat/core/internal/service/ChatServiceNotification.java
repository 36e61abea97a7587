/*
 * Produces the ongoing-chat notification. The constructor copies the builder's notification
 * builder and content intent and also registers the builder's channel with its notification
 * manager, so the channel exists before any notification built here is posted. createNotification
 * fills the wrapped compat builder with the localized title and description, minimum priority and
 * the content intent, then builds it.
 */
package com.salesforce.android.chat.core.internal.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.salesforce.android.chat.core.R;
import com.salesforce.android.service.common.utilities.internal.android.IntentFactory;
import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationBuilder;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationBuilder;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationChannel;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationManager;

/**
 * Handles the ongoing chat notification.
 */
class ChatServiceNotification {
    public final NotificationBuilder notificationBuilder;
    public final PendingIntent contentIntent;

    public ChatServiceNotification(Builder builder) {
        notificationBuilder = builder.notificationBuilder;
        contentIntent = builder.contentIntent;
        // channel and notificationManager must be set on the builder, since the channel is
        // registered here during construction.
        builder.notificationManager.createNotificationChannel(builder.channel);
    }

    /**
     * Each call applies the same settings to the shared compat builder, so repeated calls yield
     * notifications with identical text, priority and intent.
     */
    public final Notification createNotification(Context context) {
        SalesforceNotificationBuilder salesforceNotificationBuilder =
                notificationBuilder.getSalesforceBuilder();
        return salesforceNotificationBuilder.compatBuilder
                .setContentTitle(context.getString(R.string.sf_chat_on_going_chat_notification_title))
                .setContentText(context.getString(R.string.sf_chat_on_going_chat_notification_description))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentIntent(contentIntent)
                .build();
    }

    /**
     * Simple builder to create a chat notification.
     */
    public static class Builder {
        public SalesforceNotificationChannel channel;
        public SalesforceNotificationBuilder notificationBuilder;
        public SalesforceNotificationManager notificationManager;
        public final IntentFactory intentFactory = new IntentFactory();
        public PendingIntent contentIntent;
    }
}
