package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** Lambda: re-runs with the same params to trigger a restart during recomposition */
internal class PulsatingBackgroundRestart(
    private val modifier: Modifier,
    private val scaleState: State<Float>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The State is forwarded rather than its value, so a restart still follows the running
        // scale.
        drawPulsatingBackground(
            modifier = modifier,
            scaleState = scaleState
        )
    }
}
