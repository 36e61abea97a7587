/*
 * Adapts a captured target and index into a Function1 that receives a Placeable.PlacementScope.
 * The variant picks one of four static placement helpers: the first three expect the target to be
 * a Placeable and the last expects an ArrayList. Each helper receives target, index and scope in
 * that order.
 */
package androidx.compose.material;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class YeSwXmlzQbE3vCHN implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    public final int HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * Nothing checks that the target matches the variant, so a Placeable paired with a variant
     * outside 0 to 2, or an ArrayList paired with 0 to 2, fails with ClassCastException only when
     * invoke runs.
     */
    public YeSwXmlzQbE3vCHN(Object target, int index, int variant) {
        fLjrh9XKnikiVuyQ6MT2c = variant;
        bXfekG2toe4hHTjvqYy9Yn = target;
        HfzOAabAlH0TDoCcfG3Q8f = index;
    }

    @Override
    public final Object invoke(Object p1) {
        // The variant selects which shared placement lambda body this instance runs.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ListItemKt$OffsetToBaselineOrCenter$1$1.wST6vN92AveYnL25BxEon((Placeable) bXfekG2toe4hHTjvqYy9Yn,
                        HfzOAabAlH0TDoCcfG3Q8f, (Placeable.PlacementScope) p1);
            case 1:
                return BottomNavigationKt.PLFwAtr02i((Placeable) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f,
                        (Placeable.PlacementScope) p1);
            case 2:
                return ProgressIndicatorKt.NMl5XCYp0YbkO((Placeable) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f,
                        (Placeable.PlacementScope) p1);
            default:
                return SnackbarKt$TextOnlySnackbar$2$1.wST6vN92AveYnL25BxEon((ArrayList) bXfekG2toe4hHTjvqYy9Yn,
                        HfzOAabAlH0TDoCcfG3Q8f, (Placeable.PlacementScope) p1);
        }
    }
}
