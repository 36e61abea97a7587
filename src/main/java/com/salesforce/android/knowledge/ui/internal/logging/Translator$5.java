/*
 * Reads the article id from the analytics data map as a String.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$5 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {
        // A non-String value under the key causes ClassCastException at the cast.
        String articleId = (String) map.get("KNOWLEDGE_UI_DATA_ARTICLE_ID");
        throw null;
    }
}
