/*
 * Preview composable that hands homeBottomNavigationView4PreviewContent to PreviewSurface as its
 * content.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewSurface

@Composable
internal fun HomeBottomNavigationView4Preview() {
    PreviewSurface(
        content = homeBottomNavigationView4PreviewContent,
    )
}
