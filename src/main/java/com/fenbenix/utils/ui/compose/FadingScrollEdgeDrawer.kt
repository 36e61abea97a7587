/*
 * Draws a composable's content, then paints a fade at the top edge, the bottom edge or both,
 * chosen by the edge setting, passing the scroll state and the fade length in pixels to the edge
 * helpers. As a function of ContentDrawScope, an instance can be used wherever a content-draw
 * lambda is expected.
 */
package com.fenbenix.utils.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class FadingScrollEdgeDrawer(
    val fadeLength: Dp,
    val edge: FadingScrollEdge,
    scrollState: ScrollState
) : (ContentDrawScope) -> Unit {
    val scrollState: ScrollableState = scrollState

    override fun invoke(drawScope: ContentDrawScope) {
        // Content is drawn first so that the fades are painted over it.
        drawScope.drawContent()

        // Converting Dp to pixels needs the scope's density, so the conversion runs with the draw
        // scope as receiver.
        val length = drawScope.run { fadeLength.toPx() }
        // Fades are only drawn when they are longer than a single pixel
        if (length > 1f) {
            when (edge) {
                FadingScrollEdge.Top -> drawScope.drawTopFade(scrollState, length)
                FadingScrollEdge.Bottom -> drawScope.drawBottomFade(scrollState, length)
                FadingScrollEdge.TopAndBottom -> {
                    drawScope.drawTopFade(scrollState, length)
                    drawScope.drawBottomFade(scrollState, length)
                }
            }
        }
    }
}
