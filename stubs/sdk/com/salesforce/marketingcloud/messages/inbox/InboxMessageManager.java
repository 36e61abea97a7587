/*
 * Stand-in for the Marketing Cloud SDK's InboxMessageManager. The Marketing Cloud servers can't
 * be had: the backend stand-in holds the inbox (GET /stub/inbox at the address the setting
 * chevron.backend.url gives). The real SDK syncs its inbox as the app comes to the foreground; here
 * the manager loads it each time the app registers an inbox listener (its screens do so as they
 * start: Home for the unread count, the inbox screen), then tells the listeners. A message keeps
 * its read mark across loads; marking one read tells the listeners too. With no setting the inbox
 * stays empty.
 */
package com.salesforce.marketingcloud.messages.inbox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class InboxMessageManager {
    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> listeners = new ArrayList<>();

    /** Loads the server's inbox; a server that can't be reached leaves the inbox as it was. */
    private void sync() {
        String server = System.getProperty("chevron.backend.url");
        if (server == null) {
            return;
        }
        List<InboxMessage> synced = new ArrayList<>();
        List<InboxResponseListener> told;
        try (InputStream in = new URL(server + "/stub/inbox").openStream()) {
            JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject m = list.getJSONObject(i);
                    InboxMessage held = null;
                    for (InboxMessage message : messages) {
                        if (message.id().equals(m.getString("id"))) {
                            held = message;
                        }
                    }
                    synced.add(held != null ? held : new InboxMessage(m.getString("id"), m.getString("subject"),
                            m.getString("url"), Date.from(Instant.parse(m.getString("sendDateUtc")))));
                }
                messages.clear();
                messages.addAll(synced);
                told = new ArrayList<>(listeners);
            }
        } catch (IOException | JSONException e) {
            return;
        }
        for (InboxResponseListener listener : told) {
            listener.onInboxMessagesChanged(new ArrayList<>(synced));
        }
    }

    public void registerInboxResponseListener(InboxResponseListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        new Thread(this::sync).start();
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
