/*
 * Contract for a URL with weighted variations chosen by an int value.
 */
package com.kochava.tracker.payload.internal.url;

import androidx.annotation.AnyThread;

@AnyThread
public interface RotationUrlApi {
    String getUrl();

    RotationUrlVariationApi getVariation(int i);
}
