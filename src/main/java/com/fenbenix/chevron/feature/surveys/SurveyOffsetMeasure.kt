/*
 * Works as a layout callback that measures how far a survey's vertical centre sits from the anchor
 * line and stores that gap in offsetY.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density

internal class SurveyOffsetMeasure(
    val offsetY: MutableFloatState,
    val anchorY: MutableFloatState,
    val density: Density
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val surveyPosition: Float = layoutCoordinates.positionInWindow().y +
            layoutCoordinates.size.height / 2
        val fixedItemPositionY: Float = anchorY.floatValue
        val density: Float = this.density.density
        // The gap is converted from pixels to dp. For example, anchor 800 and centre 500 at
        // density 2 give 150, which is positive when the survey is above the anchor.
        offsetY.floatValue = (fixedItemPositionY - surveyPosition) / density
    }
}
