package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps DoneView so a fixed modifier and Done page can serve as composable content.
 */
private class DoneViewContent(val modifier: Modifier, val done: FuelingPage.Done): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DoneView(modifier, done)
    }
}
