/*
 * Stand-in for the chat SDK's ChatServiceBinder: what binding the chat service hands back, its
 * controller.
 */
package com.salesforce.android.chat.core.internal.service;

import android.os.Binder;

public class ChatServiceBinder extends Binder {
    public final ChatServiceController controller;

    public ChatServiceBinder(ChatServiceController controller) {
        this.controller = controller;
    }
}
