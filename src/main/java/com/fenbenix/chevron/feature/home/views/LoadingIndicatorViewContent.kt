package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures the modifier so LoadingIndicatorView can be composed later from Content().
 */
internal class LoadingIndicatorViewContent(
    private val modifier: Modifier,
) {

    // Recomposes the loading indicator with the captured modifier.
    @Composable
    fun Content() {
        LoadingIndicatorView(
            modifier,
        )
    }
}
