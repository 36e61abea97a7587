/*
 * Offers two static MaterialDynamicColors methods as one Function, selected by the mode fixed at
 * construction, with the argument cast to DynamicScheme before each call.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class LJVLcRCcY8Zf8tNhbkw5qa1NGCEI implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public LJVLcRCcY8Zf8tNhbkw5qa1NGCEI(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // A mode of 0 picks the first method; any other value picks the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.rn7G4cb7mDNaZ((DynamicScheme) object);
            default:
                return MaterialDynamicColors.G1ocx7HJi8nAX1((DynamicScheme) object);
        }
    }
}
