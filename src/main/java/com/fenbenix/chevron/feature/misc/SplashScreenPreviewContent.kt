/*
 * Shows the splash screen in the IDE preview with an end callback that does nothing.
 */
package com.fenbenix.chevron.feature.misc

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun SplashScreenPreview() {
    SplashScreen(onAnimEnd = {})
}
