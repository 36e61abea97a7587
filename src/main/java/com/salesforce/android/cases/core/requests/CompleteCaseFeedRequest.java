/*
 * Declares a fetch-save request for a complete case feed, with no fields and an unextended
 * builder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CompleteCaseFeedRequest extends FetchSaveRequest {

    protected CompleteCaseFeedRequest() {
        super(null);
    }

    public static class CompleteCaseFeedRequestBuilder extends FetchSaveRequestBuilder<CompleteCaseFeedRequestBuilder> { }
}
