/*
 * Holds a modifier, four observable states and the event handler, and passes them into
 * payButtonsView when invoked.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.feature.home.HomeInteractions

/** Lambda: re-runs with the same params to trigger a restart during recomposition */
internal class PayButtonsViewRestart(
    private val modifier: Modifier,
    private val selectedTab: State<String>,
    private val badgeState: State<Boolean>,
    private val countState: State<Int>,
    private val visibleState: State<Boolean>,
    private val onEvent: (HomeInteractions) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The states are passed as State objects and are not read here, so payButtonsView reads
        // their current values instead of values fixed when this wrapper was built.
        payButtonsView(
            modifier = modifier,
            selectedTab = selectedTab,
            badgeState = badgeState,
            countState = countState,
            visibleState = visibleState,
            onEvent = onEvent
        )
    }
}
