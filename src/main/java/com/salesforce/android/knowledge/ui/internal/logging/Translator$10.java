/*
 * Turns analytics data into a minimized view-state event that carries the article id and title
 * read from the map.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$10 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {

        // A missing key yields null; a non-String value under either key throws ClassCastException
        // at the cast.
        String articleId = (String) map.get("KNOWLEDGE_UI_DATA_ARTICLE_ID");
        String articleTitle = (String) map.get("KNOWLEDGE_UI_DATA_ARTICLE_TITLE");
        return new LoggingEvent.ViewStateEvent(null, null, "minimized", articleId, articleTitle);
    }
}
