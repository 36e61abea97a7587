/*
 * Drives session creation: the constructor registers the handler with the shared notifier, and a
 * state change to Connecting sends a create-session request with this handler attached to its
 * result. A successful response is copied into a SessionInfo, broadcast through the notifier, and
 * recorded as the SessionInfoReceived metric. Completion records ConnectionEstablished. A failure
 * pushes the lifecycle toward its end state before listeners hear of the error. Each outcome sets
 * one metric and then asks the evaluator to re-evaluate, so the evaluator's state machine decides
 * the next state.
 */
package com.salesforce.android.service.common.liveagentclient.handler;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.SessionListenerNotifier;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentMetric;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.request.CreateSessionRequest;
import com.salesforce.android.service.common.liveagentclient.request.InternalLiveAgentRequestFactory;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequestFactory;
import com.salesforce.android.service.common.liveagentclient.response.CreateSessionResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.lifecycle.LifecycleEvaluator;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class CreateSessionHandler implements Async.Handler<CreateSessionResponse>,
                                             SessionListener {

    public static final ServiceLogger logger =
            ServiceLogging.getLogger(LiveAgentSession.class, null);

    public final LiveAgentClient client;
    public final LiveAgentRequestFactory requestFactory;
    public final LifecycleEvaluator lifecycleEvaluator;
    public final SessionListenerNotifier notifier;

    public CreateSessionHandler(LiveAgentClient liveAgentClient,
                                InternalLiveAgentRequestFactory factory,
                                SessionListenerNotifier sessionListenerNotifier,
                                LifecycleEvaluator lifecycleEvaluator) {
        client = liveAgentClient;
        requestFactory = factory;
        // Registering here is what lets onStateChanged fire, and so starts the create request once
        // the state becomes Connecting.
        sessionListenerNotifier.listeners.add(this);
        notifier = sessionListenerNotifier;
        this.lifecycleEvaluator = lifecycleEvaluator;
    }

    @Override
    public final void handleResult(Async async,
                                   CreateSessionResponse response) {
        // The four response fields go into a SessionInfo in the constructor's order: keep-alive,
        // id, key, affinity token.
        String sessionId = response.getSessionId();
        String sessionKey = response.getSessionKey();
        String affinityToken = response.getAffinityToken();
        long keepAlive = response.getKeepAlive();
        SessionInfo sessionInfo = new SessionInfo(keepAlive, sessionId, sessionKey, affinityToken);
        // Other listeners, such as the delete handler, keep this info for later requests; this
        // handler's own onSessionInfo does nothing.
        notifier.onSessionInfo(sessionInfo);
        //send event metric
        LiveAgentMetric lifecycleMetric = LiveAgentMetric.SessionInfoReceived;
        // The metric is set before evaluateState so the evaluation sees it.
        lifecycleEvaluator.setMetric(lifecycleMetric, true);
        lifecycleEvaluator.evaluateState();
    }

    @Override
    public final void handleError(Throwable error) {
        logger.error("LiveAgent session has encountered an error"
        + " while creating a session - {}", error);
        //send internal status update
        lifecycleEvaluator.targetState = lifecycleEvaluator.endState;
        //send event metric
        LiveAgentMetric lifecycleMetric = LiveAgentMetric.Deleted;
        // targetState was set to endState just above, so evaluating with Deleted moves toward
        // ending the session rather than retrying.
        lifecycleEvaluator.setMetric(lifecycleMetric, true);
        lifecycleEvaluator.evaluateState();

        // Listeners get the error only after the lifecycle has been updated.
        notifier.onError(error);
    }

    @Override
    public final void onComplete() {
        //send event metric
        LiveAgentMetric lifecycleMetric = LiveAgentMetric.ConnectionEstablished;
        lifecycleEvaluator.setMetric(lifecycleMetric, true);
        lifecycleEvaluator.evaluateState();
    }

    @Override
    public final void onSessionInfo(SessionInfo sessionInfo) {
    }

    @Override
    public final void onError(Throwable error) {
    }

    //Create new session when there is a connection
    @Override
    public final void onStateChanged(LiveAgentState newState, LiveAgentState oldState) {
        switch (newState) {
            // Only Connecting sends a request; every other state is ignored.
            case Connecting:
                // Create session
                CreateSessionRequest createSession = requestFactory.createCreateSessionRequest();
                ((BasicAsync) client.sendRequest(createSession,
                        CreateSessionResponse.class,
                        client.responseParser, 0))
                        .addHandler(this);
                break;
            default:
        }
    }
}
