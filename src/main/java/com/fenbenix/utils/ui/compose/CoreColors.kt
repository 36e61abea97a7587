/*
 * Holds the colour that replaces the highlight placeholder in resource HTML.
 */
package com.fenbenix.utils.ui.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class CoreColors(
    val paramHighlight: Color
)
