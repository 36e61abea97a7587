/*
 * Stores every argument for RotatingIconView and forwards them unchanged when invoke is composed,
 * so the call can be made later from composable code.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private class RotatingIconViewComposable(
  private val modifier: Modifier,
  private val angle: Int,
  private val painter: Painter,
  private val tint: Color,
  private val contentDescription: String?,
) {
  @Composable
  fun invoke() {
    RotatingIconView(modifier = modifier,
        angle = angle,
        painter = painter,
        tint = tint,
        contentDescription = contentDescription)
  }
}
