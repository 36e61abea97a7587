/*
 * Declares a fetch-save request with no fields of its own, and a builder that adds nothing to
 * FetchSaveRequestBuilder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CaseDetailRequest extends FetchSaveRequest {

    protected CaseDetailRequest() {
        super(null);
    }

    public static class CaseDetailRequestBuilder extends FetchSaveRequestBuilder<CaseDetailRequestBuilder> { }
}
