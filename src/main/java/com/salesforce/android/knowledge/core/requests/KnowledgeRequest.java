/*
 * Common base for the knowledge requests; it forwards its builder to FetchSaveRequest. Subclass
 * builders pass themselves as T, as in Builder extends KnowledgeRequestBuilder<Builder>.
 */
package com.salesforce.android.knowledge.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public abstract class KnowledgeRequest extends FetchSaveRequest {

    public KnowledgeRequest(FetchSaveRequestBuilder builder) {
        super(builder);
    }

    public static abstract class KnowledgeRequestBuilder<T extends KnowledgeRequestBuilder<T>>
            extends FetchSaveRequestBuilder<T> { }
}
