/*
 * Holds a DynamicScheme from construction and, on each apply, passes the given DynamicColor and
 * that scheme to a static DynamicColor method.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class ZLmAcesKOxMTrfyOcJLUACdAX implements Function {
    /**
     * The one scheme is shared by every color that passes through apply on this instance.
     */
    public final DynamicScheme qVMHBr7FGq8Ys7PEeOThUtQd;

    public ZLmAcesKOxMTrfyOcJLUACdAX(DynamicScheme scheme) {
        qVMHBr7FGq8Ys7PEeOThUtQd = scheme;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        return DynamicColor.LVHllcXxX5DTJ9bipobFxR((DynamicColor) object, qVMHBr7FGq8Ys7PEeOThUtQd);
    }
}
