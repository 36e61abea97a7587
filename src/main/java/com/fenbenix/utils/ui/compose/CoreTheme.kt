/*
 * Provides default CoreColors with a blue highlight through a static composition local, which
 * screens may override with a provider.
 */
package com.fenbenix.utils.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val defaultColors = CoreColors(
    paramHighlight = Color.Blue
)

val LocalCoreColors = staticCompositionLocalOf { defaultColors }
