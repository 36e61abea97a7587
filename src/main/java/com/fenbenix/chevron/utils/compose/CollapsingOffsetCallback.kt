/*
 * Depending on mode, either records a measured height into the shared layout state or shifts a
 * graphics layer by the stored offset.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

class CollapsingOffsetCallback(
    private val layoutState: CollapsingLayoutState,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // The mode must match the value's type or the cast throws; the last branch adds the
        // recorded height, so an offset of -30 with 120 stored gives 90.
        when (mode) {
            0 -> {
                (value as GraphicsLayerScope).translationY = layoutState.offsetState.value.toFloat()
            }
            1 -> {
                layoutState.widthState.intValue = (value as IntSize).height
            }
            else -> {
                (value as GraphicsLayerScope).translationY = layoutState.offsetState.value.toFloat() + layoutState.widthState.intValue
            }
        }
    }
}
