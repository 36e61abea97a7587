/*
 * Stand-in for the Service SDK's LiveAgentClient, the client of the live-agent chat server. That
 * server can't be had, so the client connects to nothing: every request it sends fails.
 */
package com.salesforce.android.service.common.liveagentclient;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.net.ConnectException;

public class LiveAgentClient {
    /** The open session; there is none. */
    public final SessionInfo sessionInfo = null;

    LiveAgentClient() {
    }

    public <T> Async<T> send(Object request, Class<T> responseType, SessionInfo sessionInfo, int retries) {
        return BasicAsync.error(new ConnectException("No live-agent server can be reached from here"));
    }

    public static class Builder {
        public LiveAgentClient build() {
            return new LiveAgentClient();
        }
    }
}
