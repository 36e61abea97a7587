/*
 * Creates the four LiveAgent request kinds. Every kind except session creation takes the current
 * SessionInfo.
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.salesforce.android.service.common.liveagentclient.SessionInfo;

/**
 * Factory class that creates requests used by LiveAgent
 */
public interface LiveAgentRequestFactory {
    CreateSessionRequest createSessionRequest();

    /**
     * In the default implementation, offset goes into the reconnect URL's query string.
     */
    ReconnectRequest createReconnectRequest(SessionInfo sessionInfo, long offset);

    MessagesRequest createMessagesRequest(SessionInfo sessionInfo);

    DeleteSessionRequest createDeleteSessionRequest(SessionInfo sessionInfo);
}
