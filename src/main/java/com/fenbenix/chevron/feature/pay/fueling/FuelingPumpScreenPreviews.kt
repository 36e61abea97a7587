/*
 * Supplies one fixed composable lambda that shows the pump screen with the ints 1, 2 and 3, two
 * constant flows and a no-op callback.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

val pumpPreviewPumps: @Composable BoxScope. () -> Unit
    @Composable get() = {
        fuelingPumpScreen(
            intArrayOf(1, 2, 3),
            MutableStateFlow(1),
            MutableStateFlow(false)
        ) {}
    }
