/*
 * Supplies a value with no argument by calling one of twelve static methods in material classes,
 * chosen by the id, and returning whatever that call produces. Nothing is cached here, so each
 * invoke runs the call again.
 */
package androidx.compose.material;

import kotlin.jvm.functions.Function0;

public final class Fv9bInYjoWLftmUVZGEKIsEoU7UGE implements Function0 {
    // Selects which body invoke runs.
    public final int G0vytrwRRbo1xd6re;

    public Fv9bInYjoWLftmUVZGEKIsEoU7UGE(int id) {
        this.G0vytrwRRbo1xd6re = id;
    }

    @Override
    public final Object invoke() {
        int i = this.G0vytrwRRbo1xd6re;
        if (i == 0) {
            return ColorsKt.oqAr8IszlWkfPkEb();
        }
        if (i == 1) {
            return ContentAlphaKt.oqAr8IszlWkfPkEb();
        }
        // Ids 2 and 3 both go to ElevationOverlayKt, but to two different methods.
        if (i == 2) {
            return ElevationOverlayKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx();
        }
        if (i == 3) {
            return ElevationOverlayKt.oqAr8IszlWkfPkEb();
        }
        if (i == 4) {
            return ExposedDropdownMenuDefaults.j40YeHnbcqMod8gBSoU7DR();
        }
        if (i == 5) {
            return InteractiveComponentSizeKt.oqAr8IszlWkfPkEb();
        }
        if (i == 6) {
            return RippleKt.oqAr8IszlWkfPkEb();
        }
        if (i == 7) {
            return ScaffoldKt.SFyoVGDpJvsJu0uwYB3();
        }
        if (i == 8) {
            return ShapesKt.oqAr8IszlWkfPkEb();
        }
        if (i == 9) {
            return SnackbarHostKt.gWrvSSA0ZEmJ40q6XHbzTQuQh();
        }
        if (i == 10) {
            return TextKt.UIsKlIb2hbmsml5Cz7Cvk376Jb();
        }
        // Reached for any id outside 0 to 10, for example 11 or -1, not only for one reserved
        // value.
        return TypographyKt.oqAr8IszlWkfPkEb();
    }
}
