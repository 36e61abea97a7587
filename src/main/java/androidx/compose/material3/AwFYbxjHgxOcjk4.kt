/*
 * Bundles thirteen one-argument callbacks from material components in one class. The selector
 * chooses a helper. Three untyped captures are cast to that helper's parameter types, and the call
 * argument is cast per case to a placement, animation, drawing, semantics, layout or plain value
 * type. A selector that does not match its captures fails only at the cast, when the callback
 * runs. Most branches pass the captures in stored order with the argument last.
 */
package androidx.compose.material3

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Shared function object for several lambdas; [G0vytrwRRbo1xd6re] selects the body that runs. */
class AwFYbxjHgxOcjk4(
    @JvmField val jb6jPy77g3eOZnnjF1dl: Any?,
    @JvmField val TW9ZRRsi8dbikpzp6LcVdBKqKS: Any?,
    @JvmField val tulFkGrgn4DKQ8FqA1uZoQwb: Any?,
    @JvmField val G0vytrwRRbo1xd6re: Int,
) : (Any?) -> Any? {
    /**
     * Builds selector 0 with the second Placeable in the middle slot and the MeasureScope in the
     * third slot, which is the order case 0 reads them back in.
     */
    constructor(placeable: Placeable, scope: MeasureScope, otherPlaceable: Placeable) : this(placeable, otherPlaceable, scope, 0)

    /**
     * pEach is the callback argument; the type it must have depends on the branch.
     */
    override fun invoke(pEach: Any?): Any? {
        // Selector 12, and any value outside 0 to 11, reaches the last branch, which expects three
        // MutableStates and LayoutCoordinates.
        return when (G0vytrwRRbo1xd6re) {
            // Reads the first capture, then the third as MeasureScope, then the second, so the
            // helper receives them in a different order from storage.
            0 -> `BadgeKt$BadgedBox$1$1`.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as Placeable, tulFkGrgn4DKQ8FqA1uZoQwb as MeasureScope, TW9ZRRsi8dbikpzp6LcVdBKqKS as Placeable, pEach as Placeable.PlacementScope)
            // Both Long captures and the argument are nullable, so null values pass these casts.
            1 -> `DateRangePickerKt$VerticalMonthsList$1`.j40YeHnbcqMod8gBSoU7DR(jb6jPy77g3eOZnnjF1dl as Long?, TW9ZRRsi8dbikpzp6LcVdBKqKS as Long?, tulFkGrgn4DKQ8FqA1uZoQwb as Function2<*, *, *>, pEach as Long?)
            // Cases 2 to 4 share one shape: two FloatRefs around a state object, with an
            // AnimationScope as the argument. The refs are mutable holders shared with the code
            // that built this object.
            2 -> EnterAlwaysSearchBarScrollBehavior.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as Ref.FloatRef, TW9ZRRsi8dbikpzp6LcVdBKqKS as EnterAlwaysSearchBarScrollBehavior, tulFkGrgn4DKQ8FqA1uZoQwb as Ref.FloatRef, pEach as AnimationScope<*, *>)
            3 -> AppBarKt.M1VOeFQRlj3yJQQuXQ(jb6jPy77g3eOZnnjF1dl as Ref.FloatRef, TW9ZRRsi8dbikpzp6LcVdBKqKS as TopAppBarState, tulFkGrgn4DKQ8FqA1uZoQwb as Ref.FloatRef, pEach as AnimationScope<*, *>)
            4 -> AppBarKt.o7govqpSSYGTb9psNAEaKRtSf(jb6jPy77g3eOZnnjF1dl as Ref.FloatRef, TW9ZRRsi8dbikpzp6LcVdBKqKS as BottomAppBarState, tulFkGrgn4DKQ8FqA1uZoQwb as Ref.FloatRef, pEach as AnimationScope<*, *>)
            // Cases 5 and 6 differ in the first capture and in the scope argument, a graphics
            // layer here and a draw scope below. In both, the State comes second and the
            // MutableState third.
            5 -> DragHandleKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(jb6jPy77g3eOZnnjF1dl as DragHandleShapes, TW9ZRRsi8dbikpzp6LcVdBKqKS as State<*>, tulFkGrgn4DKQ8FqA1uZoQwb as MutableState<*>, pEach as GraphicsLayerScope)
            6 -> DragHandleKt.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as DragHandleColors, TW9ZRRsi8dbikpzp6LcVdBKqKS as State<*>, tulFkGrgn4DKQ8FqA1uZoQwb as MutableState<*>, pEach as DrawScope)
            // The argument here is a List, not a single value.
            7 -> EnterAlwaysSearchBarScrollBehavior.Companion.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as Function0<*>, TW9ZRRsi8dbikpzp6LcVdBKqKS as AnimationSpec<*>, tulFkGrgn4DKQ8FqA1uZoQwb as DecayAnimationSpec<*>, pEach as List<*>)
            // The argument must be a non-null Float; a null throws at the cast.
            8 -> ModalBottomSheetKt.Ak7qOycJI7(jb6jPy77g3eOZnnjF1dl as CoroutineScope, TW9ZRRsi8dbikpzp6LcVdBKqKS as SheetState, tulFkGrgn4DKQ8FqA1uZoQwb as Function0<*>, pEach as Float)
            9 -> OutlinedTextFieldKt.j40YeHnbcqMod8gBSoU7DR(jb6jPy77g3eOZnnjF1dl as Function0<*>, TW9ZRRsi8dbikpzp6LcVdBKqKS as PaddingValues, tulFkGrgn4DKQ8FqA1uZoQwb as Alignment.Horizontal, pEach as ContentDrawScope)
            // Both String captures are cast as non-null.
            10 -> SearchBarDefaults.Ak7qOycJI7(jb6jPy77g3eOZnnjF1dl as String, TW9ZRRsi8dbikpzp6LcVdBKqKS as SearchBarState, tulFkGrgn4DKQ8FqA1uZoQwb as String, pEach as SemanticsPropertyReceiver)
            // The only branch that reorders: the argument goes first, ahead of the density and the
            // two Function1 captures.
            11 -> {
                val density = jb6jPy77g3eOZnnjF1dl as Density
                val function = TW9ZRRsi8dbikpzp6LcVdBKqKS as Function1<*, *>
                val otherFunction = tulFkGrgn4DKQ8FqA1uZoQwb as Function1<*, *>
                SwipeToDismissBoxState.Companion.oqAr8IszlWkfPkEb(
                    pEach as SwipeToDismissBoxValue,
                    density,
                    function,
                    otherFunction
                )
            }
            else -> TimePickerKt.M1VOeFQRlj3yJQQuXQ(jb6jPy77g3eOZnnjF1dl as MutableState<*>, TW9ZRRsi8dbikpzp6LcVdBKqKS as MutableState<*>, tulFkGrgn4DKQ8FqA1uZoQwb as MutableState<*>, pEach as LayoutCoordinates)
        }
    }
}
