/*
 * Draws the rewards progress line on a DrawScope: a filled bar up to the current points, a marker
 * when progress falls between steps, and a circle with two labels per step. Steps are sorted by
 * points on each draw and placed at four fixed fractions of the width. Points therefore map to
 * pixels piecewise between neighbouring step centres. Reached steps are filled with the bar colour
 * and the icon, while later ones show an empty ring. The icon is read from its reference at draw
 * time, so it may be set after construction.
 */
package com.fenbenix.chevron.feature.home.views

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
import androidx.compose.ui.util.lerp
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.utils.NonFatalLogger
import kotlin.jvm.internal.Ref

// Spacing of the progress line, as the rewards card lays it out
private val smallSpacing = 6.dp
private val cornerRadius = 8.dp
private val defaultPadding = 16.dp
private val textSpacing = 22.dp
private val iconSize = 28.dp

/**
 * Implements a DrawScope function, so it can be passed where a draw lambda is expected. stepTexts
 * is indexed by sorted position, so it needs one entry per step in ascending point order.
 */
internal class ProgressLineDrawLambda(
    private val progress: Int,
    private val steps: List<RewardsStep>,
    private val imageRef: Ref.ObjectRef<ImageBitmap?>,
    private val textColor: Color,
    private val ringColor: Color,
    private val barColor: Color,
    private val circleColor: Color,
    private val stepTexts: List<StepText>,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val image = imageRef.element
            // Because the steps are sorted here, callers may pass them in any order, and both the
            // progress mapping and the step positions see ascending points.
            val sortedSteps = steps.sortedBy(RewardsStep::pts)

            // an empty list is reported as a non-fatal error and nothing is drawn
            if (sortedSteps.isEmpty()) {
                NonFatalLogger.logger?.invoke(IllegalStateException("Rewards steps list is empty!"))
                return
            }

            // The four step centres: x1 sits at 14.9% of the width and each next one 23.4% further
            // on, so x4 lands at 85.1% and both margins are equal.
            val x1 = drawScope.size.width * 0.149f
            val xOff = (drawScope.size.width * 0.234f)
            val x2 = x1 + xOff
            val x3 = x2 + xOff
            val x4 = x3 + xOff

            val isProgressOnStep = sortedSteps.any { it.pts == progress }
            // progress bar end
            val progressOffset = drawScope.run {
                when {
                    progress == 0 -> 0f
                    // When progress equals a step's points, the bar ends exactly at that step's
                    // centre; indices past 3 give no bar.
                    isProgressOnStep -> when (sortedSteps.indexOfFirst { it.pts == progress }) {
                        0 -> x1
                        1 -> x2
                        2 -> x3
                        3 -> x4
                        else -> 0f
                    }

                    // Past the last step, the bar fills the whole width.
                    progress > sortedSteps.last().pts -> drawScope.size.width
                    else -> {
                        // The target is the first step with more points than progress. prevStep is
                        // null when that is the first step, so progress is then measured from
                        // zero.
                        val step = sortedSteps.firstOrNull { it.pts - progress > 0 }
                            ?: sortedSteps.last()
                        val stepIdx = sortedSteps.indexOf(step)
                        val prevStep = sortedSteps.getOrNull(stepIdx - 1)
                        val progressNormalized = if (prevStep != null) {
                            progress - prevStep.pts
                        } else {
                            progress
                        }
                        // diff (21dp) and circleRadius (13dp) keep the bar end clear of the step
                        // circles: within a segment it runs from the earlier centre plus diff plus
                        // circleRadius up to the next centre.
                        val diff = (smallSpacing + defaultPadding - 1.dp).toPx()
                        val circleRadius = (smallSpacing + cornerRadius - 1.dp).toPx()
                        val result =
                            if (progressNormalized == 0) {
                                0f
                            } else {
                                // Example with steps 50, 100 and 250 and progress 175: the target
                                // is 250 at index 2 and prevStep is 100, so the fraction is 75/150
                                // = 0.5. The end is then x2 + diff plus the midpoint of
                                // circleRadius and xOff - diff. Before the first step the lerp
                                // runs from circleRadius to x1, with nothing added.
                                lerp(
                                    start = circleRadius,
                                    stop = if (stepIdx in 1..3) xOff - diff else x1,
                                    fraction = progressNormalized.toFloat() / (step.pts - (prevStep?.pts
                                        ?: 0)),
                                )
                            }
                        // This local xOff shadows the step spacing; it is only the diff offset
                        // added for segments after the first step.
                        val xOff = when (stepIdx) {
                            1 -> diff
                            2 -> diff
                            3 -> diff
                            else -> 0f
                        }
                        result + when (stepIdx) {
                            1 -> x1 + xOff
                            2 -> x2 + xOff
                            3 -> x3 + xOff
                            else -> 0f
                        }
                    }
                }
            }
            val centerY = drawScope.size.height / 2
            // Zero progress draws no bar and no marker, and every step is then drawn as not
            // reached.
            if (progressOffset > 0f) {
                // draw progress bar line
                drawScope.drawRoundRect(
                    color = barColor,
                    topLeft = Offset.Zero,
                    size = Size(width = progressOffset, height = drawScope.size.height),
                    cornerRadius = drawScope.run {
                        val corner = 4.dp.toPx()
                        CornerRadius(x = corner, y = corner)
                    },
                )
                // A marker is only drawn between steps, because a reached step already shows its
                // own filled circle.
                if (!isProgressOnStep) {
                    // draw current progress marker
                    listOf(
                        progressOffset
                    ).forEach { xOff ->
                        drawScope.drawCircle(
                            color = Color.White,
                            radius = (smallSpacing).toPx(),
                            center = Offset(xOff, centerY),
                        )
                        // Drawn after the 6dp white disc, so the smaller coloured dot sits on top
                        // and leaves a white rim.
                        drawScope.drawCircle(
                            color = circleColor,
                            radius = 4.dp.toPx(),
                            center = Offset(xOff, centerY),
                        )
                    }

                }
            }

            // Each step takes one of the four centres computed above by its sorted index, and its
            // labels come from stepTexts at that same index.
            sortedSteps.forEachIndexed { index, _ ->
                val xOff = when (index) {
                    0 -> x1
                    1 -> x2
                    2 -> x3
                    else -> x4
                }
                val (topText, bottomText) = stepTexts[index]
                // A step counts as reached when its centre is at or left of the bar end, so a step
                // that exactly matches progress is drawn as reached.
                if (xOff > progressOffset) {
                    // draw steps circle ring
                    drawScope.drawCircle(
                        color = ringColor,
                        radius = cornerRadius.toPx(),
                        center = Offset(xOff, centerY),
                    )
                    // The 5dp white disc over the 8dp ring leaves a 3dp outline.
                    drawScope.drawCircle(
                        color = Color.White,
                        radius = 5.dp.toPx(),
                        center = Offset(xOff, centerY),
                    )
                    // draw texts
                    drawScope.drawContext.canvas.nativeCanvas.drawText(
                        topText,
                        xOff,
                        centerY - textSpacing.toPx(),
                        Paint().apply {
                            typeface = Typeface.DEFAULT_BOLD
                            // Text size is 32 raw pixels, not dp, so it does not scale with
                            // density; a new Paint is built for each label on every draw.
                            textSize = 32f
                            textAlign = Paint.Align.CENTER
                            color = textColor.toArgb()
                        }
                    )
                    drawScope.drawContext.canvas.nativeCanvas.drawText(
                        bottomText,
                        xOff,
                        centerY + iconSize.toPx(),
                        Paint().apply {
                            typeface = Typeface.DEFAULT_BOLD
                            textSize = 32f
                            textAlign = Paint.Align.CENTER
                            color = textColor.toArgb()
                        }
                    )
                } else {
                    drawScope.drawCircle(
                        color = barColor,
                        radius = defaultPadding.toPx(),
                        center = Offset(xOff, centerY),
                    )
                    // The icon is centred on the step using its pixel size, and it is skipped
                    // while the reference is still null.
                    image?.apply {
                        drawScope.drawImage(this, topLeft = Offset(
                            xOff - width/2,
                            centerY - height/2,
                        ))
                    }
                    drawScope.drawContext.canvas.nativeCanvas.drawText(
                        topText,
                        xOff,
                        centerY - textSpacing.toPx(),
                        Paint().apply {
                            typeface = Typeface.DEFAULT_BOLD
                            textSize = 32f
                            textAlign = Paint.Align.CENTER
                            color = barColor.toArgb()
                        }
                    )
                    drawScope.drawContext.canvas.nativeCanvas.drawText(
                        bottomText,
                        xOff,
                        centerY + iconSize.toPx(),
                        Paint().apply {
                            typeface = Typeface.DEFAULT_BOLD
                            textSize = 32f
                            textAlign = Paint.Align.CENTER
                            color = barColor.toArgb()
                        }
                    )
                }
            }
        }

    }

}
