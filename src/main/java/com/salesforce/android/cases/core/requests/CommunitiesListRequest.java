/*
 * Declares a fetch-save request for listing communities, with no fields of its own and an
 * unextended builder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CommunitiesListRequest extends FetchSaveRequest {

    protected CommunitiesListRequest() {
        super(null);
    }

    public static class CommunitiesListRequestBuilder extends FetchSaveRequestBuilder<CommunitiesListRequestBuilder> { }
}
