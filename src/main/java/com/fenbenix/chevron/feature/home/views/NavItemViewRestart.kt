/*
 * Wraps a fixed set of arguments as a composable lambda that calls navItemView with exactly the
 * values it was built with, so the same call can be replayed without capturing new values.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Lambda: re-runs with the same params to trigger a restart during recomposition */
internal class NavItemViewRestart(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val labelResId: Int,
    private val iconResolver: (Boolean) -> Int,
    private val onClick: (String) -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        navItemView(
            modifier = modifier,
            selected = selected,
            labelResId = labelResId,
            iconResolver = iconResolver,
            onClick = onClick
        )
    }
}
