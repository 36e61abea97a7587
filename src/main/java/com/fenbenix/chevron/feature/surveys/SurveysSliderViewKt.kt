/*
 * Renders a survey answer control made of three parts: a slider over the survey's unit range, a
 * bubble label that follows the thumb and shows the current value, and a submit box that appears
 * after the first drag. SurveysSliderView owns the slider value. It passes the rounded value and
 * the thumb's position fraction to SurveySliderLabelView, and it supplies SurveysSliderThumbView
 * as the slider thumb. While the caller's submit state is in progress or its completion animation
 * runs, input is disabled and the label and thumb switch from accent to neutral colors. Tapping
 * the submit box passes the rounded value to onClick, and the box's vertical center is written
 * back through submitButtonYCenterOffset.
 */
@file:JvmName("SurveysSliderViewKt")

package com.fenbenix.chevron.feature.surveys

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.model.SurveyUnitOfMeasure
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.CircularProgressIndicatorInfiniteWhite
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.toBold
import kotlin.math.roundToInt

/**
 * These sizes are shared by the thumb and the label. The thumb box is 8*2 + 12*2 = 40dp, and the
 * visible circle is 24dp.
 */
val thumbRadius = 12.dp
val thumbSpacing = 8.dp
val trackSpacing = 8.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurveysSliderView(
    modifier: Modifier = Modifier,
    survey: Survey,
    surveySubmitState: State<SurveySubmitState>,
    surveyCompletedAnimationInProgress: MutableState<Boolean>,
    submitButtonYCenterOffset: MutableState<Float>,
    onClick: (Int) -> Unit
) {
    // The range's bounds are the survey's unit limits. If min equals max, the span is zero, and
    // the label fraction below handles that case.
    val range = (survey.minUnits.toFloat()..survey.maxUnits.toFloat())

    var sliderValue by remember { mutableFloatStateOf(range.start) }
    var showHint by remember { mutableStateOf(false) }
    // The list is remembered and filled only while empty, so the sections are built once and later
    // recompositions do not append them again.
    val tickMarks = remember { mutableStateListOf<ClosedFloatingPointRange<Float>>() }
    var trackBounds by remember { mutableStateOf<Rect?>(null) }
    val view = LocalView.current

    // Split larger ranges into ten equal sections
    if ((survey.maxUnits - survey.minUnits) > 10 && tickMarks.isEmpty()) {
        // For example, with min 0 and max 100 the step is 10, which gives the sections 0..10,
        // 10..20 and so on up to 90..100. Neighbouring sections share a boundary. With a span of
        // 10 or less, no sections are built.
        val step = (survey.maxUnits - survey.minUnits).toFloat() / 10
        tickMarks.addAll(List(10) {
            ((it * step + survey.minUnits)..((it + 1) * step + survey.minUnits))
        })
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The fraction is the value's position in the range, from 0 to 1. For example, with a
        // range of 5..25 and a value of 10, the fraction is (10-5)/20 = 0.25. A zero span returns
        // 0 directly instead of dividing 0 by 0, which would give NaN.
        SurveySliderLabelView(
            survey.unitOfMeasure,
            sliderValue.roundToInt(),
            if (range.endInclusive - range.start == 0f)
                0f
            else
                    ((sliderValue - range.start) / (range.endInclusive - range.start))
                        .coerceIn(0f, 1f),
            !surveySubmitState.value.inProgress && !surveyCompletedAnimationInProgress.value
        )

        // Turning off minimum touch-target enforcement keeps the slider from being padded up to
        // the minimum interactive size. Without that padding, its layout lines up with the label
        // above it.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            val enabled = !surveySubmitState.value.inProgress && !surveyCompletedAnimationInProgress.value
            // indexOfFirst returns the first section that contains a value. A value of exactly 10
            // therefore counts as section 0, and moving from 9.5 to 10.5 goes from section 0 to
            // section 1 and fires one tick. When no sections exist, both lookups return -1, so no
            // tick fires. Setting showHint on every change reveals the submit box after the first
            // drag and keeps it shown.
            Slider(
                value = sliderValue,
                onValueChange = { newValue ->
                    // Tick whenever the value moves into another section
                    if (tickMarks.indexOfFirst { sliderValue in it } != tickMarks.indexOfFirst { newValue in it }) {
                        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    }
                    sliderValue = newValue
                    showHint = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        trackBounds = coordinates.boundsInParent()
                    },
                enabled = enabled,
                valueRange = range,
                thumb = { SurveysSliderThumbView(enabled) }
            )
        }

        if (showHint) {
            // An alpha of 1 shows the spinner while a submit or animation is running. The text
            // below uses the inverse alpha. Both children stay laid out in the Box, so the box
            // keeps the text's size when the spinner replaces it.
            val alpha = (if (surveySubmitState.value.inProgress || surveyCompletedAnimationInProgress.value) 1f else 0f)

            // The reported offset is the box's vertical center in root pixels: its top y plus half
            // its height. For example, a top of 800px and a height of 120px gives 860. It is
            // rewritten whenever the box is repositioned.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .filledContainer(AppTheme.palette.accentSurface)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        enabled = !surveySubmitState.value.inProgress && !surveyCompletedAnimationInProgress.value,
                        onClick = { onClick(sliderValue.roundToInt()) }
                    )
                    
                    .onGloballyPositioned { coordinates ->
                        submitButtonYCenterOffset.value =
                            coordinates.positionInRoot().y + coordinates.size.height / 2f
                    },
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicatorInfiniteWhite(Modifier.alpha(alpha))

                // Surveys with points show the claim text. Surveys with zero or negative points
                // show the skipped text.
                Text(
                    stringResource(if (survey.points > 0) R.string.surveys_slider_claim else R.string.surveys_slider_skipped),
                    modifier = Modifier.alpha(if (alpha == 0f) 1f else 0f),
                    color = AppTheme.palette.onSurface,
                    style = AppTheme.typography.title
                )
            }
        }
    }
}

