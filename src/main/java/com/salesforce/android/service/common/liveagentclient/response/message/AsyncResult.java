/*
 * Gson maps a server reply onto these fields, and only the presence of an error string decides
 * whether the reply is reported as failed.
 */
package com.salesforce.android.service.common.liveagentclient.response.message;

import com.google.gson.annotations.SerializedName;

public class AsyncResult {
    @SuppressWarnings("unused")
    @SerializedName("isSuccess")
    private boolean mIsSuccess;

    @SerializedName("error")
    private String mErrorMessage;

    public final String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Depends only on the error field, so a reply with isSuccess true but an error string still
     * counts as an error.
     */
    public final boolean hasError() {
        return mErrorMessage != null;
    }
}
