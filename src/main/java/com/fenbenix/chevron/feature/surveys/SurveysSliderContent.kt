/*
 * Supplies the slider's thumb content, which is enabled only while the expanded flag given at
 * construction is false.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

class SurveysSliderContent(val expanded: Boolean) : @Composable (SliderState) -> Unit {
    @Composable
    override fun invoke(
        intrinsicSliderState: SliderState
    ) {
        SurveysControlSliderThumb(
            enabled = expanded != true
        )
    }

}
