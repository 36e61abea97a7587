/*
 * Builds the POST that tells the chat server this chat user has stopped typing. createHttpRequest
 * gets the endpoint from buildUrl, sends the session key, affinity and sequence as headers, and
 * posts the object serialized with the given Gson. Both fields are transient, which Gson skips by
 * default, so the body is an empty JSON object and the session identity travels only in headers.
 */
package com.salesforce.android.chat.core.internal.liveagent.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Call to indicate this chat user has stopped typing.
 */
public class ChasitorNotTypingRequest implements LiveAgentSessionRequest {
    /**
     * Sent only as a header; transient keeps it out of the JSON body.
     */
    public final transient String affinity;
    public final transient String sessionKey;

    public ChasitorNotTypingRequest(String sessionKey, String affinity) {
        this.affinity = affinity;
        this.sessionKey = sessionKey;
    }

    @Override
    public final HttpRequest createHttpRequest(String pod, Gson gson, int sequence) {
        SalesforceOkHttpRequest.Builder builder = new SalesforceOkHttpRequest.Builder();
        String url = buildUrl(pod);
        Request.Builder requestBuilder = builder.requestBuilder;
        requestBuilder.url(url);
        requestBuilder.addHeader("Accept", "application/json; charset=utf-8");
        requestBuilder.addHeader("x-liveagent-api-version", "43");
        requestBuilder.addHeader("x-liveagent-session-key", sessionKey);
        requestBuilder.addHeader("x-liveagent-affinity", affinity);
        // The caller's sequence number goes out as decimal text, for example 7 becomes "7".
        requestBuilder.addHeader("x-liveagent-sequence", Integer.toString(sequence));
        String json = gson.toJson(this);
        requestBuilder.post(RequestBody.create(LiveAgentRequest.MEDIA_TYPE, json));
        return builder.build();
    }


    @Override
    public final String buildUrl(String pod) {
        Arguments.checkNotNull(pod, "LiveAgent Pod must not be null");
        return "https://" + pod + "/chat/rest/Chasitor/ChasitorNotTyping";
    }

    @Override
    public final String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
