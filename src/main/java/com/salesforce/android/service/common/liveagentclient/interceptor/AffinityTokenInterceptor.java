/*
 * Makes the affinity header on outgoing HTTP requests match the token of the current session.
 * setSessionInfo stores the SessionInfo, and intercept reads it for each request, so a request
 * that carries an older token is sent with the session's token. State changes and errors are
 * ignored.
 */
package com.salesforce.android.service.common.liveagentclient.interceptor;

import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handles sending and reading of affinity headers
 */
public class AffinityTokenInterceptor implements Interceptor, SessionListener {
    private final static String AFFINITY_BASE_HEADER = "x-liveagent-affinity";
    public final static ServiceLogger logger = ServiceLogging.getLogger(AffinityTokenInterceptor.class, null);

    /**
     * Set by setSessionInfo and read on each intercept. While it is null, every request goes
     * through unchanged.
     */
    public SessionInfo sessionInfo;

    @Override
    public final void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void onStateChanged(LiveAgentState previousState, LiveAgentState newState) {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        String affinityTokenSent = chain.request().header(AFFINITY_BASE_HEADER);
        Request.Builder builder = chain.request().newBuilder();
        // The header is replaced only when the request has a token, session info is known, and the
        // token differs from the session's. The literal "null" is left as is.
        if (affinityTokenSent != null && sessionInfo != null &&
            (!affinityTokenSent.equals(sessionInfo.affinityToken) && !affinityTokenSent.equals("null"))) {
            logger.warn("Affinity token {} is invalid. Sending {} instead to {}", affinityTokenSent, sessionInfo.affinityToken, chain.request().url());
            // header() replaces the existing value rather than adding a second affinity header.
            builder.header(AFFINITY_BASE_HEADER, sessionInfo.affinityToken);
        }

        // proceed passes the request, rewritten or not, down the chain and returns the response it
        // gets back.
        return chain.proceed(builder.build());
    }
}
