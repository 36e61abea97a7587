/*
 * Stand-in for Urban Airship's inbox: the message center's messages, of which there are none here
 * since the Airship servers can't be had.
 */
package com.urbanairship.messagecenter;

public final class Inbox {
    Inbox() {
    }

    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    /** A fetch reaches no server, so it finishes at once with the inbox unchanged. */
    public void fetchMessages(FetchMessagesCallback callback) {
        callback.onFinished(true);
    }

    public int getUnreadCount() {
        return 0;
    }
}
