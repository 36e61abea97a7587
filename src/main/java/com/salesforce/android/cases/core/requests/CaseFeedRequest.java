/*
 * Carries a case id and community id for a feed fetch; the constructor reads them from the
 * builder's public fields into final fields.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CaseFeedRequest extends FetchSaveRequest {
    public final String caseId;
    public final String communityId;

    /**
     * The builder's fields stay mutable, but changing them after this constructor runs does not
     * affect the built request.
     */
    public CaseFeedRequest(CaseFeedRequestBuilder requestBuilder)
    {
        super(requestBuilder);
        caseId = requestBuilder.caseId;
        communityId = requestBuilder.communityId;
    }

    public static class CaseFeedRequestBuilder extends FetchSaveRequestBuilder<CaseFeedRequestBuilder>
    {
        public String caseId;
        public String communityId;
    }
}
