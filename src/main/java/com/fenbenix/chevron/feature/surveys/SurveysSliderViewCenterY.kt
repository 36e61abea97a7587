/*
 * Writes a laid-out element's vertical midpoint, in window coordinates, into shared state whenever
 * it is invoked with that element's layout coordinates.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

internal class SurveysSliderViewCenterY(
    private val centerY: MutableState<Float>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val topY = coordinates.positionInWindow().y
        val heightPx = coordinates.size.height
        // The height is an Int, so halving truncates: a 45px element at y 100 gives 122.0.
        val center = topY + (heightPx / 2)
        centerY.value = center
    }
}
