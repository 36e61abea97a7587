/*
 * Draw callback that paints a filled circle in the given color, centered in the scope, with radius
 * trackSpacing converted to pixels by the stored density.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

private class SliderThumbCanvasDraw(
  private val color: Color,
  private val density: Density
) : (DrawScope) -> Unit {

  override fun invoke(scope: DrawScope) {
    with(scope) { drawCircle(color, with(density) { trackSpacing.toPx() }) }
  }
}
