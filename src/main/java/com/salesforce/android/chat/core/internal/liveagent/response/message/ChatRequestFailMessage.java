package com.salesforce.android.chat.core.internal.liveagent.response.message;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatRequestFailMessage {

    /**
     * Reasons that a chat request has failed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FailureReason {}

    @SerializedName("reason")
    private String mReason;

    /**
     * Gets the reason a chat request failed
     */
    @FailureReason
    public final String getReason() {
        // Falls back to capitalized "Unknown", unlike the lowercase default for ended chats.
        return (mReason == null) ? "Unknown" : mReason;
    }
}
