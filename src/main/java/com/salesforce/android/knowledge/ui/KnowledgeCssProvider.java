/*
 * A marker interface with no methods; ArticleWebViewConfiguration holds one as its CSS provider.
 */
package com.salesforce.android.knowledge.ui;

public interface KnowledgeCssProvider {
}
