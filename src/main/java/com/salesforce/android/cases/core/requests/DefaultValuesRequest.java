/*
 * Declares a fetch-save request for default values, with no fields of its own and an unextended
 * builder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class DefaultValuesRequest extends FetchSaveRequest {

    protected DefaultValuesRequest() {
        super(null);
    }

    public static class DefaultValuesRequestBuilder extends FetchSaveRequestBuilder<DefaultValuesRequestBuilder> { }
}
