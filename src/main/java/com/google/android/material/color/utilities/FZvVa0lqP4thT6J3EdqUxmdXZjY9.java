/*
 * Turns three static MaterialDynamicColors methods into one Function, with the int passed to the
 * constructor deciding which one apply calls on its argument once it is cast to DynamicScheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class FZvVa0lqP4thT6J3EdqUxmdXZjY9 implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public FZvVa0lqP4thT6J3EdqUxmdXZjY9(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Values 0 and 1 choose the first two methods; any other mode value falls through to the
        // default.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.PuY1LK8kmZZJ0TjJjvpBgS8ZyjL1Y((DynamicScheme) object);
            case 1:
                return MaterialDynamicColors.tShZPhWV22aABNArbgXF2aswT4((DynamicScheme) object);
            default:
                return MaterialDynamicColors.Bq4Ko4vs4xPpP7JTIR5qEl0((DynamicScheme) object);
        }
    }
}