/**
 * The bubble and a small diamond pointer are placed by offset along the measured width. Each width
 * is measured after layout and stored in state, so a position depends on the previous pass's
 * measurements. On the first pass every width is 0, so the bubble starts at offsetX.
 */
@Composable
fun SurveySliderLabelView(measure: SurveyUnitOfMeasure, value: Int, fraction: Float, highlighted: Boolean) {
    val density = LocalDensity.current
    var containerWidth by remember { mutableStateOf(0.dp) }
    var labelWidth by remember { mutableStateOf(0.dp) }
    var thumbWidth by remember { mutableStateOf(0.dp) }
    // The expression reduces to trackSpacing. (8*2 + 12*2 - 12*2) / 2 gives 8dp of horizontal
    // inset on each side.
    var offsetX by remember { mutableStateOf((trackSpacing * 2 + thumbRadius * 2 - thumbRadius * 2) / 2) }

    // This is the distance the diamond's left edge can travel. The container width minus the
    // diamond's width keeps the diamond inside at fraction 1.
    val effectiveTrackWidth = containerWidth - thumbWidth

    val x = offsetX + effectiveTrackWidth * fraction
    val thumbX = x + thumbWidth / 2
    // Keep the label inside the container while it follows the thumb
    val centeredX = if (thumbX - offsetX < labelWidth / 2)
        offsetX
    else if (thumbX - offsetX > containerWidth - (labelWidth / 2))
        offsetX + (containerWidth - labelWidth)
    else
        thumbX - labelWidth / 2

    Box(
        Modifier.fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                containerWidth = (coordinates.size.width.dp / density.density) - offsetX * 2
            },
        contentAlignment = Alignment.BottomStart
    ) {

        // A 16dp square rotated 45° forms a diamond. Rotation does not change its layout width, so
        // thumbWidth stays the square's width. It is drawn before the bubble, so the bubble covers
        // its upper half and only the lower point shows below.
        Box(
            Modifier
                .padding(3.dp)
                .offset(x = x)
                .rotate(45f)
                .size(16.dp)
                .background(if (highlighted) AppTheme.palette.accent else AppTheme.palette.neutral,
                    shape = RoundedCornerShape(2.dp))
                    .onGloballyPositioned { coordinates ->
                        thumbWidth = (coordinates.size.width.dp / density.density)
                    }
        )

        // The 5dp bottom padding lifts the bubble so the diamond's tip shows beneath it. The width
        // is measured before the inner padding, so labelWidth includes the 8dp on each side.
        Column(
            modifier = Modifier
                .offset(x = centeredX)
                .padding(bottom = 5.dp)
                .wrapContentSize()
                .background(if (highlighted) AppTheme.palette.accent else AppTheme.palette.neutral,
                    RoundedCornerShape(8.dp))
                .onGloballyPositioned { coordinates ->
                    labelWidth = (coordinates.size.width.dp / density.density)
                }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Amount measure formats the value through a string resource. Every other measure
            // shows the bare number.
            Text(
                if (measure == SurveyUnitOfMeasure.Amount)
                    stringResource(R.string.surveys_weas_amount, value.toString())
                else
                    value.toString(),
                style = AppTheme.typography.caption.toBold(),
                color = AppTheme.palette.onSurface
            )
            // For Units and Gallon, the plural resources choose the word form from the value, for
            // example 1 versus 2. Unknown shows an empty second line.
            Text(when (measure) {
                SurveyUnitOfMeasure.Unknown -> ""
                SurveyUnitOfMeasure.Units -> pluralStringResource(R.plurals.weas_units, value)
                SurveyUnitOfMeasure.Gallon -> pluralStringResource(R.plurals.weas_gallon, value)
                SurveyUnitOfMeasure.Amount -> stringResource(R.string.weas_amount)
            }, style = AppTheme.typography.body,
                color = AppTheme.palette.onSurface)
        }
    }
}

@Composable
fun SurveysSliderThumbView(highlighted: Boolean) {
    val density = LocalDensity.current

    // The outer 40dp box centers a 24dp circle and leaves 8dp on each side, which matches the
    // label's inset. The shadow uses an elevation of 8dp and a transparent ambient color, so only
    // the spot shadow is drawn.
    Box(modifier = Modifier.size(trackSpacing * 2 + thumbRadius * 2),
        contentAlignment = Alignment.Center) {

        Box(modifier = Modifier
                .shadow(
                    elevation = trackSpacing,
                    shape = CircleShape,
                    ambientColor = Color.Transparent
                )
                .size(thumbRadius * 2)
                .background(AppTheme.palette.onSurface)
        ) {
            val drawableColor = if (highlighted) AppTheme.palette.accentSurface else AppTheme.palette.neutral

            Canvas(modifier = Modifier
                .fillMaxSize()) {
                // The inner dot's radius is half the thumb radius, 6dp, which gives a 12dp dot in
                // the middle of the 24dp circle. Its color follows the highlighted flag.
                drawCircle(
                    color = drawableColor,
                    radius = with(density) { (thumbRadius / 2).toPx() }
                )
            }
        }
    }
}
