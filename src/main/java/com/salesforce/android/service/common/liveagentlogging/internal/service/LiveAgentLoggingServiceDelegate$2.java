/*
 * Completion callback that tears down the captured logging session once the final logging events
 * finish sending. It pairs with the error callback, which logs first and then performs the same
 * teardown.
 */
package com.salesforce.android.service.common.liveagentlogging.internal.service;

import com.salesforce.android.service.common.liveagentlogging.internal.InternalLiveAgentLoggingSession;
import com.salesforce.android.service.common.utilities.control.Async;

class LiveAgentLoggingServiceDelegate$2 implements Async.CompletionHandler {
    public final InternalLiveAgentLoggingSession session;

    public LiveAgentLoggingServiceDelegate$2(InternalLiveAgentLoggingSession session) {
        this.session = session;
    }

    @Override
    public final void onComplete() {
        this.session.teardown();
    }
}
