/*
 * Declares a fetch-save request for a list view describe, with no fields and an unextended
 * builder.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class ListViewDescribeRequest extends FetchSaveRequest {

    protected ListViewDescribeRequest() {
        super(null);
    }

    public static class ListViewDescribeRequestBuilder extends FetchSaveRequestBuilder<ListViewDescribeRequestBuilder> { }
}
