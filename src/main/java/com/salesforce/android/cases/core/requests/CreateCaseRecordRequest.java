/*
 * Declares a case-record creation request whose builder, named NewCaseRecordRequestBuilder,
 * extends NoCacheRequestBuilder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CreateCaseRecordRequest extends FetchSaveRequest {

    protected CreateCaseRecordRequest() {
        super(null);
    }

    public static class NewCaseRecordRequestBuilder extends NoCacheRequestBuilder<NewCaseRecordRequestBuilder> { }
}
