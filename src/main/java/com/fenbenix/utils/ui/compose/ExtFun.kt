package com.fenbenix.utils.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun colorToHex(color: Color): String {
    // The mask drops alpha. Color.Blue gives 0xFF0000FF, which becomes "#0000FF".
    return String.format("#%06X", 0xFFFFFF and color.toArgb())
}
