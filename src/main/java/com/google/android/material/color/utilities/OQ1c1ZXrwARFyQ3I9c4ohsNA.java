/*
 * Packs two static MaterialDynamicColors methods into one Function keyed by the constructor's int;
 * apply casts its input to DynamicScheme, so a different type throws ClassCastException.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class OQ1c1ZXrwARFyQ3I9c4ohsNA implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public OQ1c1ZXrwARFyQ3I9c4ohsNA(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Only 0 selects the first method; all other modes fall to the second.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.tgPh6v54TdeDpifeDpbVCcukuChHl((DynamicScheme) object);
            default:
                return MaterialDynamicColors.SisHd1Autff12jvBFxSV9b((DynamicScheme) object);
        }
    }
}
