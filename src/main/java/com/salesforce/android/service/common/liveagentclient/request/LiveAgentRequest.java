/*
 * Defines how a LiveAgent request becomes a URL, a JSON body and an HTTP request aimed at a given
 * pod.
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpRequest;

import okhttp3.MediaType;

/**
 * Basic request interface for LiveAgent requests
 */
public interface LiveAgentRequest {
    /**
     * Interface fields are implicitly public static final, so every request shares this one media
     * type.
     */
    MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    String buildUrl(String pod);

    String toJson(Gson gson);

    HttpRequest createHttpRequest(String pod, Gson gson, int maxRetryCount);
}
