/*
 * Forwards knowledge article preview clicks to a delegate listener when one is present.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import android.content.Context;

import com.salesforce.android.chat.ui.ChatKnowledgeArticlePreviewClickListener;

public class KnowledgeArticleClickListenerWrapper implements ChatKnowledgeArticlePreviewClickListener {
    public final ChatKnowledgeArticlePreviewClickListener delegate = null;

    @Override
    public final boolean onArticlePreviewClicked(Context context, String articleTypeName) {
        // Returns true only when a delegate exists; the delegate's own boolean answer is
        // discarded.
        if (delegate != null) {
            delegate.onArticlePreviewClicked(context, articleTypeName);
            return true;
        } else {
            return false;
        }
    }
}
