/*
 * Layout callback that stores the measured width, converted from pixels to Dp, into shared state,
 * overwriting it on every call.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class SliderLabelDpWidthCallback(
  private val density: Density,
  private val labelWidth: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coords: LayoutCoordinates) {
    labelWidth.value = with(density) { coords.size.width.toDp() }
  }
}
