/*
 * Draws a horizontal rewards progress bar on a Compose DrawScope, with one marker per rewards step
 * at fixed fractions of the width. invoke sorts the steps by points and works out the x where
 * progress ends. It fills a rounded bar up to that x and marks it with a dot when it falls between
 * steps. Markers at or left of that x are drawn as reached, with the shared image and labels in
 * progressColor. Markers to the right get unchecked circles and labels in labelColor. stepTexts is
 * read by sorted step position, so it needs at least as many entries as steps.
 */
package com.fenbenix.chevron.feature.home.rewards

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.utils.NonFatalLogger
import interpolation.Lerp
import kotlin.jvm.internal.Ref

private class ProgressLineDrawLambda(
    private val points: Int,
    private val steps: List<RewardsStep>,
    private val imageRef: Ref.ObjectRef<ImageBitmap?>,
    private val labelColor: Color,
    private val uncheckedColor: Color,
    private val progressColor: Color,
    private val indicatorColor: Color,
    private val stepTexts: List<StepText>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Sorting makes list position match marker position; index 0 is the lowest-points step.
        val sortedSteps = steps.sortedWith(compareBy { it.pts })

        // With no steps nothing is drawn; the error goes to NonFatalLogger only if a logger is
        // set, and returning here keeps sortedSteps.last() below from being reached on an empty
        // list.
        if (sortedSteps.isEmpty()) {
            val error = IllegalStateException("Rewards steps list is empty!")
            NonFatalLogger.logger?.invoke(error)
            return
        }

        // Markers sit at 14.9% of the width and then every 23.4% after it, so a 1000px width
        // places them at 149, 383, 617 and 851.
        val firstXCoord = 0.149f * scope.size.width
        val xDelta = (0.234f * scope.size.width)
        val secondXCoord = firstXCoord + xDelta
        val thirdXCoord = secondXCoord + xDelta
        val fourthXCoord = thirdXCoord + xDelta

        // Calculate the x-position of the progress point based off of points
        // and the user's current progress.
        val xCornerPadding = with(scope) { (SmallSpacing + CardPadding - 1.dp).toPx() }

        // A zero total draws no bar, and a total above the last step fills the whole width.
        val progressPointX = when {
            points == 0 -> 0f
            // An exact match snaps to that step's marker; a match at index 4 or beyond yields 0,
            // so no bar is drawn.
            sortedSteps.any { it.pts == points } -> {
                when (sortedSteps.indexOfFirst { it.pts == points }) {
                    0 -> firstXCoord
                    1 -> secondXCoord
                    2 -> thirdXCoord
                    3 -> fourthXCoord
                    else -> 0f
                }
            }

            // Between markers, points are measured only within the current segment; for steps 100,
            // 200 and 300 with 150 points, the next step is 200 at index 1, so progress is 50 of
            // 100, or 0.5.
            points <= sortedSteps.last().pts -> {
                // The step that users are progressing to
                val currentTotalAkaNextStep = sortedSteps.firstOrNull { it.pts - points > 0 } ?: sortedSteps.last()

                val currentTotalAkaNextStepIndex = sortedSteps.indexOf(currentTotalAkaNextStep)

                // The first step has no previous step, so below it the segment starts from 0
                // points.
                val prevTotalAkaPrevStep = sortedSteps.getOrNull(currentTotalAkaNextStepIndex - 1)

                val adjustedPoints = points - (prevTotalAkaPrevStep?.pts ?: 0)

                val adjustedDestinationPoints = currentTotalAkaNextStep.pts - (prevTotalAkaPrevStep?.pts ?: 0)

                val xFillPadding = with(scope) { (SmallSpacing + FillRadius - 1.dp).toPx() }

                // Segments after the first use the marker spacing less the corner padding as their
                // start value; the first segment starts at the first marker's x.
                val adjustedStartX = when (currentTotalAkaNextStepIndex) {
                    in 1..3 -> xDelta - xCornerPadding
                    else -> firstXCoord
                }

                // Index 0 adds no offset, so progress toward the first step is measured from the
                // left edge.
                val adjustedDestinationX = when (currentTotalAkaNextStepIndex) {
                    1 -> firstXCoord + xCornerPadding
                    2 -> secondXCoord + xCornerPadding
                    3 -> thirdXCoord + xCornerPadding
                    else -> 0f
                }

                // The divisor is always positive here, since the previous step has at most the
                // current points and the next step has more.
                val progress = (adjustedPoints.toFloat() / adjustedDestinationPoints)
                val normalizedProgress = if (adjustedPoints != 0) {
                    Lerp.lerp(adjustedStartX, xFillPadding, progress, 0f)
                } else {
                    0f
                }

                // The interpolated value is shifted past the previous marker so the bar ends
                // inside the current segment.
                normalizedProgress + adjustedDestinationX
            }

            else -> scope.size.width
        }


        // The y-location at which the progress line should be drawn
        val centerLine = scope.size.height / 2

        // Progress bar that moves based of user rewards point
        if (progressPointX > 0) {
            // Draw background progress
            scope.drawRoundRect(
                color = progressColor,
                topLeft = Offset.Zero,
                size = Size(width = progressPointX, height = scope.size.height),
                cornerRadius = CornerRadius(with(scope) { 4.dp.toPx() }, with(scope) { 4.dp.toPx() }),
            )

            // The dot appears only between markers; on an exact step total the reached marker
            // already shows the position.
            if (!sortedSteps.any { it.pts == points }) {
                // Draw progress circle indicator at current progress
                scope.drawCircle(
                    color = Color.White,
                    radius = with(scope) { SmallSpacing.toPx() },
                    center = Offset(x = progressPointX, y = centerLine),
                )
                // It is drawn after the white circle so the smaller colored dot sits on top of it.
                scope.drawCircle(
                    color = indicatorColor,
                    radius = with(scope) { 4.dp.toPx() },
                    center = Offset(x = progressPointX, y = centerLine),
                )
            }
        }

        // Draw points and labels
        sortedSteps.forEachIndexed { index, _ ->
            val xCoord = when (index) {
                0 -> firstXCoord
                1 -> secondXCoord
                2 -> thirdXCoord
                else -> fourthXCoord
            }

            // The comparison is strict, so a marker exactly at the end of the bar counts as
            // reached.
            if (xCoord > progressPointX) {
                // Unchecked points
                scope.drawCircle(
                    color = uncheckedColor,
                    radius = with(scope) { FillRadius.toPx() },
                    center = Offset(x = xCoord, y = centerLine),
                )
                // Drawn over the unchecked circle at the same center, so the white fill covers its
                // middle.
                scope.drawCircle(
                    color = Color.White,
                    radius = with(scope) { 5.dp.toPx() },
                    center = Offset(x = xCoord, y = centerLine),
                )
                // The first label line goes above the line and the second below it, both centered
                // on the marker.
                scope.drawContext.canvas.nativeCanvas.drawText(
                    stepTexts[index].firstLine,
                    xCoord,
                    centerLine - with(scope) { LargeSpacing.toPx() },
                    Paint().apply {
                        typeface = Typeface.DEFAULT_BOLD
                        // Native Paint text size is in raw pixels, so it does not scale with
                        // density or font settings.
                        textSize = 32f
                        textAlign = Paint.Align.CENTER
                        color = labelColor.toArgb()
                    },
                )

                scope.drawContext.canvas.nativeCanvas.drawText(
                    stepTexts[index].secondLine,
                    xCoord,
                    centerLine + with(scope) { ExtraLargeSpacing.toPx() },
                    Paint().apply {
                        typeface = Typeface.DEFAULT_BOLD
                        textSize = 32f
                        textAlign = Paint.Align.CENTER
                        color = labelColor.toArgb()
                    },
                )
            } else {
                // Checked points
                scope.drawCircle(
                    color = progressColor,
                    radius = with(scope) { CardPadding.toPx() },
                    center = Offset(x = xCoord, y = centerLine),
                )
                // The image is read from the ref at draw time and centered on the marker; while
                // the ref holds null, only the filled circle is drawn.
                imageRef.element?.let { img ->
                    scope.drawImage(
                        image = img,
                        topLeft = Offset(
                            xCoord - img.width / 2,
                            centerLine - img.height / 2,
                        ),
                    )
                }
                scope.drawContext.canvas.nativeCanvas.drawText(
                    stepTexts[index].firstLine,
                    xCoord,
                    centerLine - with(scope) { LargeSpacing.toPx() },
                    Paint().apply {
                        typeface = Typeface.DEFAULT_BOLD
                        textSize = 32f
                        textAlign = Paint.Align.CENTER
                        color = progressColor.toArgb()
                    },
                )
                scope.drawContext.canvas.nativeCanvas.drawText(
                    stepTexts[index].secondLine,
                    xCoord,
                    centerLine + with(scope) { ExtraLargeSpacing.toPx() },
                    Paint().apply {
                        typeface = Typeface.DEFAULT_BOLD
                        textSize = 32f
                        textAlign = Paint.Align.CENTER
                        color = progressColor.toArgb()
                    },
                )
            }
        }
    }

}
