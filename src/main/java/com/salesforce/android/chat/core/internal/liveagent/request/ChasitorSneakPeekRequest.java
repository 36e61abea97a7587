/*
 * Builds the POST that sends the text the chat user is typing, before it is sent as a message, so
 * the agent can see it live. createHttpRequest gets the endpoint from buildUrl, puts the session
 * key, affinity and sequence in headers, and posts the object serialized with the given Gson. Gson
 * writes the position and text fields under their SerializedName keys and skips the transient
 * session fields.
 */
package com.salesforce.android.chat.core.internal.liveagent.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Provides insight to the agent into what the user is currently typing in real-time
 */
public class ChasitorSneakPeekRequest implements LiveAgentSessionRequest {

    /**
     * Nothing in this class assigns it after initialization, so every request serializes a
     * position of 0.
     */
    @SerializedName("position")
    private int mPosition = 0;
    /**
     * Serialized under the key "text" and holds the CharSequence given to the constructor.
     */
    @SerializedName("text")
    private CharSequence mText;
    /**
     * Header-only values; transient keeps them out of the body.
     */
    public final transient String affinity;
    public final transient String sessionKey;

    public ChasitorSneakPeekRequest(CharSequence characters, String sessionKey, String affinity) {
        this.mText = characters;
        this.sessionKey = sessionKey;
        this.affinity = affinity;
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
        // With "hel" typed as a String, this yields {"position":0,"text":"hel"}, the same string
        // toJson returns.
        String json = gson.toJson(this);
        requestBuilder.post(RequestBody.create(LiveAgentRequest.MEDIA_TYPE, json));
        return builder.build();
    }

    @Override
    public final String buildUrl(String pod) {
        Arguments.checkNotNull(pod, "LiveAgent Pod must not be null");
        return "https://" + pod + "/chat/rest/Chasitor/ChasitorSneakPeek";
    }

    @Override
    public final String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
