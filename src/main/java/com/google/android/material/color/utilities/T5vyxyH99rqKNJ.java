/*
 * Serves three static MaterialDynamicColors methods through one Function, choosing by the
 * constructor's int and casting the argument of apply to DynamicScheme before the call.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class T5vyxyH99rqKNJ implements Function {
    public final int qVMHBr7FGq8Ys7PEeOThUtQd;

    public T5vyxyH99rqKNJ(int mode) {
        qVMHBr7FGq8Ys7PEeOThUtQd = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Only 0 and 1 are matched explicitly; any other mode value uses the default branch.
        switch (qVMHBr7FGq8Ys7PEeOThUtQd) {
            case 0:
                return MaterialDynamicColors.gtwzrI1Gyp7D3SSkK3EMaiOqQbj((DynamicScheme) object);
            case 1:
                return MaterialDynamicColors.vJflxc5j2AfFSdu3SCC((DynamicScheme) object);
            default:
                return MaterialDynamicColors.zRapvS8fI7DU2kiAY((DynamicScheme) object);
        }
    }
}
