/*
 * An empty request type whose constructor passes null where the base class takes a builder.
 */
package com.salesforce.android.knowledge.core.requests;

public class DataCategoryGroupRequest extends KnowledgeRequest {

    protected DataCategoryGroupRequest() {
        super(null);
    }

    public static class Builder extends KnowledgeRequestBuilder<Builder> { }
}
