/*
 * Wraps two static MaterialDynamicColors methods as one Function, picking between them by the int
 * given to the constructor; apply casts its argument to DynamicScheme and forwards it.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DWl6J7HYaHpNWYTdsb8C2pO implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public DWl6J7HYaHpNWYTdsb8C2pO(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Only mode 0 selects the first method; any other value selects the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.WnK1tQ295vSbE9((DynamicScheme) object);
            default:
                return MaterialDynamicColors.Hzr12nuarBagyDcxEJkSUBg((DynamicScheme) object);
        }
    }
}
