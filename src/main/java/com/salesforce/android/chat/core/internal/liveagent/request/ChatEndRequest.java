/*
 * Builds the HTTP POST that ends a Live Agent chat. The constructor stores the session key and
 * affinity token. The request method combines three parts: the pod-based URL from
 * KjOVaLMXND6UH5VgzkgIiZBtEAU2, headers for the credentials and the caller's sequence number, and
 * a JSON body that Gson makes from this object. Because the credentials are transient, Gson leaves
 * them out of the body.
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
 * {@link LiveAgentSessionRequest} to end a chat with the current Live Agent
 */
public class ChatEndRequest implements LiveAgentSessionRequest {

    /* Value */
    @SerializedName("reason")
    private String mReason = "client";

    /* Credentials */
    public final transient String affinityToken;
    public final transient String sessionKey;

    /**
     * Neither argument is checked here; both are later sent as header values.
     */
    public ChatEndRequest(String sessionKey, String affinityToken){
        this.affinityToken = affinityToken;
        this.sessionKey = sessionKey;
    }

    /**
     * Builds the POST request that ends the chat, carrying the session credentials and sequence number.
     */
    @Override
    public final HttpRequest CNxKQ3Cl4BqCWbRiVT5h1UAH(String pod, Gson gson, int sequence) {
        SalesforceOkHttpRequest.Builder builder = new SalesforceOkHttpRequest.Builder();
        // The URL comes from this class's own method, so the pod check runs before any header is
        // added.
        String url = KjOVaLMXND6UH5VgzkgIiZBtEAU2(pod);
        Request.Builder requestBuilder = builder.requestBuilder;
        requestBuilder.url(url);
        requestBuilder.addHeader("Accept", "application/json; charset=utf-8");
        requestBuilder.addHeader("x-liveagent-api-version", "43");
        requestBuilder.addHeader("x-liveagent-session-key", sessionKey);
        requestBuilder.addHeader("x-liveagent-affinity", affinityToken);
        // The sequence is sent as decimal text, so 7 becomes "7".
        requestBuilder.addHeader("x-liveagent-sequence", Integer.toString(sequence));
        // Gson skips transient fields, so with the default reason the body is {"reason":"client"}.
        String body = gson.toJson(this);
        requestBuilder.post(RequestBody.create(LiveAgentRequest.CNxKQ3Cl4BqCWbRiVT5h1UAH, body));
        return builder.build();
    }

    @Override
    public final String KjOVaLMXND6UH5VgzkgIiZBtEAU2(String pod) {
        Arguments.CNxKQ3Cl4BqCWbRiVT5h1UAH(pod, "LiveAgent Pod must not be null");
        return "https://" + pod + "/chat/rest/Chasitor/ChatEnd";
    }

    /**
     * Gives the same JSON as the request body, without the credentials.
     */
    @Override
    public final String hPQQsnFFwQoKPLZyA7Lv7qbNCSH(Gson gson) {
        return gson.toJson(this);
    }
}
