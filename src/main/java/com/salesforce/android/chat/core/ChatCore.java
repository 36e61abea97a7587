/*
 * Starts a chat by binding the app to ChatService with the configuration attached to the Intent,
 * and returns an Async that reports either the ChatClient or an error. A second start or a failed
 * bind yields an already-failed Async. A successful bind hands a pending Async to the service
 * connection through connectionAsync. An analytics event is emitted on success and another on
 * error.
 */
package com.salesforce.android.chat.core;

import android.content.Context;
import android.content.Intent;

import com.salesforce.android.chat.core.internal.service.ChatService;
import com.salesforce.android.chat.core.internal.service.ChatServiceConnection;
import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public class ChatCore {
    public final ChatConfiguration configuration;
    public final ChatServiceConnection serviceConnection;

    public ChatCore(ChatConfiguration configuration, ChatServiceConnection serviceConnection) {
        this.configuration = configuration;
        this.serviceConnection = serviceConnection;
    }

    public final Async start(Context context) {
        Intent intent = new Intent(context, ChatService.class);
        // The configuration is passed as a Serializable extra, keyed by its fully qualified class
        // name.
        intent.putExtra("com.salesforce.android.chat.core.ChatConfiguration", this.configuration);
        BasicAsync providerAsync;
        // Only one bound chat service may exist; the static flag records a successful bind
        if (ChatServiceConnection.loggingEnabled) {
            providerAsync = BasicAsync.error(
                    new IllegalStateException("Only one Chat instance may exist at a time."));
        } else if (!(ChatServiceConnection.loggingEnabled = context.getApplicationContext()
                .bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE))) {
            providerAsync = BasicAsync.error(new Exception("Unable to bind to ChatService."));
        } else {
            providerAsync = new BasicAsync<>();
            this.serviceConnection.connectionAsync = providerAsync;
        }
        providerAsync.addResultHandler(new Async.ResultHandler<ChatClient>() {
            @Override
            public final void handleResult(Async<?> async, ChatClient result) {
                InternalServiceAnalytics.emit("CHAT_RESPONSE_INITIALIZED_CLIENT");
            }
        });
        providerAsync.addErrorHandler(new Async.ErrorHandler() {
            @Override
            public final void onError(Throwable error) {
                InternalServiceAnalytics.emit("CHAT_RESPONSE_ERROR", "CHAT_DATA_ERROR", error);
            }
        });
        return providerAsync;
    }

}
