/*
 * Declares a fetch-save request for the create-case quick action, with no fields of its own and an
 * unextended builder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CreateCaseQuickActionRequest extends FetchSaveRequest {

    protected CreateCaseQuickActionRequest() {
        super(null);
    }

    public static class CreateCaseQuickActionRequestBuilder
            extends FetchSaveRequestBuilder<CreateCaseQuickActionRequestBuilder> { }
}
