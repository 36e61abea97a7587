/*
 * Maps three JSON keys to fields through Gson annotations; only the name has a getter.
 */
package com.salesforce.android.chat.core.internal.liveagent.response.message;

import com.google.gson.annotations.SerializedName;

public class ChatResumedAfterTransferMessage {

    @SerializedName("isTransferFailure")
    private boolean mIsTransferFailure;

    @SerializedName("name")
    private String mName;

    @SerializedName("showRichAvatar")
    private boolean mShowRichAvatar;

    /**
     * Returns null if the name was never set.
     */
    public final String getName() {
        return mName;
    }

}
