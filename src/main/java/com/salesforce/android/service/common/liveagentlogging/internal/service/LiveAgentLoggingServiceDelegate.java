/*
 * Holds what a logging service works with: the service itself, builders for its binder, pod
 * connection manager and internal sessions, and two sets for sessions and listeners. The
 * constructor creates a fresh builder of each kind and two empty sets, so no delegate shares these
 * with another. The static logger is tagged with the service class. The two callbacks use it when
 * they tear a session down after the final events are sent.
 */
package com.salesforce.android.service.common.liveagentlogging.internal.service;

import androidx.collection.ArraySet;

import com.salesforce.android.service.common.liveagentlogging.internal.InternalLiveAgentLoggingSession;
import com.salesforce.android.service.common.liveagentlogging.internal.PodConnectionManager;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

class LiveAgentLoggingServiceDelegate {
    /**
     * Static and public so the callback classes in this package can log through it without holding
     * a delegate.
     */
    public static final ServiceLogger logger = ServiceLogging.getLogger(LiveAgentLoggingService.class, null);

    public final LiveAgentLoggingService service;

    // Providers
    public final LiveAgentLoggingServiceBinder.Builder binderBuilder;
    public final PodConnectionManager.Builder podConnectionManagerBuilder;
    public final InternalLiveAgentLoggingSession.Builder internalSessionBuilder;

    // Dependencies
    public final ArraySet sessionSet;
    public final ArraySet listenerSet;

    public LiveAgentLoggingServiceDelegate(LiveAgentLoggingService service) {
        // Providers
        LiveAgentLoggingServiceBinder.Builder binderBuilder = new LiveAgentLoggingServiceBinder.Builder();
        PodConnectionManager.Builder podConnectionManagerBuilder = new PodConnectionManager.Builder();
        InternalLiveAgentLoggingSession.Builder internalSessionBuilder = new InternalLiveAgentLoggingSession.Builder();

        // Dependencies
        ArraySet sessionArraySet = new ArraySet<>();
        ArraySet listenerArraySet = new ArraySet<>();


        this.service = service;

        this.binderBuilder = binderBuilder;
        this.podConnectionManagerBuilder = podConnectionManagerBuilder;
        this.internalSessionBuilder = internalSessionBuilder;

        sessionSet = sessionArraySet;
        listenerSet = listenerArraySet;
    }

}
