package com.fenbenix.chevron.feature.offers.wheel.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density

import com.fenbenix.chevron.model.offer.wheelGame.WheelGameSectionAwardType
import com.fenbenix.utils.ui.compose.toColorOrNull

/**
 * Paints a prize wheel from the shared GameWheelViewState. Each call saves the canvas, optionally
 * rotates it about its centre, and then makes two passes over the sections. The first pass draws
 * each equal wedge's background in its colour. The second draws the wedge's image or points label,
 * chosen by award type. Both passes take start angles from sectionStartAngle and alpha from
 * sectionsAlpha, so each wedge and its content stay aligned. The finally block undoes the
 * transform whatever happens.
 */
class WheelGameCanvasDrawer(
    private val state: GameWheelViewState,
    private val colorEven: Color,
    private val colorOdd: Color,
    private val defaultBitmap: ImageBitmap,
    private val bonusBitmap: ImageBitmap,
    private val prizeBitmap: ImageBitmap,
    private val pointsText: String,
    private val textColor: Color,
    private val textMeasurer: TextMeasurer,
    private val density: Density
) : Function1<DrawScope, Unit>   {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val canvas = drawContext.canvas
        // The size is captured before any transform so that the finally block can set
        // drawContext.size back to it.
        val sizeCanvas = drawContext.size

        // This is paired with restore in the finally block, so the rotation cannot leak into later
        // drawing even if a section throws.
        canvas.save()
        try {
            if (state.isRotationEnabled) drawContext.transform.apply {
                // Rotates by rotationAngle degrees about the centre, turning every wedge and its
                // content together.
                rotate(state.rotationAngle, Offset(size.width / 2f, size.height / 2f))
            }

            // Primero se pintan los fondos de todas las secciones y después su contenido.
            val data = state.gameData
            data.sections.forEachIndexed { index, section ->
                val fallbackColor = if (index % 2 == 0) colorEven else colorOdd
                val specificColor = section.colorHex.toColorOrNull()
                // A colour parsed from the section's colorHex takes precedence, and the
                // alternating colour is used only when toColorOrNull yields null.
                val finalSectionColor = specificColor ?: fallbackColor

                drawSectionBackground(
                    scope = drawScope,
                    sectionColor = finalSectionColor,
                    startAngle = sectionStartAngle(
                        state = state,
                        index = index
                    ),
                    sweepAngle = 360f / (data.sections.size),
                    alpha = state.sectionsAlpha().value
                )
            }

            data.sections.forEachIndexed { index, section ->
               when (section.type) {
                   WheelGameSectionAwardType.IMAGE -> {
                       // Images are looked up by imageUrl, and when none is present the type's own
                       // bitmap is drawn instead: defaultBitmap here, and bonusBitmap or
                       // prizeBitmap below.
                       val bitmap = state.sectionImages[section.imageUrl] ?: defaultBitmap
                       drawSectionImage(
                            scope = drawScope,
                            bitmap = bitmap,
                            angle = sectionStartAngle(state, index),
                            alpha = state.sectionsAlpha().value
                        )
                   }
                   WheelGameSectionAwardType.POINTS -> {
                       drawSectionPoints(
                            scope = drawScope,
                            points = section.points,
                            pointsText = pointsText,
                            textColor = textColor,
                            textMeasurer = textMeasurer,
                            density = density,
                            angle = sectionStartAngle(state, index),
                            alpha = state.sectionsAlpha().value
                        )
                   }
                   WheelGameSectionAwardType.BONUS -> {
                       val bitmap = state.sectionImages[section.imageUrl] ?: bonusBitmap
                       drawSectionImage(
                           scope = drawScope,
                           bitmap = bitmap,
                           angle = sectionStartAngle(state, index),
                           alpha = state.sectionsAlpha().value
                       )
                   }
                   WheelGameSectionAwardType.PRIZE -> {
                       val bitmap = state.sectionImages[section.imageUrl] ?: prizeBitmap
                       drawSectionImage(
                           scope = drawScope,
                           bitmap = bitmap,
                           angle = sectionStartAngle(state, index),
                           alpha = state.sectionsAlpha().value
                       )
                   }
               }
            }
        }
        finally {
            // Undoes the rotation and any other canvas changes made since save.
            canvas.restore()
            drawContext.size = sizeCanvas
        }
    }
}
