/*
 * Checks which knowledge scene the event came from by comparing the map value against
 * KnowledgeScene.SCENE_ARTICLE_DETAIL.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.knowledge.ui.KnowledgeScene;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.HashMap;

class Translator$7 implements AnalyticsHook.Translation {
    @Override
    public final BaseEvent translate(HashMap<String, Object> map) {

        Object obj = map.get("KNOWLEDGE_UI_DATA_KNOWLEDGE_FROM_SCENE");
        // The comparison is by reference, so only that exact object matches.
        if (obj == KnowledgeScene.SCENE_ARTICLE_DETAIL) {
            throw null;
        }

        // Any other scene, or a missing key, returns null instead of an event, so callers must
        // handle a null result.
        return null;
    }
}
