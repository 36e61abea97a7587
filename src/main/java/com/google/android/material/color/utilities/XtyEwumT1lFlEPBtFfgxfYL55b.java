/*
 * Wraps two static MaterialDynamicColors methods in one Function, picking by the constructor's
 * int; apply casts its input to DynamicScheme and returns the chosen method's result.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class XtyEwumT1lFlEPBtFfgxfYL55b implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public XtyEwumT1lFlEPBtFfgxfYL55b(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Only mode 0 selects the first method; other values select the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.ion124RC2vhKqZKog3S2dxMS((DynamicScheme) object);
            default:
                return MaterialDynamicColors.xmGA1kp2LzaXN0XD5ur1yIPq9U((DynamicScheme) object);
        }
    }
}
