/*
 * Holds every argument of pulsatingNavItemView, including the scale state and the start and end
 * scales, and passes them on unchanged when invoked, so the item can be emitted again with
 * identical inputs.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** Lambda: re-runs with the same params to trigger a restart during recomposition */
internal class PulsatingNavItemRestart(
    private val modifier: Modifier,
    private val startScale: Float,
    private val endScale: Float,
    private val selected: Boolean,
    private val iconResId: Int,
    private val content: @Composable (String) -> Unit,
    private val scaleState: State<Float>,
    private val onClick: (String) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The scale state is passed as a State object, so this wrapper never reads its value.
        pulsatingNavItemView(
            modifier = modifier,
            startScale = startScale,
            endScale = endScale,
            selected = selected,
            iconResId = iconResId,
            content = content,
            scaleState = scaleState,
            onClick = onClick
        )
    }
}
