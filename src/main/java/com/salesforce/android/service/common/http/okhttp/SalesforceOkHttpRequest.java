/*
 * Adapts an OkHttp Request to HttpRequest, exposing its URL, body, headers and method through
 * wrapper types. The nested Builder collects settings in a Request.Builder; build assigns the
 * finished Request to a new instance.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.HttpRequestBuilder;
import com.salesforce.android.service.common.http.HttpUrl;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * OkHttp {@link HttpRequest}
 */
public class SalesforceOkHttpRequest implements HttpRequest {

    /**
     * Null until build or another creator assigns it; every accessor dereferences it.
     */
    public Request request;

    @Override
    public final SalesforceHttpUrl getUrl() {
        // Creates a new wrapper on each call.
        return new SalesforceHttpUrl(request.url());
    }

    public final SalesforceOkHttpRequestBody getBody() {
        // The body is passed straight to the constructor, not through ObservableRequestBody, so
        // progress listeners set on it receive no updates; for requests without a body the wrapped
        // value is null.
        return new SalesforceOkHttpRequestBody(request.body());
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final Headers headers() {
        return request.headers();
    }

    @Override
    public final String method() {
        return request.method();
    }

    @Override
    public final String toString() {
        return request.toString();
    }

    /**
     * Builder
     */
    public static class Builder implements HttpRequestBuilder {

        public final Request.Builder requestBuilder;

        public Builder() {
            this.requestBuilder = new Request.Builder();
        }

        @Override
        public final Builder url(HttpUrl url) {
            // Unwraps the abstraction to the OkHttp URL.
            requestBuilder.url(url.getUrl());
            return this;
        }

        public final SalesforceOkHttpRequest build() {
            final SalesforceOkHttpRequest salesforceHttpRequest = new SalesforceOkHttpRequest();
            // Request.Builder.build throws IllegalStateException if no URL was set.
            salesforceHttpRequest.request = requestBuilder.build();
            return salesforceHttpRequest;
        }
    }
}
