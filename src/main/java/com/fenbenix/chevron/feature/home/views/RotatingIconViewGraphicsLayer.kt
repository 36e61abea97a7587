/*
 * Layer-configuring function that copies the current value of a float State into rotationZ each
 * time it is invoked.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class RotatingIconViewGraphicsLayer(
  private val rotation: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(scope: GraphicsLayerScope) {
    scope.run {
      // The State is read on every call, so each invocation applies its latest value, in degrees.
      rotationZ = this@RotatingIconViewGraphicsLayer.rotation.value
    }
  }
}
