/*
 * Describes a query for a page of knowledge articles. The Builder holds sort, page size and query
 * text, and the request copies those values. The request itself fixes the category, group, publish
 * status and article type.
 */
package com.salesforce.android.knowledge.core.requests;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArticleListRequest extends KnowledgeRequest {
    public final int sortBy;
    public final int pageSize;
    public final int sortOrder;
    public final CharSequence query;
    public final int publishStatus;
    public final int articleType;
    public final String categoryName;
    public final String groupName;

    public ArticleListRequest(Builder builder) {
        super(builder);
        // Category and group are always null, because the builder has no fields for them.
        this.categoryName = null;
        this.groupName = null;
        this.sortBy = builder.sortBy;
        this.pageSize = builder.pageSize;
        this.sortOrder = builder.sortOrder;
        this.query = builder.query;
        this.publishStatus = 1;
        this.articleType = 2;
    }

    public static Builder createDefaultBuilder() {
        Builder builder = new Builder();
        builder.sortBy = 1;
        builder.pageSize = 3;
        builder.sortOrder = 1;
        return builder;
    }

    /**
     * Folds the fields together with the usual 31 multiplier but leaves out sortBy and pageSize,
     * so requests that differ only there hash alike. With a default builder and no query, the
     * running result goes 0, 0, 1, 31, 962, 29824.
     */
    public final int computeHashCode() {
        int result = categoryName != null ? categoryName.hashCode() : 0;
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        result = 31 * result + sortOrder;
        result = 31 * result + (query != null ? query.hashCode() : 0);
        result = 31 * result + publishStatus;
        result = 31 * result + articleType;
        return result;
    }

    /**
     * These are memberless markers that are kept in the class file but cannot be read by
     * reflection at run time.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface QueryMethod {}

    @Retention(RetentionPolicy.CLASS)
    public @interface SortOrder {}

    @Retention(RetentionPolicy.CLASS)
    public @interface SortBy {}

    public static class Builder extends KnowledgeRequestBuilder<Builder> {
        public int sortBy;
        public int pageSize;
        public int sortOrder;
        public CharSequence query;

        public final void setPageSize(int pageSize) {
            if (pageSize < 1) {
                throw new IllegalArgumentException("Page size must be greater than zero.");
            }
            this.pageSize = pageSize;
        }
    }
}
