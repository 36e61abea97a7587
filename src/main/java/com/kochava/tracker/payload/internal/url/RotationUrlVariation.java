/*
 * One URL variation: a set of URIs with a weight kept as text and parsed each time it is read.
 */
package com.kochava.tracker.payload.internal.url;

import android.net.Uri;

import androidx.annotation.AnyThread;

import com.kochava.core.util.internal.ObjectUtil;

@AnyThread
public final class RotationUrlVariation implements RotationUrlVariationApi {
    public final Uri[] uris;
    public final String weightText;

    public RotationUrlVariation(String weightText, Uri[] uris) {
        this.weightText = weightText;
        this.uris = uris;
    }

    @Override
    public Uri[] getUris() {
        return this.uris;
    }

    @Override
    public int getWeight() {
        Integer returnValue = ObjectUtil.getInteger(this.weightText);
        if (returnValue != null) {
            return returnValue.intValue();
        }
        return 0;
    }
}
