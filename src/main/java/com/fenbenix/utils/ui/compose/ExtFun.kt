package com.fenbenix.utils.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun colorToHex(color: Color): String {
    // The mask drops alpha. Color.Blue gives 0xFF0000FF, which becomes "#0000FF".
    return String.format("#%06X", 0xFFFFFF and color.toArgb())
}

fun Color.toColorHex(): String = colorToHex(this)

/**
 * The colour that a "#RRGGBB" or "#AARRGGBB" text names, or null when it names none.
 */
fun parseColor(hex: String?): Color? =
    hex?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

fun String?.toColorOrNull(): Color? = parseColor(this)
