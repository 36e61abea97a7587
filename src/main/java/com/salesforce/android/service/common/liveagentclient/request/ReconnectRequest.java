/*
 * Describes a reconnect as a GET to the pod's ReconnectSession endpoint. The resume offset travels
 * in the query string and the session key in a header. createHttpRequest builds the URL through
 * buildUrl, then sets the headers and the method on the wrapped OkHttp builder before building.
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.Request;

/**
 * Request for a LiveAgent connection reconnect
 */
public class ReconnectRequest implements LiveAgentRequest {
    /**
     * Both fields are transient, so Gson leaves them out and toJson yields {}. Their values travel
     * in the URL and the headers instead.
     */
    public final transient String sessionKey;
    public final transient long offset;

    public ReconnectRequest(String sessionKey, long offset) {
        this.sessionKey = sessionKey;
        this.offset = offset;
    }

    @Override
    public final String buildUrl(String liveagentPod) {
        Arguments.checkNotNull(liveagentPod, "LiveAgent Pod must not be null");
        StringBuilder builder = new StringBuilder()
                .append("https://")
                .append(liveagentPod)
                .append("/chat/rest/System/ReconnectSession")
                .append("?ReconnectSession.offset=")
                .append(offset);
        return builder.toString();
    }

    @Override
    public final String toJson(Gson gson) {
        return gson.toJson(this);
    }

    @Override
    public final HttpRequest createHttpRequest(String liveagentPod, Gson gson, int maxRetry) {
        SalesforceOkHttpRequest.Builder requestBuilder = new SalesforceOkHttpRequest.Builder();
        String url = buildUrl(liveagentPod);
        Request.Builder okHttpBuilder = requestBuilder.okHttpRequestBuilder;
        okHttpBuilder.url(url);
        okHttpBuilder.addHeader("Accept", "application/json; charset=utf-8");
        okHttpBuilder.addHeader("x-liveagent-api-version", "43");
        okHttpBuilder.addHeader("x-liveagent-session-key", sessionKey);
        // AffinityTokenInterceptor leaves the literal "null" unchanged, so it reaches the server
        // as written.
        okHttpBuilder.addHeader("x-liveagent-affinity", "null");

        // A GET with no body, so toJson plays no part in the request built here.
        okHttpBuilder.get();

        return requestBuilder.build();
    }
}
