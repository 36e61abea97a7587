/*
 * Holds the networking settings from an init response: the tracking wait, the minimum spacing
 * between requests, the endpoint URLs, and a retry schedule. All times are stored as decimal
 * seconds and turned into milliseconds only by the getters. toJson writes the raw stored values,
 * including the retry array as it was given. Any defaulting or filtering happens only on read.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonArray;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

import java.util.ArrayList;
import java.util.List;

@AnyThread
public final class InitResponseNetworking implements InitResponseNetworkingApi
{
    public final double trackingWait;
    public final double secondsPerRequest;

    @NonNull
    public final InitResponseNetworkingUrlsApi urls;

    @NonNull
    public final JsonArrayApi retryWaterfall;

    /**
     * The defaults are a 10-second tracking wait, no spacing between requests, default URLs, and
     * an empty retry array. An empty retry array makes getRetryWaterfall use its built-in
     * schedule.
     */
    public InitResponseNetworking() {
        trackingWait = 10.0;
        secondsPerRequest = 0.0;
        urls = new InitResponseNetworkingUrls();
        retryWaterfall = JsonArray.createEmpty();
    }

    /**
     * The parameter type is the concrete InitResponseNetworkingUrls class, but the field is held
     * through its interface.
     */
    public InitResponseNetworking(final double trackingWait,
                           final double secondsPerRequest,
                           @NonNull final InitResponseNetworkingUrls urls,
                           @NonNull final JsonArrayApi retryWaterfall)
    {
        this.trackingWait = trackingWait;
        this.secondsPerRequest = secondsPerRequest;
        this.urls = urls;
        this.retryWaterfall = retryWaterfall;
    }

    @Override
    public long getTrackingWaitMillis() {
        return TimeUtil.secondsDecimalToMillis(trackingWait);
    }

    @Override
    public long getSecondsPerRequestMillis() {
        // Any negative setting maps to -1, for example -0.5 gives -1. Zero and positive values are
        // converted, so the default 0.0 goes through TimeUtil.
        if (secondsPerRequest < 0.0) {
            return -1L;
        }
        return TimeUtil.secondsDecimalToMillis(secondsPerRequest);
    }

    @NonNull
    @Override
    public InitResponseNetworkingUrlsApi getUrls() {
        return urls;
    }

    @NonNull
    @Override
    public long[] getRetryWaterfall() {
        // Entries for which getDouble returns null are dropped, so the schedule only holds the
        // readable numbers, in their original order. For example, [5, "x", 0.25] gives [5.0, 0.25]
        // when "x" reads as null.
        final List<Double> waterfall = new ArrayList<>();
        for (int i = 0; i < retryWaterfall.length(); i++) {
            final Double value = retryWaterfall.getDouble(i);
            if (value != null) {
                waterfall.add(value);
            }
        }

        double[] values;
        // The defaults apply both when the array is empty and when none of its entries could be
        // read. They give 7000, 30000, 300000 and 1800000 ms.
        if (waterfall.isEmpty()) {
            // Defaults
            values = new double[] { 7.0, 30.0, 300.0, 1800.0 };
        }
        else {
            // Load from initialize.
            values = new double[waterfall.size()];
            for (int i = 0; i < values.length; i++) {
                final Double value = waterfall.get(i);
                values[i] = (value == null) ? 0.0 : value;
            }
        }

        final long[] millis = new long[values.length];
        for (int i = 0; i < millis.length; i++) {
            // Each value is rounded to the nearest millisecond, so 0.25 gives 250 and 0.0015 gives
            // 2.
            millis[i] = Math.round(values[i] * 1000);
        }

        return millis;
    }

    @NonNull
    @Override
    public JsonObject toJson() {
        // The URLs are nested as their own JSON object under the key urls.
        final JsonObject json = JsonObject.createEmpty();

        json.putDouble(trackingWait, "tracking_wait");
        json.putDouble(secondsPerRequest, "seconds_per_request");
        json.putObject(urls.toJson(), "urls");
        json.putArray("retry_waterfall", retryWaterfall);

        return json;
    }
}
