/*
 * Proceeds each request down the OkHttp chain and returns every response except 401 and 403
 * unchanged. Those two statuses end in an IOException. Its message depends on whether the request
 * behind the response carried an Authorization header.
 */
package com.salesforce.android.service.common.http.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SalesforceAuthInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Response response = chain.proceed(request);

        // A 401 or 403 response is never returned to the caller.
        if (response.code() == 401 || response.code() == 403) {
            // Closes the response before throwing so its body and connection are released, because
            // no caller gets it.
            response.close();
            // With no Authorization header the message reads "Unauthorized request"; with one it
            // reads "Request rejected". Both include the status code.
            if (response.request().header("Authorization") == null) {
                response.code();
                response.request().url();
                throw new IOException("Unauthorized request, status " + response.code());
            }
            throw new IOException("Request rejected, status " + response.code());
        }
        if (response.code() == 401 || response.code() == 403) {
            throw null;
        }
        return response;
    }

}
