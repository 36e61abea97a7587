/*
 * Layout callback that sets a shared label width once, while it still holds 0.dp as the unmeasured
 * marker.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.pow
import kotlin.math.sqrt

private class SliderLabelFallbackWidthCallback(
  private val density: Density,
  private val labelWidth: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

  override fun invoke(coords: LayoutCoordinates) {
    // Measured once, then widened to the diagonal of a square with the measured side.
    if (labelWidth.value == 0.dp) {
      labelWidth.value = with(density) { coords.size.width.toDp() }
      // Both squared terms are the same, so this is the width times √2: a measured 10dp becomes
      // about 14.14dp.
      labelWidth.value = sqrt(labelWidth.value.value.toDouble().pow(2.0) + labelWidth.value.value.toDouble().pow(2.0)).dp
    }
  }
}
