/*
 * Gathers three static MaterialDynamicColors methods under one Function, choosing by the int given
 * to the constructor; apply casts its argument to DynamicScheme and forwards it.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Z1IO1I022FGggwfNMbRsKhqiF implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public Z1IO1I022FGggwfNMbRsKhqiF(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Values 0 and 1 have their own branches; every other mode, negatives included, shares the
        // default.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.Nq8xS2xnV8XMJvUS2CYtVd2tY((DynamicScheme) object);
            case 1:
                return MaterialDynamicColors.dusC3da8dKlv((DynamicScheme) object);
            default:
                return MaterialDynamicColors.G87z00Z42qaXAlX((DynamicScheme) object);
        }
    }
}
