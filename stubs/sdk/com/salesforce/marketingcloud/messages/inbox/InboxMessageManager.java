/*
 * Stand-in for the Marketing Cloud SDK's InboxMessageManager. The Marketing Cloud servers can't
 * be had, so the inbox starts with no messages; marking one read tells the registered listeners.
 */
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

public final class InboxMessageManager {
    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> listeners = new ArrayList<>();

    public synchronized void registerInboxResponseListener(InboxResponseListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterInboxResponseListener(InboxResponseListener listener) {
        listeners.remove(listener);
    }

    public synchronized List<InboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (InboxMessage message : messages) {
            if (!message.read) {
                count++;
            }
        }
        return count;
    }

    public void setMessageRead(InboxMessage message) {
        List<InboxResponseListener> told;
        synchronized (this) {
            if (message.read || !messages.contains(message)) {
                return;
            }
            message.read = true;
            told = new ArrayList<>(listeners);
        }
        List<InboxMessage> current = getMessages();
        for (InboxResponseListener listener : told) {
            listener.onInboxMessagesChanged(current);
        }
    }
}
