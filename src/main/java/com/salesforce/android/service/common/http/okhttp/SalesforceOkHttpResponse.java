/*
 * Adapts an OkHttp Response to HttpResponse, wrapping its body and originating request on each
 * access and delegating code, headers, close and text.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpResponse;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * OkHttp {@link HttpResponse}
 */
public class SalesforceOkHttpResponse implements HttpResponse {

    public final Response response;

    public SalesforceOkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public final SalesforceOkHttpResponseBody body() {
        // Returns a fresh wrapper over the same underlying body, so consuming or closing one
        // affects them all.
        return new SalesforceOkHttpResponseBody(response.body());
    }

    @Override
    public final void close() {
        // Releases the body and connection; the body cannot be read afterwards.
        response.close();
    }

    @Override
    public final int code() {
        return response.code();
    }

    @Override
    public final Headers headers() {
        return response.headers();
    }

    @Override
    public final SalesforceOkHttpRequest request() {
        final SalesforceOkHttpRequest salesforceOkHttpRequest = new SalesforceOkHttpRequest();
        // OkHttp's response request is the one that produced this response, which can differ from
        // the call's original after redirects or interceptors.
        salesforceOkHttpRequest.request = response.request();
        return salesforceOkHttpRequest;
    }

    @Override
    public final String toString() {
        return response.toString();
    }
}
