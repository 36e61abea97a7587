package com.salesforce.android.chat.ui;

import android.content.Context;

/**
 * Lets the host intercept article preview clicks, using the given activity context to open its own
 * screens.
 */
public interface ChatKnowledgeArticlePreviewClickListener {
    /**
     * Called when a {@link KnowledgeArticlePreview} linked to a {@link KnowledgeArticle} has been clicked. The method should return
     * {@code true} to prevent the chat SDK from processing the {@link KnowledgeArticlePreview} click event.
     * @param context The current activity that can be used to launch additional activities relating to the preview.
     * @param articleId The identifier associated with the {@link KnowledgeArticlePreview}'s corresponding {@link KnowledgeArticle}.
     * @return {@code true} if the chat SDK should not process the click event.
     */
    boolean onArticlePreviewClicked(Context context, String articleId);
}
