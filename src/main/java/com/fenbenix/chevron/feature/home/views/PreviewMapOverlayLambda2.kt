/*
 * Calls readyView with both isRefreshing and isMenuLoading true, through an invoke operator on the
 * receiving ColumnScope.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object PreviewMapOverlayLambda2 {
    @Composable
    internal operator fun ColumnScope.invoke() {
        readyView(
            isRefreshing = true,
            isMenuLoading = true,
        )
    }
}
