/*
 * Describes an install attribution response, giving its InstallAttribution result together with
 * the organic and retrieved flags and the underlying JSON object.
 */
package com.kochava.tracker.attribution.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.attribution.InstallAttribution;

@AnyThread
public interface InstallAttributionResponseApi
{
    @NonNull
    InstallAttribution getResult();

    boolean isOrganic();

    boolean isRetrieved();

    @NonNull
    JsonObjectApi getJsonObject();
}
