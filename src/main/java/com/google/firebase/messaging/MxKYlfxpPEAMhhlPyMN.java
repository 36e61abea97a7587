/*
 * Static helpers that each make one platform call: clearing a notification delegate, promoting a
 * chat service to the foreground with a fixed id and type, and enabling TLS session tickets on a
 * socket.
 */
package com.google.firebase.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.net.ssl.SSLSockets;

import com.salesforce.android.chat.core.internal.service.ChatService;

import javax.net.ssl.SSLSocket;

public abstract class MxKYlfxpPEAMhhlPyMN {
    public static void JH9yEBpqaEpbs(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void MMYRcZJocH9GO0BY6(ChatService chatService, Notification notification) {
        chatService.startForeground(547, notification, 512);
    }

    public static void ohtQXhO8ICO4(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
