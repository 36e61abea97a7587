/*
 * Maps one Function onto two static MaterialDynamicColors methods, chosen by the constructor's
 * int; apply casts its argument to DynamicScheme, so other types throw ClassCastException.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class JqUpKYlyhvt9rhUqjyCiYLjjMHxmR implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public JqUpKYlyhvt9rhUqjyCiYLjjMHxmR(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Only mode 0 reaches the first method; every other mode goes to the default.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.fHcxWyb2MarosL4fjVr((DynamicScheme) object);
            default:
                return MaterialDynamicColors.WVjKyW8W5ETX7GlB4xR4gj((DynamicScheme) object);
        }
    }
}
