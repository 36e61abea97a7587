/*
 * Handles the asynchronous result of obtaining a LiveAgentLoggingSession, which arrives typed as
 * Object and is cast to the session type.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingSession;
import com.salesforce.android.service.common.utilities.control.Async;

class LiveAgentKnowledgeLogger$1 implements Async.ResultHandler<LiveAgentLoggingSession> {
    @Override
    public final void rcFkpPy2lf(Async async, Object liveAgentLoggingSession) {
        // The cast throws ClassCastException if the async result is any other type.
        LiveAgentLoggingSession session = (LiveAgentLoggingSession) liveAgentLoggingSession;
        throw null;
    }
}
