/*
 * Selects among three static MaterialDynamicColors methods by the int given at construction, so
 * one Function type can serve each of them; apply casts its argument to DynamicScheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class RdgiIkS4wg008GsnJkghVrnal implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public RdgiIkS4wg008GsnJkghVrnal(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Modes 0 and 1 have dedicated branches; every other value, negatives included, reaches
        // the default call.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.KBy0S6rjev0CqUJB((DynamicScheme) object);
            case 1:
                return MaterialDynamicColors.K92W4WQjQOUs7JomJr5ob5ydvD8Eo((DynamicScheme) object);
            default:
                return MaterialDynamicColors.LYjEKlkZyQB((DynamicScheme) object);
        }
    }
}
