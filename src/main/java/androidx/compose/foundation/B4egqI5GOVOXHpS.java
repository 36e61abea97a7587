/*
 * Adapts nine one-argument targets to the single Function1 interface. The selector stored at
 * construction picks the target, invoke casts its argument to the type that target takes, and the
 * target's result is returned as is.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class B4egqI5GOVOXHpS implements Function1 {
    // Chooses which target this lambda forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    /**
     * The selector is not range-checked. Values 0 to 7 choose their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    public B4egqI5GOVOXHpS(int selector) {
        this.fLjrh9XKnikiVuyQ6MT2c = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Each case casts value before the call. An argument of the wrong type for the stored
        // selector fails with ClassCastException here, before the target runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ImageKt$Image$1$1.wST6vN92AveYnL25BxEon((Placeable.PlacementScope) value);
            case 1:
                return MagnifierNode$onAttach$1.yLBikd3YRlA((Long) value);
            case 2:
                return AndroidExternalSurface_androidKt.lLLWCytjdlqXy7saU9wHgHKJt4cr((SurfaceView) value);
            case 3:
                return AndroidExternalSurface_androidKt.yLBikd3YRlA((Context) value);
            case 4:
                return AndroidExternalSurface_androidKt.wST6vN92AveYnL25BxEon((TextureView) value);
            case 5:
                return BorderKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((ContentDrawScope) value);
            case 6:
                return OverscrollKt.wST6vN92AveYnL25BxEon((CompositionLocalAccessorScope) value);
            case 7:
                return ProgressSemanticsKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((SemanticsPropertyReceiver) value);
            // For example, selectors 8 and -1 both land here, so value must be an Integer.
            default:
                return ScrollState.Uq3Xnow2m8IaYiWKzwGlwZInKQ((Integer) value);
        }
    }
}
