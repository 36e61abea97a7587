/*
 * Routes apply to one of two static MaterialDynamicColors methods according to the int set in the
 * constructor, casting the argument to DynamicScheme first.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MJnKnhIYttiHbr6 implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public MJnKnhIYttiHbr6(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 takes the first branch, and every other value, negatives included, the default.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.AiFin4N5WSLe((DynamicScheme) object);
            default:
                return MaterialDynamicColors.JieA4FmC2TK944hZk30GOVDVooP6k((DynamicScheme) object);
        }
    }
}
