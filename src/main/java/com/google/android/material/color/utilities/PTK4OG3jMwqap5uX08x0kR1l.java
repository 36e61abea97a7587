/*
 * Lets one Function stand for either of two static MaterialDynamicColors methods, chosen by a mode
 * fixed at construction; apply casts its input to DynamicScheme and passes it on.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class PTK4OG3jMwqap5uX08x0kR1l implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public PTK4OG3jMwqap5uX08x0kR1l(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 calls the first method; every other value calls the default one.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.sjlTnmhbKB0R2OEM((DynamicScheme) object);
            default:
                return MaterialDynamicColors.I475dmUacoHGwiq0MQLfJzJ5DC5m((DynamicScheme) object);
        }
    }
}
