/*
 * Bundles seventeen zero-argument callbacks, each built around one captured object. The selector
 * picks the helper, and the object is cast to that helper's receiver type. Each call runs the
 * helper again and returns its result; apart from the capture, nothing is stored. A selector that
 * does not match the captured object's type fails at the cast when the callback runs, not when the
 * object is built.
 */
package androidx.compose.material3

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.internal.PredictiveBackState
import kotlin.jvm.internal.Ref

/** Shared function object for several lambdas; [G0vytrwRRbo1xd6re] selects the body that runs. */
class LMBVZIvrdOO45RvH9Q1bP8OOQD4J(
    @JvmField val jb6jPy77g3eOZnnjF1dl: Any?,
    @JvmField val G0vytrwRRbo1xd6re: Int,
) : () -> Any? {
    /**
     * Selector 16, and any value outside 0 to 15, reaches the last branch.
     */
    override fun invoke(): Any? = when (G0vytrwRRbo1xd6re) {
        0 -> `BottomSheetScaffoldKt$BottomSheetScaffold$1$1`.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as BottomSheetScaffoldState)
        1 -> `ClockDialNode$pointerInputDragNode$1`.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as ClockDialNode)
        // Transition is cast with a star projection, so its state type is not checked here.
        2 -> `FloatingActionButtonKt$ExtendedFloatingActionButton$5`.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as Transition<*>)
        3 -> ModalBottomSheetDialogWrapper.j40YeHnbcqMod8gBSoU7DR(jb6jPy77g3eOZnnjF1dl as ModalBottomSheetDialogWrapper)
        4 -> `SearchBarDefaults$InputField$9$1`.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as TextFieldState)
        5 -> DatePickerColors.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as DatePickerColors)
        6 -> DatePickerKt.SFyoVGDpJvsJu0uwYB3(jb6jPy77g3eOZnnjF1dl as LazyListState)
        7 -> DefaultTwoRowsTopAppBarOverride.XdmnB2JDXcPbKBF(jb6jPy77g3eOZnnjF1dl as TwoRowsTopAppBarOverrideScope)
        8 -> DrawerState.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as DrawerState)
        // Generic types are erased, so this cast does not check what the ObjectRef holds.
        9 -> LabelKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(jb6jPy77g3eOZnnjF1dl as Ref.ObjectRef<*>)
        10 -> ModalWideNavigationRailState.y9Jg0fNhbOMihXKhUxJ3u3A5vx(jb6jPy77g3eOZnnjF1dl as ModalWideNavigationRailState)
        11 -> SearchBarKt.M1VOeFQRlj3yJQQuXQ(jb6jPy77g3eOZnnjF1dl as PredictiveBackState)
        12 -> SearchBarState.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as SearchBarState)
        13 -> SheetState.y9Jg0fNhbOMihXKhUxJ3u3A5vx(jb6jPy77g3eOZnnjF1dl as SheetState)
        14 -> SliderState.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as SliderState)
        15 -> TextFieldColors.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as TextFieldColors)
        else -> WideNavigationRailStateImpl.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as WideNavigationRailStateImpl)
    }
}
