/*
 * A request type with no fields of its own; its constructor hands a null builder to the base
 * class.
 */
package com.salesforce.android.knowledge.core.requests;

public class DataCategoriesRequest extends KnowledgeRequest {
    protected DataCategoriesRequest() {
        super(null);
    }

    public static class Builder extends KnowledgeRequestBuilder<Builder> {}
}
