/*
 * One callback class with two behaviours, chosen by which constructor builds it. Mode 0 takes
 * typed text, keeps the text and a units count, and flags whether the count lies in the survey's
 * range. Mode 1 takes layout coordinates, converts the size to dp, and reports a change in size.
 * The shared fields hold different types in each mode, so the casts in invoke are correct only for
 * the pairing each constructor sets up.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.fenbenix.chevron.model.survey.Survey

class SurveyUnitsInputHandler : (Any?) -> Unit {
    /**
     * 0 selects text handling, and any other value selects size handling; only 0 and 1 are ever
     * set.
     */
    val mode: Int
    val valueSource: Any
    val primaryState: MutableState<*>
    val payload: Any
    val secondaryState: MutableState<*>

    constructor(
        unitsState: MutableIntState,
        validState: MutableState<Boolean>,
        textState: MutableState<String>,
        survey: Survey
    ) {
        mode = 0
        valueSource = unitsState
        primaryState = validState
        payload = survey
        secondaryState = textState
    }

    constructor(
        density: Density,
        heightState: MutableState<Dp>,
        widthState: MutableState<Dp>,
        onSizeChanged: (Dp, Dp) -> Unit
    ) {
        mode = 1
        valueSource = density
        primaryState = heightState
        secondaryState = widthState
        payload = onSizeChanged
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val input = value as String
                // For "12", units is 12 and the text is kept. For "0" or "ab", units is null and
                // the non-empty text is dropped, so the method returns with no state changed.
                val units = input.toIntOrNull()?.takeIf { it > 0 }
                // Non-empty text that is not a positive number is not shown
                val text = if (input.isNotEmpty() && units == null) null else input
                if (text == null) return
                (secondaryState as MutableState<String>).value = text
                val unitsState = valueSource as MutableIntState
                // Empty text stores Int.MIN_VALUE, which fails the range check unless minUnits is
                // Int.MIN_VALUE.
                unitsState.intValue = units ?: Int.MIN_VALUE
                val survey = payload as Survey
                (primaryState as MutableState<Boolean>).value =
                    unitsState.intValue >= survey.minUnits && unitsState.intValue <= survey.maxUnits
            }
            else -> {
                val coordinates = value as LayoutCoordinates
                val density = valueSource as Density
                // toDp turns the pixel sizes into dp using this density.
                val height = density.toDp(coordinates.size.height)
                val width = density.toDp(coordinates.size.width)
                val heightState = primaryState as MutableState<Dp>
                val widthState = secondaryState as MutableState<Dp>
                // States are written and the callback fires only when the height or width differs,
                // so a layout pass with the same size notifies nobody.
                if (heightState.value != height || widthState.value != width) {
                    heightState.value = height
                    widthState.value = width
                    (payload as (Dp, Dp) -> Unit).invoke(height, width)
                }
            }
        }
    }
}
