/*
 * Holds a light and a dark AppPalette built from fixed ARGB literals, builds CoreColors from each
 * palette's highlight, and exposes LocalPalette, which falls back to the light palette when no
 * value is provided. ColorsPreview passes a brand to AppTheme with empty content. ColorPreview
 * draws one swatch: a centered name caption above a filled strip that shows the color's hex code,
 * with the text color chosen by luminance.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.model.Brand
import com.fenbenix.utils.ui.compose.CoreColors
import com.fenbenix.utils.ui.compose.toColorHex

/**
 * The arguments are positional, so their order must follow AppPalette's constructor; moving a
 * literal silently gives it a different role.
 */
val lightPalette = AppPalette(
    Color(0xFF3A484E),
    Color(0xFF55656C),
    Color(0xFFF4F6F7),
    Color(0xFF93A5AE),
    Color(0xFFDFE4E7),
    Color(0xFFCFD8DC),
    Color(0xFFEFF2F3),
    Color(0xFFF8F9F9),
    Color(0xFFE4E8EA),
    Color(0xFFEDEFF0),
    Color(0xFF009DD9),
    Color(0xFF009DD9),
    Color(0xFFE6F0F8),
    Color(0xFFE6F0F8),
    Color(0xFF0066B2),
    Color(0xFF0066B2),
    Color(0xFF0B2D71),
    Color(0xFFDC1332),
    Color(0xFF98002E),
    Color(0xFFFBE7EB),
    Color(0xFF34A3D7),
    Color(0xFF1A6A98),
    Color(0xFFD9E5EE),
    Color(0xFFDC1332),
    Color(0xFF009DD9),
    Color(0xFF3A85C4),
    Color(0xFF009DD9),
    Color(0xFF0066B2)
)

/**
 * Keeps the same argument count and order as lightPalette, so each slot means the same role in
 * both palettes.
 */
val darkPalette = AppPalette(
    Color(0xFF383838),
    Color(0xFF6C6C6C),
    Color(0xFFF6F6F6),
    Color(0xFFA5A5A5),
    Color(0xFFEBEBEB),
    Color(0xFFCCCCCC),
    Color(0xFFF1F1F1),
    Color(0xFFF8F8F8),
    Color(0xFFE7E7E7),
    Color(0xFFF1F1F1),
    Color(0xFFDA291C),
    Color(0xFF383838),
    Color(0xFFFBE7EB),
    Color(0xFFEBEBEB),
    Color(0xFFDA291C),
    Color(0xFF383838),
    Color(0xFF2D2926),
    Color(0xFFDA291C),
    Color(0xFF75787B),
    Color(0xFFFBE7EB),
    Color(0xFF6C6C6C),
    Color(0xFF383838),
    Color(0xFFDDDDDD),
    Color(0xFF383838),
    Color(0xFF6C6C6C),
    Color(0xFF5A5A5A),
    Color(0xFFDA291C),
    Color(0xFF9A180E)
)

/**
 * Only the palette's highlight color reaches CoreColors, so editing any other slot leaves these
 * unchanged.
 */
val lightCoreColors = CoreColors(lightPalette.highlight)

val darkCoreColors = CoreColors(darkPalette.highlight)

/**
 * With a static local, providing a different palette recomposes the whole subtree under the
 * provider rather than only its readers.
 */
val LocalPalette = staticCompositionLocalOf { lightPalette }

@Preview
@Composable
internal fun ColorsPreview(brand: Brand) {
    // The content lambda is empty, so the preview shows only what AppTheme itself draws.
    AppTheme(brand = brand) {}
}

@Preview
@Composable
internal fun ColorPreview(
    name: String,
    value: Color,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            name,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = captionTextStyle(),
        )
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .filledContainer(value)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            text = "#${value.toColorHex().substring(1)}",
            style = AppTheme.typography.caption,
            textAlign = TextAlign.Center,
            color = if (value.luminance() > 0.3) Color.Black else Color.White,
        )
    }
}
