/*
 * Folds a list's hash into a running hash as (list.hashCode() + i) * i2.
 */
package androidx.compose.ui.graphics;

import java.util.List;

public final class ListHashCombiner {
    public static int combineListHash(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }
}
