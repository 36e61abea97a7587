/*
 * Adapts an OkHttp ResponseBody to HttpResponseBody, delegating reading and closing.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpResponseBody;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

/**
 * OkHttp {@link HttpResponseBody}
 */
public class SalesforceOkHttpResponseBody implements HttpResponseBody {

    public final ResponseBody body;

    public SalesforceOkHttpResponseBody(ResponseBody body) {
        this.body = body;
    }

    public final String string() throws IOException {
        // Reads the whole body into memory and closes it; the body is one-shot, so a later string
        // or charStream call cannot re-read it.
        return body.string();
    }

    @Override
    public final Reader charStream() {
        return body.charStream();
    }

    @Override
    public final void close() {
        body.close();
    }
}
