/*
 * Draws a filled circle in the given color whose radius is sliderDotRadius converted to pixels
 * with the stored density.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

class SurveyDotDrawer(val color: Color, val density: Density) :
  (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    drawScope.drawCircle(
        color = color,
        radius =
          with(density) {
            sliderDotRadius
              .toPx()
          },
      )
  }
}
