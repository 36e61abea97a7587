/*
 * Notified with a ChatSessionInfo object when session information is updated.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatSessionInfo;

public interface SessionInfoListener {
    void onSessionInfoUpdated(ChatSessionInfo chatSessionInfo);
}
