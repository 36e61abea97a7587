/*
 * An OkHttp interceptor that sends every request on down the chain unchanged. It rewrites the
 * response only when the request carries a force_caching header, and responses to all other
 * requests come back untouched.
 */
package com.salesforce.android.cases.core.internal.http;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServiceCaseInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (request.header("force_caching") == null) {
            return chain.proceed(request);
        }

        // Requests flagged with force_caching get a response marked as cache-only.
        Response response = chain.proceed(request);
        Response.Builder lResponseBuilder = response.newBuilder();

        // With both values 0 the header reads max-age=0, only-if-cached, max-stale=0;
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        return lResponseBuilder.header("Cache-Control", String.format(Locale.ENGLISH,
                "max-age=%d, only-if-cached, max-stale=%d", 0, 0)).build();
    }
}
