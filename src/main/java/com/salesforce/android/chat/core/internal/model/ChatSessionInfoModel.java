package com.salesforce.android.chat.core.internal.model;

import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.SensitiveDataRule;

class ChatSessionInfoModel implements ChatSessionInfo {

    /**
     * The rules array is kept as passed, not copied, and only the session id has a getter.
     */
    public ChatSessionInfoModel(String sessionId, SensitiveDataRule... sensitiveDataRules) {
        this.sessionId = sessionId;
        this.rules = sensitiveDataRules;
    }

    // The session id for the current chat session.
    public final String sessionId;

    // The sensitive data rules for the current chat session.
    public final SensitiveDataRule[] rules;

    @Override
    public final String getSessionId() {
        return sessionId;
    }
}
