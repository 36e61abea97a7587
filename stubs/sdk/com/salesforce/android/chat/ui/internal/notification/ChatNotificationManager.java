/*
 * Stand-in for the chat SDK's ChatNotificationManager: posts the agent's messages as
 * notifications while the app is in the background, on the chat's channel, which it creates.
 */
package com.salesforce.android.chat.ui.internal.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import com.salesforce.android.chat.core.AgentListener;
import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.ui.internal.messaging.MessageReceiver;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;
import com.salesforce.android.service.common.utilities.internal.android.BackgroundTracker;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationBuilder;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationChannel;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationManager;

public class ChatNotificationManager implements AgentListener {
    private static final int NOTIFICATION_ID = 548;

    private final BackgroundTracker backgroundTracker;
    private final SalesforceNotificationManager notificationManager;
    private final SalesforceNotificationBuilder notificationBuilder;

    public ChatNotificationManager(Builder builder) {
        backgroundTracker = builder.backgroundTracker;
        notificationManager = builder.notificationManager;
        notificationBuilder = builder.notificationBuilder;
        notificationManager.createChannel(builder.channel);
        notificationBuilder.builder
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setLargeIcon(builder.largeIcon)
                .setContentIntent(builder.contentIntent)
                .setAutoCancel(true);
        builder.messageReceiver.agentListeners.add(this);
    }

    @Override
    public void onChatMessageReceived(ChatMessage chatMessage) {
        if (!backgroundTracker.isInForeground()) {
            notificationManager.notify(NOTIFICATION_ID,
                    notificationBuilder.builder.setContentText(chatMessage.getText()).build());
        }
    }

    @Override
    public void onAgentJoined() {
    }

    @Override
    public void onAgentTypingChanged(boolean isTyping) {
    }

    @Override
    public void onAgentNameChanged(String agentName) {
    }

    @Override
    public void onAgentInfoReceived(AgentInformationModel agentInformationModel) {
    }

    @Override
    public void onAgentTextReceived(String text) {
    }

    @Override
    public void onAgentInfoUpdated(AgentInformationModel agentInformationModel) {
    }

    public static class Builder {
        public Context context;
        public MessageReceiver messageReceiver;
        public ActivityTracker activityTracker;
        public BackgroundTracker backgroundTracker;
        public SalesforceNotificationChannel channel;
        public SalesforceNotificationManager notificationManager;
        public SalesforceNotificationBuilder notificationBuilder;
        public Bitmap largeIcon;
        public PendingIntent contentIntent;
    }
}
