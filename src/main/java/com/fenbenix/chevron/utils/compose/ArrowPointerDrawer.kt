/*
 * Fills a pointer shape that narrows from the full top edge down to a short base, then draws a dot
 * at its tip in the same color; each call rebuilds the path from the stored sizes.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

class ArrowPointerDrawer (
    private val color: Color,
    private val radius: Float,
    private val width: Float,
    private val height: Float,
    private val baseWidth: Float,
    private val depth: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With width 20, baseWidth 4, height 10 and depth 3, the trapezoid runs through (0,0),
        // (8,7), (12,7) and (20,0).
        val path = Path().also {
            it.moveTo(0f, 0f)
            it.lineTo(width/2 - baseWidth/2, height - depth)
            it.lineTo(width/2 + baseWidth/2, height - depth)
            it.lineTo(width, 0f)
            it.close()
        }
        with(drawScope.drawContext.canvas) {
            drawOutline(outline = Outline.Generic(path), paint = Paint().apply {
                this.color = this@ArrowPointerDrawer.color
            })
        }
        // The center sits radius above height, so the dot's bottom touches y = height.
        drawScope.drawCircle(
            color = color,
            radius = radius,
            center = Offset(x = width/2, y = height - radius)
        )
    }
}
