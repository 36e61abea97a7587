/*
 * Dispatches one callback to one of four collapsing-layout actions on the shared state, chosen by
 * caseId: cases 0 and 2 set a graphics layer's translationY from offset, case 1 stores a measured
 * height, and any other id copies an Animatable's current value into offset.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

// caseId selects which collapsing-layout callback this instance performs.
class CollapsingLayoutLambda(
    private val state: CollapsingLayoutState,
    private val caseId: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (caseId) {
            0 -> {
                (value as GraphicsLayerScope).translationY = state.offset.floatValue
            }
            1 -> {
                state.height.intValue = (value as IntSize).height
            }
            // Shifts the layer by offset plus the measured height, so offset -40f with height 100
            // gives translationY 60f.
            2 -> {
                (value as GraphicsLayerScope).translationY =
                    state.offset.floatValue + state.height.intValue
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = value as Animatable<Float, *>
                state.offset.floatValue = animatable.value
            }
        }
    }
}
