/*
 * Calls readyView with isRefreshing and isMenuLoading both false, the opposite flag pair to
 * PreviewMapOverlayLambda2.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object PreviewMapOverlayLambda3 {
    @Composable
    internal operator fun ColumnScope.invoke() {
        readyView(
            isRefreshing = false,
            isMenuLoading = false,
        )
    }
}
