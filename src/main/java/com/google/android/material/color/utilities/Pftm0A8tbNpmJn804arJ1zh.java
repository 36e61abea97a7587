/*
 * Binds a DynamicScheme at construction and, for each DynamicColor given to apply, calls a static
 * DynamicColor method with that color and the bound scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class Pftm0A8tbNpmJn804arJ1zh implements Function {
    /**
     * The same scheme is reused by every apply call on this instance.
     */
    public final DynamicScheme qVMHBr7FGq8Ys7PEeOThUtQd;

    public Pftm0A8tbNpmJn804arJ1zh(DynamicScheme scheme) {
        qVMHBr7FGq8Ys7PEeOThUtQd = scheme;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        return DynamicColor.DBrYexbp2v((DynamicColor) object, qVMHBr7FGq8Ys7PEeOThUtQd);
    }
}
