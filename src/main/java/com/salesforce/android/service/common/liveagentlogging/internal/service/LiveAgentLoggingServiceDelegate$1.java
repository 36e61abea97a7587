/*
 * Error callback for sending the final logging events: it logs the failure message through the
 * delegate's shared logger and then tears down the session it captured.
 */
package com.salesforce.android.service.common.liveagentlogging.internal.service;

import com.salesforce.android.service.common.liveagentlogging.internal.InternalLiveAgentLoggingSession;
import com.salesforce.android.service.common.utilities.control.Async;

class LiveAgentLoggingServiceDelegate$1 implements Async.ErrorHandler {
    public final InternalLiveAgentLoggingSession session;

    public LiveAgentLoggingServiceDelegate$1(InternalLiveAgentLoggingSession session) {
        this.session = session;
    }

    @Override
    public final void onError(Throwable error) {
        LiveAgentLoggingServiceDelegate.logger.error("Error encountered while sending final logging events. {}", error.getMessage());
        // Teardown also runs here, so the session is released whether the final send fails or
        // completes.
        this.session.teardown();
    }
}
