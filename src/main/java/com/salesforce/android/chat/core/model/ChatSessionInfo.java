/*
 * Exposes the identifier of the current chat session.
 */
package com.salesforce.android.chat.core.model;

public interface ChatSessionInfo {

    String getSessionId();

}
