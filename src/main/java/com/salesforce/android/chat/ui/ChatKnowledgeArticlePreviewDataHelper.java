/*
 * Marker type handed to a knowledge article preview provider.
 */
package com.salesforce.android.chat.ui;

public interface ChatKnowledgeArticlePreviewDataHelper {
}
