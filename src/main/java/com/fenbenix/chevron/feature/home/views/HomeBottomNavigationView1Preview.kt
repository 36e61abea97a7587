/*
 * Preview composable that hands homeBottomNavHomeStatePreview to PreviewSurface as its content.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewSurface

@Composable
internal fun HomeBottomNavigationView1Preview() {
    PreviewSurface(
        content = homeBottomNavHomeStatePreview,
    )
}
