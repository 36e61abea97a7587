/*
 * Measures a laid-out element in one of two modes, picked by the constructor used, and writes the
 * result into Compose state supplied at construction. The object is itself a one-argument
 * function, so it can be passed straight to a layout callback. invoke casts its argument to
 * LayoutCoordinates and its stored states back to the types that constructor took.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SliderBoundsMeasurer private constructor(
    val mode: Int,
    val firstState: Any,
    val secondState: Any,
    val density: Density,
) : ((Any?) -> Unit) {

    constructor(
        density: Density,
        firstState: MutableState<Dp>,
        secondState: MutableState<Dp>,
    ) : this(0, firstState, secondState, density)

    constructor(
        firstState: MutableFloatState,
        secondState: MutableFloatState,
        density: Density,
    ) : this(1, firstState, secondState, density)

    override fun invoke(coordinates: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val tooltipOffset = firstState as MutableState<Dp>

                @Suppress("UNCHECKED_CAST")
                val tooltipWidth = secondState as MutableState<Dp>
                val coords = coordinates as LayoutCoordinates
                if (tooltipOffset.value == 0.dp) { // Only set it once, when the view is rendered.
                    // Example: a 300dp-wide layout with a 40dp tooltip width gives 300 - 80 =
                    // 220dp. If the result is itself 0.dp, the guard lets the next call compute it
                    // again.
                    tooltipOffset.value = with(density) {
                        coords.size.width.toDp()
                    } - tooltipWidth.value * 2
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val offsetTarget = firstState as MutableFloatState

                @Suppress("UNCHECKED_CAST")
                val widthContext = secondState as MutableFloatState
                val coords = coordinates as LayoutCoordinates
                // Subtracts the element's window y and half its height (integer pixels) from
                // widthContext, then divides by density to get dp. For example, 1000 - 400 - 50 =
                // 550px at density 2 gives 275.
                offsetTarget.floatValue =
                    (widthContext.floatValue - coords.positionInWindow().y - coords.size.height / 2) / density.density
            }
        }
    }
}
