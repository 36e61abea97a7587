/*
 * Passes the fixed title "Surveys." and the caller's modifier to TopAppBarTitleView for the
 * surveys screen's top bar.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SurveysScreenTopAppBarTitleView(
    index: Int,
    modifier: Modifier = Modifier,
) {
    TopAppBarTitleView(
        title = "Surveys.",
        modifier = modifier,
    )
}
