/*
 * Makes one Function out of two static MaterialDynamicColors methods, choosing by the
 * constructor's mode and casting the argument to DynamicScheme before the call.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Z6TRvdkYqYMQf0dD implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public Z6TRvdkYqYMQf0dD(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 takes the first method; all other values take the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.rN3djEK98coABjzE5YRg4ShLZwiAB((DynamicScheme) object);
            default:
                return MaterialDynamicColors.h5y14V9YzQfqo6Zq((DynamicScheme) object);
        }
    }
}
