/*
 * Adapts an OkHttpClient to HttpClient: newCall unwraps an HttpRequest into an OkHttp call wrapped
 * as SalesforceHttpCall. The nested Builder wraps an OkHttpClient.Builder, either fresh with
 * defaults or seeded from an existing client, so interceptors can be added before build produces a
 * new wrapped client.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpClientBuilder;
import com.salesforce.android.service.common.http.HttpRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp {@link HttpClient}
 */
public class SalesforceOkHttpClient implements HttpClient {

    public final OkHttpClient client;

    public SalesforceOkHttpClient(OkHttpClient httpClient) {
        this.client = httpClient;
    }

    @Override
    public final Builder newBuilder() {
        // Starts from this client's configuration, so the new client keeps existing interceptors
        // and settings; OkHttp also shares the connection pool and dispatcher with clients derived
        // this way.
        return new Builder(this);
    }

    @Override
    public final SalesforceHttpCall newCall(HttpRequest request) {
        return new SalesforceHttpCall(client.newCall(request.getRequest()));
    }

    public static class Builder implements HttpClientBuilder {

        public final OkHttpClient.Builder builder;

        /**
         * Create a new builder, using all the defaults
         */
        public Builder() {
            builder = new OkHttpClient.Builder();
        }

        public Builder(SalesforceOkHttpClient httpClient) {
            builder = httpClient.client.newBuilder();

        }

        /**
         * Application interceptors run in the order added, after any already copied from a source
         * client.
         */
        public final Builder addInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public final SalesforceOkHttpClient build() {
            return new SalesforceOkHttpClient(builder.build());
        }
    }
}
