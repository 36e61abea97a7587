/*
 * Builds each LiveAgent request from fields of the given SessionInfo. The create-session request
 * takes no info.
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.salesforce.android.service.common.liveagentclient.SessionInfo;

/**
 * Default implementation of LiveAgentRequestFactory
 */
public class InternalLiveAgentRequestFactory implements LiveAgentRequestFactory {

    @Override
    public final ReconnectRequest createReconnectRequest(SessionInfo info, long offset) {
        // Only the session key is used here. ReconnectRequest itself sets the affinity header to
        // the literal "null".
        return new ReconnectRequest(info.sessionKey, offset);
    }

    @Override
    public final MessagesRequest createMessagesRequest(SessionInfo info) {
        // Messages and delete requests carry both the key and the affinity token. info must not be
        // null or this throws.
        return new MessagesRequest(info.sessionKey, info.affinityToken);
    }

    @Override
    public final DeleteSessionRequest createDeleteSessionRequest(SessionInfo info) {
        return new DeleteSessionRequest(info.sessionKey, info.affinityToken);
    }

    @Override
    public final CreateSessionRequest createSessionRequest() {
        return new CreateSessionRequest();
    }
}
