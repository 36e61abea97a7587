/*
 * Puts two static MaterialDynamicColors methods behind one Function, chosen by the stored mode;
 * apply casts its argument to DynamicScheme, so a different type throws ClassCastException.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class VV1XzWAHQS0BZCremzRsmjmt implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public VV1XzWAHQS0BZCremzRsmjmt(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 reaches the first method, and all other values reach the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.CDfqJ36826N0((DynamicScheme) object);
            default:
                return MaterialDynamicColors.dBqS7kDeVOye45e82B((DynamicScheme) object);
        }
    }
}
