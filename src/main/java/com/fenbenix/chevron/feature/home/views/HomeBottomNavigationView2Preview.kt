/*
 * Preview composable that hands homeBottomNavWalletStatePreview to PreviewSurface as its content.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewSurface

@Composable
internal fun HomeBottomNavigationView2Preview() {
    PreviewSurface(
        content = homeBottomNavWalletStatePreview,
    )
}
