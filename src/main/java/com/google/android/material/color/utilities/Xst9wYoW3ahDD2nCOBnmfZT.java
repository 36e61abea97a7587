/*
 * Chooses among three static MaterialDynamicColors methods by an int fixed at construction and
 * exposes the choice as one Function whose argument is cast to DynamicScheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Xst9wYoW3ahDD2nCOBnmfZT implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public Xst9wYoW3ahDD2nCOBnmfZT(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Modes 0 and 1 each map to one method; every remaining value, including negatives, maps
        // to the default.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.Aegpp0IAgss((DynamicScheme) object);
            case 1:
                return MaterialDynamicColors.rugNHOUTzhCPRCA1Yx3hY1s((DynamicScheme) object);
            default:
                return MaterialDynamicColors.U4aVRzn3wBfpl7hzN4HHyTAy((DynamicScheme) object);
        }
    }
}
