/*
 * Builds a category_selected category event labelled with the category read from the data map.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$8 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {
        // A missing label key gives null; a non-String value throws ClassCastException.
        String categoryLabel = (String) map.get("KNOWLEDGE_UI_DATA_CATEGORY_LABEL");
        return new LoggingEvent.CategoryEvent(null, null, "category_selected", categoryLabel);
    }
}
