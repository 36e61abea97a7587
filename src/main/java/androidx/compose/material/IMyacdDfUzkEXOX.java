/*
 * Acts as a no-argument supplier. invoke() returns the result of one of twelve static helpers,
 * picked by the index given at construction, and the class keeps no other state.
 */
package androidx.compose.material;

import kotlin.jvm.functions.Function0;

public final class IMyacdDfUzkEXOX implements Function0 {
    // selects which default value invoke() returns
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public IMyacdDfUzkEXOX(int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 10 each map to one helper. Index 11 and any other value, including
        // negatives, return the TypographyKt result, so a new case must be inserted before default
        // to stay reachable.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ColorsKt.wST6vN92AveYnL25BxEon();
            case 1:
                return ContentAlphaKt.wST6vN92AveYnL25BxEon();
            case 2:
                return ElevationOverlayKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T();
            case 3:
                return ElevationOverlayKt.wST6vN92AveYnL25BxEon();
            case 4:
                return ExposedDropdownMenuDefaults.Uq3Xnow2m8IaYiWKzwGlwZInKQ();
            case 5:
                return InteractiveComponentSizeKt.wST6vN92AveYnL25BxEon();
            case 6:
                return RippleKt.wST6vN92AveYnL25BxEon();
            case 7:
                return ScaffoldKt.lLLWCytjdlqXy7saU9wHgHKJt4cr();
            case 8:
                return ShapesKt.wST6vN92AveYnL25BxEon();
            case 9:
                return SnackbarHostKt.PLFwAtr02i();
            case 10:
                return TextKt.yLBikd3YRlA();
            default:
                return TypographyKt.wST6vN92AveYnL25BxEon();
        }
    }
}
