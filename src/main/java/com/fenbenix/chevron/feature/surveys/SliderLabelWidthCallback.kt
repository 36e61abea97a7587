/*
 * Layout callback that derives the label width from the laid-out size and the shared padding
 * state, setting it only while the width is 0.dp.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class SliderLabelWidthCallback(
  private val density: Density,
  private val labelWidth: MutableState<Dp>,
  private val horizontalPadding: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coords: LayoutCoordinates) {
    // Measured once: the laid-out width minus the padding on both sides.
    if (labelWidth.value == 0.dp) {
      labelWidth.value = with(density) {
        // Example: 120dp wide with 8dp padding gives 104dp, and a result of exactly 0.dp leaves
        // the marker in place, so the next layout measures again.
        coords.size.width.toDp() - horizontalPadding.value * 2f
      }
    }
  }
}
