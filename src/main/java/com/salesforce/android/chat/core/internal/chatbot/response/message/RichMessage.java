package com.salesforce.android.chat.core.internal.chatbot.response.message;

/**
 * @hide
 */
public class RichMessage {
    /**
     * The string describing the type of the rich message.
     */
    public final String type;

    /**
     * The RichMessage's payload.
     */
    public final Object payload;

    /**
     * The payload's class depends on type; for unknown types it is the raw JsonObject.
     */
    public RichMessage(String type, Object payload) {
        this.payload = payload;
        this.type = type;
    }
}
