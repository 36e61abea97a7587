/*
 * Describes a fetch-save request scoped to one community, taking the builder's public communityId
 * into a final field at construction.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CaseListRequest extends FetchSaveRequest {
    public final String communityId;

    public CaseListRequest(CaseListRequestBuilder requestBuilder)
    {
        super(requestBuilder);
        // A null communityId on the builder passes through unchanged.
        communityId = requestBuilder.communityId;
    }

    public static class CaseListRequestBuilder extends FetchSaveRequestBuilder<CaseListRequestBuilder>
    {
        public String communityId;
    }
}
