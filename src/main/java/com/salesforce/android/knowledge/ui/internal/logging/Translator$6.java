/*
 * Builds an article_loaded article event that carries the article id and title taken from the data
 * map.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$6 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {

        // A missing key yields null; a non-String value under either key throws
        // ClassCastException.
        String articleId = (String) map.get("KNOWLEDGE_UI_DATA_ARTICLE_ID");
        String articleTitle = (String) map.get("KNOWLEDGE_UI_DATA_ARTICLE_TITLE");
        return new LoggingEvent.ArticleEvent(null, null, "article_loaded", articleId, articleTitle);
    }
}
