/*
 * Carries the ID of one knowledge article as a request. The Builder takes the ID in its
 * constructor, and the request copies it from the builder unchanged.
 */
package com.salesforce.android.knowledge.core.requests;

public class ArticleDetailRequest extends KnowledgeRequest {
    public final String articleId;

    public ArticleDetailRequest(Builder builder) {
        super(builder);
        this.articleId = builder.articleId;
    }

    public static class Builder extends KnowledgeRequestBuilder<Builder> {
        public final String articleId;

        public Builder(String articleId) {
            this.articleId = articleId;
        }
    }
}
