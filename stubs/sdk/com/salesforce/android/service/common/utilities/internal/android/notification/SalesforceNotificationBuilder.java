/*
 * Stand-in for the Service SDK's SalesforceNotificationBuilder: builds the chat's notifications
 * on its channel.
 */
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class SalesforceNotificationBuilder {
    public final NotificationCompat.Builder builder;

    SalesforceNotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public static class Builder {
        public String channelId = SalesforceNotificationChannel.ID;

        public SalesforceNotificationBuilder build(Context context) {
            return new SalesforceNotificationBuilder(context, channelId);
        }
    }
}
