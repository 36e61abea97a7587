/*
 * Maps any analytics data to a kb_launched knowledge event; the map is never read, so empty input
 * gives the same event.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$1 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {
        return new LoggingEvent.KnowledgeEvent(null, null,"kb_launched");
    }
}
