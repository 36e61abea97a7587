/*
 * Immutable result of a reconnect attempt; the one-argument constructor assumes reconnecting is
 * allowed and only carries the message.
 */
package com.salesforce.android.service.common.liveagentclient.response;

public class ReconnectResponse {

    public final boolean canReconnect;
    public final String message;

    public ReconnectResponse(String message) {
        this.canReconnect = true;
        this.message = message;
    }

    public ReconnectResponse(boolean canReconnect, String message) {
        this.canReconnect = canReconnect;
        this.message = message;
    }
}
