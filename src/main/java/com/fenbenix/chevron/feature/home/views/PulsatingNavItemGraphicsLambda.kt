/*
 * Copies one scale state into both axes of a graphics layer and leaves alpha unchanged, unlike the
 * background variant.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class PulsatingNavItemGraphicsLambda(
    private val scaleState: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        scaleX = scaleState.value
        scaleY = scaleState.value
    }
}
