/*
 * Exposes two static MaterialDynamicColors methods through one Function, choosing by the stored
 * mode; apply casts its input to DynamicScheme before the call.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class GUgvnOVoO6sAnwtOmk implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public GUgvnOVoO6sAnwtOmk(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 picks the first method; every other int, including negatives, picks the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.Pe6r0JaNTLf((DynamicScheme) object);
            default:
                return MaterialDynamicColors.sU3SmQbV4of1iZ((DynamicScheme) object);
        }
    }
}
