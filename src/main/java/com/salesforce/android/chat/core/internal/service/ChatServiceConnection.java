/*
 * Turns a bind to the chat service into an InternalChatClient handed over through a pending
 * BasicAsync. The binding code sets connectionAsync before the service connects.
 * onServiceConnected then takes the controller from the ChatServiceBinder, reuses or creates the
 * listener notifier held on clientBuilder, completes the async with the new client and starts the
 * controller's lifecycle state machine. A disconnect goes to the optional OnDisconnectedListener.
 */
package com.salesforce.android.chat.core.internal.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.salesforce.android.chat.core.internal.client.ChatClientListenerNotifier;
import com.salesforce.android.chat.core.internal.client.InternalChatClient;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.internal.android.IntentFactory;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Handles the service connection lifecycle.
 */
public class ChatServiceConnection implements ServiceConnection {
    public static boolean loggingEnabled = false;

    public final InternalChatClient.Builder clientBuilder;
    public final IntentFactory intentFactory;
    public final ChatConfigurationSerializer configSerializer;

    /**
     * Pending result for the current bind. Null means no client is awaited, and it is cleared once
     * completed, so each async is completed at most once.
     */
    public BasicAsync connectionAsync;
    public OnDisconnectedListener onDisconnectedListener;

    public ChatServiceConnection(InternalChatClient.Builder clientBuilder,
                                 IntentFactory intentFactory,
                                 ChatConfigurationSerializer configSerializer) {
        this.clientBuilder = clientBuilder;
        this.intentFactory = intentFactory;
        this.configSerializer = configSerializer;
    }
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Binders of any other type, and callbacks that arrive with no pending async, are ignored
        // and build no client.
        if (iBinder instanceof ChatServiceBinder && connectionAsync != null) {
            ChatServiceController serviceController = ((ChatServiceBinder) iBinder).controller;

            // Lazily create the listener notifier with empty listener collections.
            if (clientBuilder.listenerNotifier == null) {
                ChatClientListenerNotifier notifier = new ChatClientListenerNotifier();
                notifier.agentListeners = new CopyOnWriteArraySet<>();
                notifier.sessionStateListeners = new CopyOnWriteArraySet<>();
                notifier.sessionInfoListeners = new CopyOnWriteArraySet<>();
                notifier.queueListeners = new CopyOnWriteArraySet<>();
                notifier.fileTransferListeners = new CopyOnWriteArraySet<>();
                notifier.chatBotListeners = new CopyOnWriteArraySet<>();
                // Stored on clientBuilder, so later connections through the same builder reuse
                // this notifier and the listeners registered on it.
                clientBuilder.listenerNotifier = notifier;
            }
            final InternalChatClient client = new InternalChatClient(this, serviceController,
                    clientBuilder.listenerNotifier);
            connectionAsync.setResult(client);
            connectionAsync.complete();
            connectionAsync = null;

            // The state machine is started only after the client has been handed to the async.
            serviceController.lifecycle.stateMachine.start();
        }
    }


    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // With no listener set, a lost service connection is ignored.
        if (onDisconnectedListener != null) {
            onDisconnectedListener.onDisconnected();
        }
    }

    public interface OnDisconnectedListener {
        void onDisconnected();
    }

    public static class Builder {
        public InternalChatClient.Builder clientBuilder;
        public IntentFactory intentFactory;
        public ChatConfigurationSerializer configSerializer;
        /**
         * Only fields still null get defaults, so collaborators set beforehand are kept. For
         * example, a preset IntentFactory is passed through while a new InternalChatClient.Builder
         * and ChatConfigurationSerializer are created.
         */
        public final ChatServiceConnection build() {
            if(clientBuilder == null) {
                clientBuilder = new InternalChatClient.Builder();
            }
            if (intentFactory == null) {
                intentFactory = new IntentFactory();
            }
            if (configSerializer == null) {
                configSerializer = new ChatConfigurationSerializer();
            }
            return new ChatServiceConnection(clientBuilder, intentFactory, configSerializer);
        }
    }
}
