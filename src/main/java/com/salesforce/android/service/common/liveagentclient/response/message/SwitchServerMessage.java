/*
 * Holds the server address Gson reads from the "newUrl" field and pulls the host name out of it.
 */
package com.salesforce.android.service.common.liveagentclient.response.message;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwitchServerMessage {
    @Nullable
    @SerializedName("newUrl")
    private String mNewServerUrl;

    public final String getHost() {
        if (mNewServerUrl == null) {
            return null;
        }
        String hostPattern = "https://(.*)/chat";
        Matcher matcher = Pattern.compile(hostPattern).matcher(mNewServerUrl);
        if (matcher.find()) {
            String hostname = matcher.group(1);
            return hostname;
        } else {
            return null;
        }
    }

    public final String getNewServerUrl() {
        return mNewServerUrl;
    }
}
