/*
 * A one-argument function object that captures one Placeable and, when invoked with a
 * Placeable.PlacementScope, passes both to one of ten static placement helpers spread across
 * several components. The integer selector fixed at construction decides which helper runs. Every
 * call reuses the same captured Placeable, so an instance always places the Placeable it was built
 * with.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class SFI4VY7Uz1lbSb83EAN7iKF8Sgui implements Function1 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Placeable bXfekG2toe4hHTjvqYy9Yn;

    /**
     * kind is not range-checked. Values 0 to 8 each pick a specific helper, and anything else
     * selects the TooltipKt helper.
     */
    public SFI4VY7Uz1lbSb83EAN7iKF8Sgui(int kind, Placeable placeable) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // The argument is cast to Placeable.PlacementScope in every branch, so a different
                // argument type fails with a ClassCastException whichever selector is set.
                return FloatingActionButtonKt$ExtendedFloatingActionButton$5.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 1:
                return VisibleModifier.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 2:
                return AppBarKt.rNsgPW6rY7nzFssQyjE7LpeP(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 3:
                return BadgeKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 4:
                return ClockFaceSizeModifier.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 5:
                return DragHandleKt.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 6:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.PLFwAtr02i(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 7:
                return SliderDefaults.qY6byQFSL8deTcRb3(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            case 8:
                return SliderDefaults.ebhKlYJuzwVWncFZJwUH(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
            // Reached for selector 9 and for any value outside 0 to 8.
            default:
                return TooltipKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) o);
        }
    }
}
