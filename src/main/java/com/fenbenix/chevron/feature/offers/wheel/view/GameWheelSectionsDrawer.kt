/*
 * Paints a game wheel into a Compose DrawScope in two passes. First every section's coloured arc
 * is drawn, then each section's image or points label, so content always sits above all arcs. When
 * the view state says the wheel is rotated, the whole drawing is rotated about the area's centre
 * first. Start angles and animation progress come from the view state for each section index.
 */
package com.fenbenix.chevron.feature.offers.wheel.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import com.fenbenix.utils.ui.compose.parseColor

/** Draws the wheel's coloured sections, then each section's image or points label on top of them. */
class GameWheelSectionsDrawer(
    val viewState: GameWheelViewState,
    val evenSectionColor: ULong,
    val oddSectionColor: ULong,
    val defaultBitmap: ImageBitmap,
    val alternateBitmap: ImageBitmap,
    val tertiaryBitmap: ImageBitmap,
    val label: String,
    val textColor: ULong,
    val textMeasurer: TextMeasurer,
    val density: Density
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val drawScope: DrawScope = p1
        val drawContext = drawScope.drawContext
        val size = drawContext.size
        val canvas = drawContext.canvas
        // The canvas is saved before the rotation below is applied to the transform.
        canvas.save()
        try {
            val transform = drawContext.transform
            if (viewState.isRotated) {
                // The pivot is the centre of the transform area, so a 400x300 area turns about
                // (200, 150).
                transform.rotate(
                    degrees = viewState.rotationAngle,
                    pivot = Offset(
                        transform.size.width / 2f,
                        transform.size.height / 2f
                    )
                )
            }
            val sections = viewState.gameData.sections
            sections.forEachIndexed { index, section ->
                // Sections without a parseable colour alternate between the two fallback colours
                val color = parseColor(section.colorHex)
                    ?.let { it.value }
                    ?: if (index % 2 == 0) evenSectionColor else oddSectionColor
                // Every section gets an equal sweep of 360 divided by the section count, so 8
                // sections give 45 degrees each. With no sections the loop never runs, so this
                // division is not reached.
                drawSectionArc(
                    drawScope,
                    color,
                    viewState.sectionAngle(index),
                    360f / sections.size,
                    viewState.animationProgress().value
                )
            }
            val n = strokeWidth
            sections.forEachIndexed { index2, section ->
                val sectionAngle = viewState.sectionAngle(index2)
                // Progress is re-read for each section and passed to every image or label draw.
                val animProg = viewState.animationProgress().value
                // Branches on the section type's ordinal. Ordinals 0, 3 and 2 draw an image, each
                // falling back to its own bitmap when none is loaded for the section's imageUrl.
                // Ordinal 1 draws the points label, and any other ordinal throws.
                when (section.type.ordinal) {
                    0 -> drawSectionImage(
                        drawScope,
                        viewState.bitmaps[section.imageUrl] ?: defaultBitmap,
                        sectionAngle,
                        animProg
                    )
                    3 -> drawSectionImage(
                        drawScope,
                        viewState.bitmaps[section.imageUrl] ?: alternateBitmap,
                        sectionAngle,
                        animProg
                    )
                    2 -> drawSectionImage(
                        drawScope,
                        viewState.bitmaps[section.imageUrl] ?: tertiaryBitmap,
                        sectionAngle,
                        animProg
                    )
                    1 -> drawSectionLabel(
                        drawScope,
                        section.points,
                        label,
                        textColor,
                        textMeasurer,
                        density,
                        sectionAngle,
                        animProg
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } finally {
            // Runs in the finally block, so it is reached even when a draw call throws, using the
            // draw context and the size captured before drawing.
            androidx.car.app.hardware.climate.UdQ9PmRgex.tfwwHqnQVgvHdyFJV(drawContext, size)
        }
    }
}
