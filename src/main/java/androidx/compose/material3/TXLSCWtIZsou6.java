/*
 * A one-argument function object that captures one float and forwards it, together with the
 * argument, to one of three helpers. The argument's expected type changes per branch.
 */
package androidx.compose.material3;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class TXLSCWtIZsou6 implements Function1 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final float bXfekG2toe4hHTjvqYy9Yn;

    /**
     * f is the float passed to every branch, and i is the selector.
     */
    public TXLSCWtIZsou6(float f, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Selector 0 uses the imported foundation gestures DraggableAnchorsConfig.
                return NavigationDrawerKt$DismissibleNavigationDrawer$2$2$1.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (DraggableAnchorsConfig) obj);
            case 1:
                return NavigationItemKt.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (GraphicsLayerScope) obj);
            default:
                // This branch uses the material3 internal DraggableAnchorsConfig, written fully
                // qualified because the simple name already refers to the foundation type.
                return WideNavigationRailKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(bXfekG2toe4hHTjvqYy9Yn, (androidx.compose.material3.internal.DraggableAnchorsConfig) obj);
        }
    }
}
