/*
 * Combines three static MaterialDynamicColors methods behind one Function, chosen by the int fixed
 * at construction; apply casts its input to DynamicScheme and returns what the chosen method
 * returns.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class HCSZEdGjqxGA4blYB51s1m96meHX implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public HCSZEdGjqxGA4blYB51s1m96meHX(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Only 0 and 1 have their own cases; all other mode values share the default call.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.iRwTr15K08F1Ba0nNBFtzICX((DynamicScheme) object);
            case 1:
                return MaterialDynamicColors.O3h16XHs7HRNoxmBPgcJPKW4CjAL((DynamicScheme) object);
            default:
                return MaterialDynamicColors.sXNIRAedh2udwgrE((DynamicScheme) object);
        }
    }
}
