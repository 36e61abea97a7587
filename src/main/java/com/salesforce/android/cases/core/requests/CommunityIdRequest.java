/*
 * Declares a fetch-save request for a community id, with no fields of its own and an unextended
 * builder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CommunityIdRequest extends FetchSaveRequest {

    protected CommunityIdRequest() {
        super(null);
    }

    public static class CommunityIdRequestBuilder extends FetchSaveRequestBuilder<CommunityIdRequestBuilder> { }
}
