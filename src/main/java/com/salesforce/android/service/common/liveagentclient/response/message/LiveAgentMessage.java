/*
 * Immutable pair of a message type name and an untyped payload that readers cast themselves.
 */
package com.salesforce.android.service.common.liveagentclient.response.message;

public class LiveAgentMessage {
    public LiveAgentMessage(String type, Object message) {
        this.content = message;
        this.type = type;
    }

    public final Object content;
    public final String type;
}
