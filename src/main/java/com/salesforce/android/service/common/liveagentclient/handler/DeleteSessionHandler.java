/*
 * Ends the session on the server: it caches the SessionInfo that listeners receive, and when the
 * state becomes Deleting it sends a delete request built from that info. If no info is cached, it
 * records the Deleted metric at once without any request. Success and failure both record Deleted,
 * re-evaluate, and clear the cache, so the lifecycle ends either way. On failure, listeners also
 * receive the error.
 */
package com.salesforce.android.service.common.liveagentclient.handler;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.SessionListenerNotifier;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentMetric;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.request.DeleteSessionRequest;
import com.salesforce.android.service.common.liveagentclient.request.InternalLiveAgentRequestFactory;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequestFactory;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.lifecycle.LifecycleEvaluator;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class DeleteSessionHandler implements Async.CompletionHandler,
                                             Async.ErrorHandler,
                                             SessionListener {
    public static final ServiceLogger logger =
            ServiceLogging.getLogger(DeleteSessionHandler.class, null);

    public final LiveAgentClient client;
    public final LiveAgentRequestFactory requestFactory;
    public final LifecycleEvaluator lifecycleEvaluator;
    public final SessionListenerNotifier notifier;

    /**
     * This stays null until onSessionInfo supplies a value, and it is cleared after a delete
     * attempt finishes. A later Deleting state with no new session therefore skips the request.
     */
    public SessionInfo sessionInfo;

    public DeleteSessionHandler(LiveAgentClient liveAgentClient,
                                InternalLiveAgentRequestFactory factory,
                                SessionListenerNotifier sessionListenerNotifier,
                                LifecycleEvaluator lifecycleEvaluator) {
        client = liveAgentClient;
        requestFactory = factory;
        sessionListenerNotifier.listeners.add(this);
        notifier = sessionListenerNotifier;
        this.lifecycleEvaluator = lifecycleEvaluator;
    }

    @Override
    public final void onComplete() {
        //send event metric
        LiveAgentMetric lifecycleMetric = LiveAgentMetric.Deleted;
        lifecycleEvaluator.setMetric(lifecycleMetric, true);
        lifecycleEvaluator.evaluateState();

        // The cache is cleared after evaluation so that a stale session is never deleted twice.
        sessionInfo = null;
    }

    @Override
    public final void handleError(Throwable error) {
        logger.warn("LiveAgent session has encountered an error while attempting to"
                + " delete the session. Ending the session anyway. - {}", error);
        //send event metric
        LiveAgentMetric lifecycleMetric = LiveAgentMetric.Deleted;
        lifecycleEvaluator.setMetric(lifecycleMetric, true);
        lifecycleEvaluator.evaluateState();
        // Unlike a create failure, this one does not change targetState, because Deleted already
        // leads to the end.
        notifier.onError(error);
        sessionInfo = null;
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onSessionInfo(SessionInfo sessionInfo) {
        // The latest info replaces any earlier one, so the delete targets the most recent session.
        this.sessionInfo = sessionInfo;
    }

    //Delete session when there is a session
    @Override
    public final void onStateChanged(LiveAgentState newState, LiveAgentState oldState) {
        switch (newState) {
            case Deleting:
                // For example, if the state goes to Deleting before any create response arrived,
                // nothing exists on the server, so the handler marks the session Deleted directly.
                if (sessionInfo == null) {
                    //send event metric
                    LiveAgentMetric lifecycleMetric = LiveAgentMetric.Deleted;
                    lifecycleEvaluator.setMetric(lifecycleMetric, true);
                    lifecycleEvaluator.evaluateState();
                } else {
                    // Ending the session
                    DeleteSessionRequest deleteSession = requestFactory.createDeleteSessionRequest(sessionInfo);
                    BasicAsync async = (BasicAsync) client.sendRequest(deleteSession,
                            LiveAgentStringResponse.class,
                            client.responseParser, 0);
                    // Only error and completion handlers are attached, because the string response
                    // body is not used.
                    async.addErrorHandler(this);
                    async.addCompletionHandler(this);
                }
                break;
            default:
        }
    }
}
