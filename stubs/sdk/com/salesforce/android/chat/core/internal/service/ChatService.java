/*
 * Stand-in for the chat SDK's ChatService (the copy binds it but lacks it): the service that runs
 * a chat session for the chat configuration in its Intent.
 */
package com.salesforce.android.chat.core.internal.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatService extends Service {
    public static final String EXTRA_CONFIGURATION = "com.salesforce.android.chat.core.ChatConfiguration";

    @Override
    public IBinder onBind(Intent intent) {
        ChatConfiguration configuration = (ChatConfiguration) intent.getSerializableExtra(EXTRA_CONFIGURATION);
        return new ChatServiceBinder(new ChatServiceController(this, configuration));
    }
}
