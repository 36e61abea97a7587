/*
 * Bundles three two-argument animateTo callbacks. Each passes a captured drag scope, a shared
 * FloatRef and two Float arguments to a helper. The same FloatRef object is used on every call, so
 * writes to it persist between calls.
 */
package androidx.compose.material3

import androidx.compose.material3.internal.AnchoredDragScope
import kotlin.jvm.internal.Ref

/** Shared function object for several lambdas; [G0vytrwRRbo1xd6re] selects the body that runs. */
class ICjkBzKsnzA(
    @JvmField val jb6jPy77g3eOZnnjF1dl: Any?,
    @JvmField val TW9ZRRsi8dbikpzp6LcVdBKqKS: Ref.FloatRef,
    @JvmField val G0vytrwRRbo1xd6re: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments must be non-null Floats, or the cast throws.
     */
    override fun invoke(value: Any?, target: Any?): Any? = when (G0vytrwRRbo1xd6re) {
        0 -> `ModalWideNavigationRailState$animateTo$2`.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as AnchoredDragScope, TW9ZRRsi8dbikpzp6LcVdBKqKS, value as Float, target as Float)
        // Cases 0 and 1 use the material3 internal AnchoredDragScope. The else branch, for any
        // other selector, casts to the foundation gestures type instead.
        1 -> `SheetState$animateTo$2`.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as AnchoredDragScope, TW9ZRRsi8dbikpzp6LcVdBKqKS, value as Float, target as Float)
        else -> `DrawerState$animateTo$3`.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as androidx.compose.foundation.gestures.AnchoredDragScope, TW9ZRRsi8dbikpzp6LcVdBKqKS, value as Float, target as Float)
    }
}
