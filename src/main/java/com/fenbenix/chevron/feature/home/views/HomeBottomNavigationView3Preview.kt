/*
 * Preview composable that hands homeBottomNavigationView3PreviewContent to PreviewSurface as its
 * content.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewSurface

@Composable
internal fun HomeBottomNavigationView3Preview() {
    PreviewSurface(
        content = homeBottomNavigationView3PreviewContent,
    )
}
