/*
 * Adapts an OkHttp Call to HttpCall, wrapping the result of synchronous execution in
 * SalesforceOkHttpResponse.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpCall;

import java.io.IOException;

import okhttp3.Call;

/**
 * OkHttp {@link HttpCall}
 */
public class SalesforceHttpCall implements HttpCall {

    public final Call call;

    public SalesforceHttpCall(Call call) {
        this.call = call;
    }

    public final SalesforceOkHttpResponse execute() throws IOException {
        // Blocks until the response arrives; any IOException from OkHttp propagates unchanged.
        return new SalesforceOkHttpResponse(call.execute());
    }
}
