/*
 * Adapts three static MaterialDynamicColors methods to one java.util.function.Function, choosing
 * among them by an int fixed at construction; apply casts its argument to DynamicScheme and
 * returns the chosen method's result.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class BefNweJvnyf0ogtF3Leo5gwTn6M9B implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public BefNweJvnyf0ogtF3Leo5gwTn6M9B(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Modes 0 and 1 each pick their own method; every other value, negatives included, takes
        // the default branch.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.AA2Q8SgXLn2qzmhbIm3VKfW07r((DynamicScheme) object);
            case 1:
                return MaterialDynamicColors.txlxyWpq51X2((DynamicScheme) object);
            default:
                return MaterialDynamicColors.XLKTpBEN7gS666VBV7v0WbEVZ((DynamicScheme) object);
        }
    }
}
