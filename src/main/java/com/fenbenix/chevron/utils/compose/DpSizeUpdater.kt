package com.fenbenix.chevron.utils.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DpSizeUpdater(
    private val mode: Int,
    private val sizeState: MutableState<Dp>,
    private val density: Density
) : (LayoutCoordinates) -> Unit {

    /**
     * Called on every layout pass. For example, a 101 px height at density 2 gives 50.5 dp, stored
     * as 50 dp; a width measured as 0 dp leaves other modes unset.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        when (mode) {
            // Measured height minus half a dp
            0 -> sizeState.value = density.toDp(coordinates.size.height) - 0.5.dp
            // Measured width, stored only while still unset
            1 -> if (sizeState.value == 0.dp) sizeState.value = density.toDp(coordinates.size.width)
            // Measured width, stored only while still unset
            else -> if (sizeState.value == 0.dp) sizeState.value = density.toDp(coordinates.size.width)
        }
    }
}
