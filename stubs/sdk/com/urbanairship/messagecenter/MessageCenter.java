/*
 * Stand-in for Urban Airship's message center (no registry serves the urbanairship artifacts).
 * The Airship servers can't be had, so the inbox holds no messages.
 */
package com.urbanairship.messagecenter;

import android.content.Intent;
import android.net.Uri;

public final class MessageCenter {
    private static final MessageCenter SHARED = new MessageCenter();

    private final Inbox inbox = new Inbox();

    private MessageCenter() {
    }

    public static MessageCenter shared() {
        return SHARED;
    }

    public Inbox getInbox() {
        return inbox;
    }

    /** The id of a "message:<id>" Intent's data, or null for any other Intent. */
    public static String parseMessageId(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return data != null && "message".equals(data.getScheme()) ? data.getSchemeSpecificPart() : null;
    }
}
