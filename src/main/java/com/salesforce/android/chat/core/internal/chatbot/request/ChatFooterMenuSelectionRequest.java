/*
 * Turns a pick from the chatbot footer menu into a POST for the Live Agent chat REST API. The
 * constructor wraps the pick in a one-element actions array. createHttpRequest serializes that
 * array with the caller's Gson as the body and addresses the pod's RichMessage URL through
 * buildUrl. The session key, affinity and caller-supplied sequence number travel as headers.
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
public class ChatFooterMenuSelectionRequest implements LiveAgentSessionRequest {

    /**
     * This is the body's only serialized key: index 2, label "Yes" and dialogId "d1" give an
     * actions array holding one object with type ChatWindowFooterMenu, index 2, value "Yes" and
     * dialogId "d1".
     */
    @SerializedName("actions")
    private MenuSelectionAction[] mMenuSelectionActions;

    /**
     * Transient, so Gson leaves it out of the JSON body; it is sent only as the
     * x-liveagent-session-key header.
     */
    public final transient String sessionKey;
    /**
     * Transient as well, so it is sent only as the x-liveagent-affinity header.
     */
    public final transient String affinity;

    public ChatFooterMenuSelectionRequest(int index, String label, String dialogId, String sessionKey, String affinity) {
        this.mMenuSelectionActions = new MenuSelectionAction[]{
                new MenuSelectionAction(index, label, dialogId)
        };
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    public static class MenuSelectionAction {
        @SerializedName("type")
        private final String mType = "ChatWindowFooterMenu";

        @SerializedName("index")
        private int mSelectedIndex;

        @SerializedName("value")
        private String mSelectedLabel;

        @SerializedName("dialogId")
        private String mDialogId;

        public MenuSelectionAction(int index, String label, String dialogId) {
            this.mSelectedIndex = index;
            this.mSelectedLabel = label;
            this.mDialogId = dialogId;
        }
    }

    @Override
    public final HttpRequest createHttpRequest(String podLocation, Gson gson, int sequence) {
        // The body is built before the URL, so a null pod makes buildUrl throw only after
        // serialization has run.
        String json = toJson(gson);

        final SalesforceOkHttpRequest.Builder request = new SalesforceOkHttpRequest.Builder();
        // The sequence is written in decimal, so sequence 5 becomes the header value "5". The API
        // version header is fixed at 43.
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
        // Fails fast instead of producing a URL containing "null" as the host.
        Arguments.checkNotNull(liveAgentPod, "LiveAgent Pod must not be null");
        return "https://" + liveAgentPod + "/chat/rest/Chasitor/RichMessage";
    }

    @Override
    public final String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
