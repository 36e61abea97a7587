/*
 * Notified of session state changes and, when the session ends, of the reason it ended.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {
    void onSessionStateChanged(ChatSessionState chatSessionState);

    void onSessionEnded(ChatEndReason chatEndReason);
}
