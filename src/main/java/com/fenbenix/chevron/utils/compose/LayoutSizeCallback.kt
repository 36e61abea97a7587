/*
 * Converts a laid-out node's pixel size to Dp with the given density and writes it into sizeState,
 * with caseId choosing height or width. Cases 0, 1, 3 and any other id write only while the state
 * still holds 0.dp, so the first nonzero measurement sticks and a zero-sized layout leaves it open
 * to later passes. Case 2 overwrites on every layout.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// caseId selects which measured dimension is stored into sizeState.
class LayoutSizeCallback(
    private val caseId: Int,
    private val sizeState: MutableState<Dp>,
    private val density: Density,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        when (caseId) {
            0 -> {
                if (sizeState.value == 0.dp) {
                    sizeState.value = with(density) { coordinates.size.height.toDp() }
                }
            }

            1 -> {
                if (sizeState.value == 0.dp) {
                    sizeState.value = with(density) { coordinates.size.height.toDp() }
                }
            }

            2 -> {
                // At density 2, a 101px height becomes 50.5dp minus 0.5dp, giving 50dp.
                sizeState.value = with(density) { coordinates.size.height.toDp() } - 0.5.dp
            }

            3 -> {
                if (sizeState.value == 0.dp) {
                    sizeState.value = with(density) { coordinates.size.width.toDp() }
                }
            }

            else -> {
                if (sizeState.value == 0.dp) {
                    sizeState.value = with(density) { coordinates.size.width.toDp() }
                }
            }
        }
    }
}
