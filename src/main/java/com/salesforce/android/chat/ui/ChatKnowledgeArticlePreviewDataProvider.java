package com.salesforce.android.chat.ui;

/**
 * Decides per article id whether a preview may appear in the chat; returning false marks it as not
 * available.
 */
public interface ChatKnowledgeArticlePreviewDataProvider {
    /**
     *
     * Checks to see if a {@link KnowledgeArticle} is available to display in the chat.
     * @param articleId The identifier associated with the {@link KnowledgeArticle} to check if previewable.
     * @param previewDataHelper Data relating to the {@link KnowledgeArticle} to provide to the next step for displaying the {@link KnowledgeArticle}
     * @return {@code true} if the {@link KnowledgeArticle} is available to be displayed in the chat.
     */
    boolean isArticlePreviewAvailable(String articleId, ChatKnowledgeArticlePreviewDataHelper previewDataHelper);
}
