/*
 * Bundles two static MaterialDynamicColors methods into one Function; the mode stored at
 * construction picks which one apply calls after casting its argument to DynamicScheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class I7OPNsTlthOmBG26Fh32gA9CBxpBU implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public I7OPNsTlthOmBG26Fh32gA9CBxpBU(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 selects the first method, and any other value, including unexpected ones, selects
        // the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.N365BFkhQFAvJku94XP9R((DynamicScheme) object);
            default:
                return MaterialDynamicColors.r8kGosN29RfQj7pdSqYd((DynamicScheme) object);
        }
    }
}
