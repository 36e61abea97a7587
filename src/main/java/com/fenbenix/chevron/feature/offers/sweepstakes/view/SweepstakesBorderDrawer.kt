/*
 * Draws the composable's content, then a translucent white rounded-rectangle outline over it,
 * inset from every edge by radiusDp.
 */
package com.fenbenix.chevron.feature.offers.sweepstakes.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SweepstakesBorderDrawer(
    private val radiusDp: Dp
) : Function1<ContentDrawScope, Unit>  {
    override fun invoke(drawScope: ContentDrawScope) = with(drawScope) {
        // Content is drawn first so that the outline lands on top of it.
        drawContent()

        val borderOffset = radiusDp.toPx()
        val strokeWidth = 3.dp.toPx()
        val cornerRadius = 16.dp.toPx()

        val topLeft = Offset(borderOffset, borderOffset)
        // The inset is removed from both sides, so a 200px-wide area with an 8px inset gives a
        // 184px-wide rectangle starting at x = 8.
        val sizeRect = Size(size.width - (borderOffset * 2), size.height - (borderOffset * 2))

        drawRoundRect(
            color = Color.White,
            topLeft = topLeft,
            size = sizeRect,
            cornerRadius = CornerRadius(cornerRadius),
            style = Stroke(width = strokeWidth),
            alpha = 0.2f
        )
    }
}
