/*
 * Wraps one captured Placeable so that, given a placement scope, it calls one of ten static
 * placement helpers chosen by the integer passed to the constructor. The same Placeable goes to
 * whichever helper is picked, and invoke returns that helper's result unchanged. Every branch
 * casts the argument to Placeable.PlacementScope, so any other argument type throws
 * ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class JLnpfSW1PwpV implements Function1 {
    public final int G0vytrwRRbo1xd6re;
    public final Placeable jb6jPy77g3eOZnnjF1dl;

    public JLnpfSW1PwpV(int i, Placeable placeable) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 8 each name one helper, and any other value, including negatives, reaches the
        // TooltipKt default. For example, 7 and 8 both call SliderDefaults, but they call
        // different methods.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return FloatingActionButtonKt$ExtendedFloatingActionButton$5.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 1:
                return VisibleModifier.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 2:
                return AppBarKt.FqBESa3i4YjZ(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 3:
                return BadgeKt.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 4:
                return ClockFaceSizeModifier.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 5:
                return DragHandleKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 6:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.gWrvSSA0ZEmJ40q6XHbzTQuQh(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 7:
                return SliderDefaults.zCWVxFEPMrq(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            case 8:
                return SliderDefaults.bOHNoro0wXygTeamhpy(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
            default:
                return TooltipKt.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl, (Placeable.PlacementScope) obj);
        }
    }
}
