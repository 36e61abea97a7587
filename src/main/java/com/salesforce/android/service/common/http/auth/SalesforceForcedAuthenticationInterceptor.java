/*
 * OkHttp interceptor whose intercept starts a builder from the incoming request and then throws,
 * never proceeding down the chain or returning a response.
 */
package com.salesforce.android.service.common.http.auth;

import okhttp3.Interceptor;
import okhttp3.Response;

public class SalesforceForcedAuthenticationInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) {
        chain.request().newBuilder();
        throw null;
    }

}
