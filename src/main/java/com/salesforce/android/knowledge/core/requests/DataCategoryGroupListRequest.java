/*
 * A request carrying no data of its own, built by passing a null builder to the parent.
 */
package com.salesforce.android.knowledge.core.requests;

public class DataCategoryGroupListRequest extends KnowledgeRequest {

    protected DataCategoryGroupListRequest() {
        super(null);
    }

    public static class Builder extends KnowledgeRequestBuilder<Builder> { }
}
