/*
 * Scales a graphics layer evenly on both axes and ties its alpha to the scale: a scale of 1.0
 * gives alpha 0, and 1.1 gives 0.15.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class PulsatingBackgroundGraphicsLambda(
    private val scaleState: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        scaleX = scaleState.value
        scaleY = scaleState.value
        alpha  = (scaleState.value - 1f) * 10f * 0.15f
    }

}
