/*
 * Folds a packed Color value's hash into a running hash as (colorHash + i) * i2.
 */
package androidx.compose.material;

import androidx.compose.ui.graphics.Color;

public final class ColorHashCombiner {
    public static int combineColorHash(long j, int i, int i2) {
        return (Color.hashCode_impl(j) + i) * i2;
    }
}
