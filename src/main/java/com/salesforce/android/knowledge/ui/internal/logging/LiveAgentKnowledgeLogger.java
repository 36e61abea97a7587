/*
 * Logs knowledge UI activity from three sources: logging-session lifecycle callbacks, translated
 * analytics events through AnalyticsHook.Listener, and device events through
 * CommonEventHook.Listener. Session state changes are written to one shared static ServiceLogger.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingSession;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class LiveAgentKnowledgeLogger implements LiveAgentLoggingSession.Listener, AnalyticsHook.Listener, CommonEventHook.Listener {
    /**
     * Created once at class load for this class and shared by every instance.
     */
    public static final ServiceLogger logger = ServiceLogging.nl7G85qKlO2YrixBDqDLot70J(LiveAgentKnowledgeLogger.class,null);

    @Override
    public final void Pyvklz323MMaRai6RM() {
        // Session end is only recorded as an info line and triggers no other work.
        logger.info("Logging session ended");
    }

    @Override
    public final void onConnected() {
        logger.info("Logging session connected");
        throw null;
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        throw null;
    }

    @Override
    public final void onConnectivityChanged(BaseEvent event) {
        throw null;
    }

    @Override
    public final void vSA5MNB3OoIpSISqvnIW7z1j9(BasicAsync async) {}
}
