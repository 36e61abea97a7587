/*
 * Holds a modifier, five boolean loading-indicator states and an interaction callback, and passes
 * them unchanged to HomeBottomNavView whenever Content is composed.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.feature.home.HomeInteractions

/**
 * The State objects are held rather than their current values, so reading them is left to
 * HomeBottomNavView.
 */
internal class HomeBottomNavViewContent(
    private val modifier: Modifier,
    private val showLoadingIndicator: State<Boolean>,
    private val showLoadingIndicator1: State<Boolean>,
    private val showLoadingIndicator2: State<Boolean>,
    private val showLoadingIndicator3: State<Boolean>,
    private val showLoadingIndicator4: State<Boolean>,
    private val onInteraction: (HomeInteractions) -> Unit,
) {

    // Recomposes the bottom navigation with the captured arguments.
    @Composable
    fun Content() {
        // Arguments are passed by position, so their order must match HomeBottomNavView's
        // parameter order.
        HomeBottomNavView(
            modifier,
            showLoadingIndicator,
            showLoadingIndicator1,
            showLoadingIndicator2,
            showLoadingIndicator3,
            showLoadingIndicator4,
            onInteraction,
        )
    }
}
