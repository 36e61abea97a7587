/*
 * Stand-in for the Service SDK's live-agent SessionInfo: the live-agent session a request belongs
 * to. No session is ever opened here.
 */
package com.salesforce.android.service.common.liveagentclient;

public class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }
}
