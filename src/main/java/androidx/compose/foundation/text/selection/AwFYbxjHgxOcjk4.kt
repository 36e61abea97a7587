/*
 * Bundles several one-argument callbacks that write a Dp into a shared MutableState using a
 * captured Density. Cases 0 to 3 pass the density, the state and the cast argument to helper
 * functions. The other cases take LayoutCoordinates and convert the measured pixel width to Dp
 * themselves. The state object is shared with whoever built this callback, so every write is
 * visible to its readers.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.feature.surveys.sliderMinWidth
import kotlin.math.pow
import kotlin.math.sqrt

/** Shared function object for several lambdas; [G0vytrwRRbo1xd6re] selects the body that runs. */
class AwFYbxjHgxOcjk4(
    @JvmField val G0vytrwRRbo1xd6re: Int,
    @JvmField val TW9ZRRsi8dbikpzp6LcVdBKqKS: MutableState<Dp>,
    @JvmField val jb6jPy77g3eOZnnjF1dl: Density,
) : (Any?) -> Any? {
    /**
     * The argument type depends on the selector: DpSize for 0 and 3, a Function0 for 1 and 2, and
     * LayoutCoordinates otherwise.
     */
    override fun invoke(value: Any?): Any? {
        val state = TW9ZRRsi8dbikpzp6LcVdBKqKS
        val density = jb6jPy77g3eOZnnjF1dl
        // Selectors above 4, and negative ones, use the last branch.
        return when (G0vytrwRRbo1xd6re) {
            0 -> SelectionManager_androidKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(density, state, value as DpSize)
            1 -> SelectionManager_androidKt.XdmnB2JDXcPbKBF(density, state, value as Function0<*>)
            2 -> TextFieldSelectionManager_androidKt.XdmnB2JDXcPbKBF(density, state, value as Function0<*>)
            3 -> TextFieldSelectionManager_androidKt.SFyoVGDpJvsJu0uwYB3(density, state, value as DpSize)
            4 -> {
                val coord = value as LayoutCoordinates
                // Read only for its side effect of loading the surveys slider file.
                val minWidth = sliderMinWidth
                // Runs only while the state still holds exactly zero, so once it is set, later
                // layout passes do not change it.
                if (state.value == 0.0.dp) {
                    state.value = with(density) {
                        // toDp divides pixels by the density; for example, 300 px at density 3
                        // gives 100 dp.
                        coord.size.width.toDp()
                    }
                    // Computed after the width write, so this squares the new width, not zero.
                    val pow = state.value.value.toDouble().pow(2.0)
                    // Both squares come from the same width, so the result is the width times the
                    // square root of two: 100 dp becomes about 141.42 dp.
                    state.value = sqrt(state.value.value.toDouble().pow(2.0) + pow)
                        .toFloat()
                        .dp
                }
                Unit
            }
            else -> {
                val coord = value as LayoutCoordinates
                // Read only for its side effect of loading the surveys slider file.
                val minWidth = sliderMinWidth
                // Unlike case 4, this overwrites the state on every call, so it follows the
                // current width with no scaling.
                state.value = with(density) {
                    coord.size.width.toDp()
                }
                Unit
            }
        }
    }
}
