/*
 * Contract for one URL variation: its URIs and an integer weight.
 */
package com.kochava.tracker.payload.internal.url;

import android.net.Uri;

import androidx.annotation.AnyThread;

@AnyThread
public interface RotationUrlVariationApi {
    Uri[] getUris();

    int getWeight();
}
