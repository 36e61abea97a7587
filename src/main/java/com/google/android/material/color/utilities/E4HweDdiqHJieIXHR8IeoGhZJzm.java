/*
 * Presents three static calls as one Function selected by a constructor int, where mode 0 routes
 * to DynamicColor and the other modes route to MaterialDynamicColors.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class E4HweDdiqHJieIXHR8IeoGhZJzm implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public E4HweDdiqHJieIXHR8IeoGhZJzm(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Mode 0 casts its argument to Double, while every other mode casts it to DynamicScheme,
        // so an argument of the wrong type throws ClassCastException.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return DynamicColor.AiFin4N5WSLe((Double) object);
            case 1:
                return MaterialDynamicColors.YaY2nEBdjloo9ZuVy5IfpG0((DynamicScheme) object);
            default:
                return MaterialDynamicColors.y71zRAacZH1ghQb((DynamicScheme) object);
        }
    }
}
