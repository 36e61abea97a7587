/*
 * Produces a search event with two null arguments; the data map is never read.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$16 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {

        return new LoggingEvent.SearchEvent(null, null);
    }
}
