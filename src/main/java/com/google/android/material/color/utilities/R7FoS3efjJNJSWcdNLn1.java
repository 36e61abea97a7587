/*
 * Dispatches apply to one of two static MaterialDynamicColors methods by the mode set in the
 * constructor, after casting the argument to DynamicScheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class R7FoS3efjJNJSWcdNLn1 implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public R7FoS3efjJNJSWcdNLn1(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 picks the first method; any other value, including negatives, picks the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.EZ0Sqs15PkL3((DynamicScheme) object);
            default:
                return MaterialDynamicColors.ymlndw1Br3PtrX67WI((DynamicScheme) object);
        }
    }
}
