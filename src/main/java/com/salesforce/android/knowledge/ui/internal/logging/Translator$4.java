/*
 * Builds a data-category event from the category label in the analytics data map.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$4 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {

        // An absent key gives a null label; a non-String value throws ClassCastException.
        String categoryLabel = (String) map.get("KNOWLEDGE_UI_DATA_CATEGORY_LABEL");
        return new LoggingEvent.DataCategoryEvent(null, null, categoryLabel);

    }
}
