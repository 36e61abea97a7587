/*
 * Wraps a single Function0 callback and, on invoke, hands it with the one argument to one of ten
 * functions chosen by kind, returning that function's result. The argument type the caller must
 * supply depends on kind: Offset for 0 and 1, GraphicsLayerScope for 2, 3 and 6, DrawScope for 4,
 * Throwable for 5, SemanticsPropertyReceiver for 7 and 8, and Float for any other value.
 */
package androidx.compose.material3;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Mg0770FCk6yFslvS5 implements Function1 {
    // Selects which of the lambda bodies invoke runs.
    public final int kind;
    /**
     * The same callback is passed first to every target, whichever branch runs.
     */
    public final Function0 callback;

    public Mg0770FCk6yFslvS5(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return ModalBottomSheetKt$Scrim$dismissSheet$1$1.wST6vN92AveYnL25BxEon(this.callback, (Offset) p1);
            case 1:
                return NavigationDrawerKt$Scrim$dismissDrawer$1$1.wST6vN92AveYnL25BxEon(this.callback, (Offset) p1);
            case 2:
                return AppBarKt.PLFwAtr02i(this.callback, (GraphicsLayerScope) p1);
            case 3:
                return AppBarKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.callback, (GraphicsLayerScope) p1);
            case 4:
                return DefaultTwoRowsTopAppBarOverride.PLFwAtr02i(this.callback, (DrawScope) p1);
            case 5:
                // Kind 5 receives a Throwable rather than a drawing or input value.
                return ModalBottomSheetKt.qY6byQFSL8deTcRb3(this.callback, (Throwable) p1);
            case 6:
                return NavigationItemKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.callback, (GraphicsLayerScope) p1);
            case 7:
                return ProgressIndicatorKt.wggd78sqSmKKmDBj1cbhKZ(this.callback, (SemanticsPropertyReceiver) p1);
            case 8:
                return ProgressIndicatorKt.tfwwHqnQVgvHdyFJV(this.callback, (SemanticsPropertyReceiver) p1);
            default:
                // Any kind outside 0 to 8 lands here; a null argument throws NullPointerException
                // when unboxed, and a non-Float argument throws ClassCastException.
                return SheetState.yLBikd3YRlA(this.callback, ((Float) p1).floatValue());
        }
    }
}
