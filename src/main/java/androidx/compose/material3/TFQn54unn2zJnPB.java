/*
 * A one-argument function object holding a float and two untyped slots, whose meaning depends on
 * the selector. For placement branches the slots hold a Placeable plus a ThumbNode or a
 * MeasureScope. For the anchor branch they hold an IntSize plus a SheetState. invoke casts the
 * slots back to those types, so a mismatch between selector and stored objects only appears as a
 * ClassCastException at call time.
 */
package androidx.compose.material3;

import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class TFQn54unn2zJnPB implements Function1 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final float bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object LVSsKC2ipJ8i0dMdbF;

    /**
     * The generic form. With selector 0 the second slot must be a ThumbNode, and with any value
     * other than 0 or 1 it must be a MeasureScope. Passing 1 here would fail, because a Placeable
     * cannot be cast to IntSize.
     */
    public TFQn54unn2zJnPB(Placeable placeable, Object obj, float f, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.HfzOAabAlH0TDoCcfG3Q8f = placeable;
        this.LVSsKC2ipJ8i0dMdbF = obj;
        this.bXfekG2toe4hHTjvqYy9Yn = f;
    }

    /**
     * Fixes selector 1, so invoke treats the argument as a DraggableAnchorsConfig rather than a
     * PlacementScope.
     */
    public TFQn54unn2zJnPB(float f, IntSize intSize, SheetState sheetState) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.bXfekG2toe4hHTjvqYy9Yn = f;
        this.HfzOAabAlH0TDoCcfG3Q8f = intSize;
        this.LVSsKC2ipJ8i0dMdbF = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Both placement branches pass the Placeable first and the float third, but each
                // branch needs a different second-slot type.
                return ThumbNode.wST6vN92AveYnL25BxEon((Placeable) HfzOAabAlH0TDoCcfG3Q8f, (ThumbNode) LVSsKC2ipJ8i0dMdbF, bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) obj);
            case 1:
                return ModalBottomSheetKt.ebhKlYJuzwVWncFZJwUH(bXfekG2toe4hHTjvqYy9Yn, (IntSize) HfzOAabAlH0TDoCcfG3Q8f, (SheetState) LVSsKC2ipJ8i0dMdbF, (DraggableAnchorsConfig) obj);
            default:
                return TabIndicatorOffsetNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Placeable) HfzOAabAlH0TDoCcfG3Q8f, (MeasureScope) LVSsKC2ipJ8i0dMdbF, bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) obj);
        }
    }
}
