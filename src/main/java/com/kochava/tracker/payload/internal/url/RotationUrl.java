/*
 * Holds a URL together with weighted variations and picks one variation for a given random value.
 * The default constructor gives an empty URL and no variations, so getVariation then always
 * returns null.
 */
package com.kochava.tracker.payload.internal.url;

import androidx.annotation.AnyThread;

@AnyThread
public final class RotationUrl implements RotationUrlApi {
    public final String url;
    public final RotationUrlVariationApi[] variations;

    public RotationUrl() {
        this.url = "";
        this.variations = new RotationUrlVariationApi[0];
    }

    public RotationUrl(String url, RotationUrlVariationApi[] variations) {
        this.url = url;
        this.variations = variations;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public RotationUrlVariationApi getVariation(int randomValue) {
        RotationUrlVariationApi returnValue = null;
        int index = this.variations.length - 1;
        while (true) {
            if (index < 0) {
                break;
            }
            RotationUrlVariationApi urlVariation = this.variations[index];
            if (randomValue < urlVariation.getWeight()) {
                index--;
            } else {
                returnValue = urlVariation;
                break;
            }
        }
        return returnValue;
    }
}
