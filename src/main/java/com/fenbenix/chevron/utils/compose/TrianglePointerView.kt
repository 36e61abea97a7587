/*
 * Draws a downward-pointing triangle whose tip is rounded off by a circle, with every size given
 * in dp and converted to pixels through remember. The dp values worked out first fix the shape.
 * The Canvas then fills a four-cornered path and a circle in the same color, so the two shapes
 * merge into one pointer.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.sqrt

@Composable
fun TrianglePointerView(width: Dp, size: Dp, color: Color) {
    val density = LocalDensity.current
    val rt2 = remember(size) {size * sqrt(2f) }
    val diff = remember(rt2, size) { rt2 - size }
    val adj1 = remember(rt2, diff) { rt2 / 2 - diff }
    // Example with width 100dp and size 10dp: rt2 is 14.14, diff is 4.14, adj1 is 2.93 and height
    // is 45.86.
    val height = remember(width, diff) { width / 2 - diff }
    val widthPx = remember(width, density) { with(density) { width.toPx() } }
    val otherWidth = remember(rt2, density) { with(density) { rt2.toPx() } }
    val adj1Px = remember(adj1, density) { with(density) { adj1.toPx() } }
    val heightPx = remember(height, density) { with(density) { height.toPx() } }
    val width2 = remember(size, density) { with(density) { size.toPx() } }
    Canvas(modifier = Modifier
        .size(width, height)) {
        // Triangle from the top edge down to the point, rounded off by a circle of radius `size`
        val pathPoints = Path().apply {
            moveTo(x = 0f, y = 0f)
            // The lower edge is rt2 wide, centred on width/2, at heightPx minus adj1Px. In the
            // example it runs from 42.93 to 57.07 at y 42.93, so both sides slope at 45° and touch
            // the circle.
            lineTo(x = widthPx / 2 - otherWidth / 2,
                y = heightPx - adj1Px)
            lineTo(x = widthPx / 2 + otherWidth / 2,
                y = heightPx - adj1Px)
            lineTo(x = widthPx, y = 0f)
            close()
        }
        drawContext.canvas.drawOutline(outline = Outline.Generic(pathPoints), paint = Paint().apply { this.color = color })
        // The centre sits one radius above heightPx, so the circle's bottom meets the canvas
        // bottom and forms the rounded tip.
        drawCircle(color = color,
            radius = width2,
            center = Offset(x = widthPx / 2, y = heightPx - width2))
    }
}

@Preview
@Composable
fun TrianglePointerPreview() {
    val someState = remember { mutableStateOf(0.dp) }
    TrianglePointerView(100.dp, 10.dp, Color.Gray)
}
