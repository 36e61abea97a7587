/*
 * Bundles what an article web view needs into final fields: the knowledge client, the CSS and JS
 * providers and a resource error listener. The constructor copies each of these from the mutable
 * Builder.
 */
package com.salesforce.android.knowledge.ui;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.ui.internal.articlewebview.WebResourcesErrorListenerWrapper;

public class ArticleWebViewConfiguration {
    public final KnowledgeClient client;
    public final KnowledgeCssProvider cssProvider;
    public final KnowledgeJsProvider jsProvider;
    public final ArticleWebView.WebResourceErrorListener errorListener;

    public ArticleWebViewConfiguration(Builder builder) {
        this.client = builder.client;
        this.cssProvider = builder.cssProvider;
        this.jsProvider = builder.jsProvider;
        // The WebResourcesErrorListenerWrapper is stored as the plain WebResourceErrorListener
        // type.
        this.errorListener = builder.errorListenerWrapper;
    }

    /**
     * The fields are public and unchecked, so any left unset arrive in the configuration as null.
     */
    public static class Builder {
        public KnowledgeClient client;
        public KnowledgeCssProvider cssProvider;
        public KnowledgeJsProvider jsProvider;
        public WebResourcesErrorListenerWrapper errorListenerWrapper;
    }
}
