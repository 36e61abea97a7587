/*
 * Turns a pick from a chatbot button menu into a POST for the Live Agent RichMessage endpoint. The
 * constructor stores one action holding the button's index and label. createHttpRequest posts that
 * action as JSON and sends the session key, affinity and sequence as headers. Unlike the
 * footer-menu request, the action carries no dialog id.
 */
package com.salesforce.android.chat.core.internal.chatbot.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

/**
 * @hide
 */
public class ChatWindowButtonSelectionRequest implements LiveAgentSessionRequest {

    /**
     * Always holds exactly one action; the server still receives it as a JSON array under
     * "actions".
     */
    @SerializedName("actions")
    private ButtonSelectionAction[] mButtonSelectionActions;

    /**
     * Transient fields are skipped by Gson, so the session key and affinity appear only in
     * headers, never in the body.
     */
    public final transient String sessionKey;
    public final transient String affinity;

    public ChatWindowButtonSelectionRequest(int index, String label, String sessionKey, String affinity) {
        this.mButtonSelectionActions = new ButtonSelectionAction[]{
                new ButtonSelectionAction(index, label)
        };
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    public static class ButtonSelectionAction {
        @SerializedName("type")
        private final String mType = "ChatWindowButton";

        @SerializedName("index")
        private int mSelectedIndex;

        @SerializedName("value")
        private String mSelectedLabel;

        public ButtonSelectionAction(int index, String label) {
            this.mSelectedIndex = index;
            this.mSelectedLabel = label;
        }
    }

    @Override
    public final HttpRequest createHttpRequest(String podLocation, Gson gson, int sequence) {
        String json = toJson(gson);

        final SalesforceOkHttpRequest.Builder request = new SalesforceOkHttpRequest.Builder();
        // The sequence is supplied by the caller on each call, so the same request object can be
        // rebuilt with a new sequence number.
        request.requestBuilder.url(buildUrl(podLocation))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", String.valueOf(43))
                .addHeader("x-liveagent-session-key", sessionKey)
                .addHeader("x-liveagent-affinity", affinity)
                .addHeader("x-liveagent-sequence", Integer.toString(sequence))
                .post(RequestBody.create(LiveAgentRequest.jsonMediaType, json));
        return request.build();
    }

    @Override
    public final String buildUrl(String liveAgentPod) {
        // A null pod throws here, before the URL string is built.
        Arguments.checkNotNull(liveAgentPod, "LiveAgent Pod must not be null");
        return "https://" + liveAgentPod + "/chat/rest/Chasitor/RichMessage";
    }

    @Override
    public final String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
