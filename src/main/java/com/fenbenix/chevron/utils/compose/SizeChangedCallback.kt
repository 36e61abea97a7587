/*
 * Converts a measured layout size from pixels to dp and stores it in a state the caller owns, with
 * mode choosing height or width and whether the value keeps updating.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SizeChangedCallback(
    private val mode: Int,
    private val dpState: MutableState<Dp>,
    private val density: Density
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Most modes record the measured size only once, while the state still holds 0.dp
        when (mode) {
            // Modes 0 and 1 both take the height: at density 2, a 300px height becomes 150.dp.
            0 -> {
                    if (dpState.value == 0.dp) {
                        dpState.value = with(density) { coordinates.size.height.toDp() }
                    }
            }
            1 -> {
                if (dpState.value == 0.dp) {
                    dpState.value = with(density) { coordinates.size.height.toDp() }
                }
            }
            // Mode 2 overwrites on every layout pass and trims 0.5dp, so 300px at density 2 gives
            // 149.5.dp.
            2 -> {
                dpState.value = with(density) { coordinates.size.height.toDp() - 0.5f.dp }
            }
            // Mode 3 and every other value take the width instead, under the same 0.dp guard.
            3 -> {
                if (dpState.value == 0.dp) {
                    dpState.value = with(density) { coordinates.size.width.toDp() }
                }
            }
            else -> {
                if (dpState.value == 0.dp) {
                    dpState.value = with(density) { coordinates.size.width.toDp() }
                }
            }
        }
    }
}
