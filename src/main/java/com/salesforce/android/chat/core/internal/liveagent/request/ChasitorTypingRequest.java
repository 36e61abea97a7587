/*
 * Builds the POST that tells the chat server this chat user has started typing. createHttpRequest
 * gets the endpoint from buildUrl, sends the session key, affinity and sequence as headers, and
 * posts the object serialized with the given Gson. Both fields are transient, so the body is an
 * empty JSON object. The class matches the not-typing request in this package except for the
 * endpoint path.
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

public class ChasitorTypingRequest implements LiveAgentSessionRequest {
    /**
     * Header-only values; transient keeps them out of the body.
     */
    public final transient String affinity;
    public final transient String sessionKey;

    public ChasitorTypingRequest(String sessionKey, String affinity) {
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
        requestBuilder.addHeader("x-liveagent-sequence", Integer.toString(sequence));
        // Same serialization as toJson, so the posted body and toJson output agree.
        String json = gson.toJson(this);
        requestBuilder.post(RequestBody.create(LiveAgentRequest.MEDIA_TYPE, json));
        return builder.build();
    }


    @Override
    public final String buildUrl(String pod) {
        Arguments.checkNotNull(pod, "LiveAgent Pod must not be null");
        return "https://" + pod + "/chat/rest/Chasitor/ChasitorTyping";
    }

    @Override
    public final String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
