/*
 * Folds a float's hash into a running hash: returns (Float.hashCode(f) + i) * i2.
 */
package androidx.compose.animation;

public final class FloatHashCombiner {
    public static int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }
}
