/*
 * Stand-in for the Service SDK's InternalServiceAnalytics: the SDK's own analytics events. Its
 * analytics service can't be had, so each event goes to the Android log.
 */
package com.salesforce.android.service.common.analytics.internal;

import android.util.Log;

public final class InternalServiceAnalytics {
    private static final String TAG = "ServiceAnalytics";

    private InternalServiceAnalytics() {
    }

    public static void emit(String event) {
        Log.d(TAG, event);
    }

    public static void emit(String event, String type, Throwable error) {
        Log.d(TAG, event + " " + type, error);
    }
}
