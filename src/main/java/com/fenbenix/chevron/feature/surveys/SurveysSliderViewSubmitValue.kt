/*
 * Sends the slider's current value to the callback as a whole-number string, rounded to the
 * nearest integer: 2.4 gives "2" and 2.6 gives "3".
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableFloatState
import kotlin.math.roundToInt

internal class SurveysSliderViewSubmitValue(
    private val onValueChange: (String?) -> Unit,
    private val sliderValue: MutableFloatState,
) : Function0<Unit> {
    override fun invoke() {
        onValueChange(sliderValue.floatValue.roundToInt().toString())
    }
}
