/*
 * Passes knowledge article availability queries to a settable delegate provider, which answers
 * through the callback.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.chat.ui.ChatKnowledgeArticlePreviewDataHelper;
import com.salesforce.android.chat.ui.ChatKnowledgeArticlePreviewDataProvider;

public class KnowledgeArticleDataProviderWrapper implements ChatKnowledgeArticlePreviewDataProvider {
    public ChatKnowledgeArticlePreviewDataProvider delegate;

    @Override
    public final boolean isArticlePreviewAvailable(String urlName, ChatKnowledgeArticlePreviewDataHelper callback) {
        // The return value reports only whether a delegate took the query, not whether a preview
        // exists, since the delegate's result is discarded.
        if (delegate != null) {
            delegate.isArticlePreviewAvailable(urlName, callback);
            return true;
        } else {
            return false;
        }
    }
}
