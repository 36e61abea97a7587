/*
 * Receives analytics callbacks as a ServiceAnalyticsListener and defines two contracts:
 * Translation turns an event's data map into a BaseEvent, and Listener consumes that event.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.analytics.ServiceAnalyticsListener;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class AnalyticsHook implements ServiceAnalyticsListener {
    @Override
    public final void nl7G85qKlO2YrixBDqDLot70J(String s, HashMap map) {
    }

    /** Translates analytics event data to a specific logging event. */
    public interface Translation {
        BaseEvent translate(HashMap<String, Object> data);
    }

    /**
     * Implemented by LiveAgentKnowledgeLogger to receive translated events.
     */
    public interface Listener {
        void handleEvent(final BaseEvent event);
    }
}
