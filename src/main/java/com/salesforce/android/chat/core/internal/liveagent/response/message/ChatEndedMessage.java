package com.salesforce.android.chat.core.internal.liveagent.response.message;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatEndedMessage {

    /**
     * Reasons that a chat has ended.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EndReason {}

    @SerializedName("reason")
    private String mReason;

    /**
     * @return String reason a chat was ended
     */
    @EndReason
    public final String getReason() {
        // A missing reason leaves mReason null, so callers get lowercase "unknown", never null.
        return (mReason == null) ? "unknown" : mReason;
    }

}
