/*
 * Builds a showMore_selected article-list event labelled with the category read from the data map.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$14 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {
        // A missing label key gives null; a non-String value throws ClassCastException.
        String categoryLabel = (String) map.get("KNOWLEDGE_UI_DATA_CATEGORY_LABEL");
        return new LoggingEvent.ArticleListEvent(null, null, "showMore_selected", categoryLabel);
    }
}
