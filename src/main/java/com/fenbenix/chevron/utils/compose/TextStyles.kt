/*
 * Defines the app's text styling: fixed-size composable text helpers, a base TextStyle with size
 * helpers and weight extensions, and the AppTypography role table that LocalTypography provides.
 * Each role style is built by copying baseTextStyle with a size and then chaining a weight
 * extension, so every step returns a new TextStyle and no shared style is changed. Most
 * AppTypography getters are aliases that resolve to its six constructor roles, so changing one
 * constructor default changes every alias that reads it. textFieldColors maps outlined-field
 * colours onto AppTheme.palette and must run inside composition. The previews render four field
 * states, once with no AppTheme wrapper and once under each of two brands.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenbenix.chevron.model.Brand

/**
 * Uses 14sp on a 20sp line height, the same metrics as body below. The two differ only in weight:
 * Medium here, Normal there.
 */
@Composable
fun BodyStrong(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        ),
        color = color
    )
}

/**
 * Same 14/20 metrics as BodyStrong, but with Normal weight.
 */
@Composable
fun body(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        ),
        color = color
    )
}

/**
 * Uses 16sp on a 24sp line height with SemiBold weight. Heading below keeps these metrics and
 * drops the weight to Normal.
 */
@Composable
fun BoldHeading(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp
        ),
        color = color
    )
}

@Composable
fun Heading(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp
        ),
        color = color
    )
}


/**
 * The 72sp line height leaves 8sp of leading above the 64sp glyphs.
 */
@Composable
fun Dynamic(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 64.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 72.sp
        ),
        color = color
    )
}

@Composable
fun Accent(text: String, color: Color) {
    Text(
        text,
        style = TextStyle(
            fontSize = 5.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 15.sp
        ),
        color = color
    )
}

/**
 * No style is passed, so the text takes whatever ambient default text style is in effect where
 * this is called.
 */
@Composable
fun ThemeText(modifier: Modifier = Modifier) {
    val text = "What's the capital of France?"
    Text(modifier = modifier, text = text)
}

/**
 * Single source of truth for app text sizes and weights.
 * Use these roles instead of raw [sp] and FontWeight values across screens and components.
 */
val baseTextStyle = TextStyle()

/** Body size (16sp) for text fields, descriptions, and main content. */
fun bodyTextStyle(): TextStyle = baseTextStyle.copy(fontSize = 16.sp)

/** Caption/label size (11sp) for small UI labels. */
fun captionTextStyle(): TextStyle = baseTextStyle.copy(fontSize = 11.sp)

/** Bold (700) for buttons and emphasis. */
fun TextStyle.toBold(): TextStyle = this.copy(fontWeight = FontWeight.W700)

/** Semi-bold (600) for titles, section headers, and secondary emphasis. */
fun TextStyle.toSemiBold(): TextStyle = this.copy(fontWeight = FontWeight.W600)

/** Extra Bold (800) for titles, section headers, and secondary emphasis. */
fun TextStyle.toExtraBold(): TextStyle = this.copy(fontWeight = FontWeight.W800)

/** Medium (500) for body and subtitles, and for captions/hints/metadata. */
fun TextStyle.toMedium(): TextStyle = this.copy(fontWeight = FontWeight.W500)


/**
 * Covers the two-by-two grid of empty or filled value against normal or error state, without an
 * AppTheme wrapper.
 */
@Preview
@Composable
fun OutlinedTextPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        OutlinedTextFieldPreview(value = "", labelText = "empty", status = false)
        OutlinedTextFieldPreview(value = "value", labelText = "filled", status = false)
        OutlinedTextFieldPreview(value = "", labelText = "empty error", status = true)
        OutlinedTextFieldPreview(value = "value", labelText = "filled error", status = true)
    }
}


/**
 * onValueChange discards input, so the field always shows the given value. status drives isError,
 * which switches the border to the error colour from textFieldColors.
 */
@Composable
fun OutlinedTextFieldPreview(value: String, labelText: String, status: Boolean) {
    OutlinedTextField(
        value = value,
        onValueChange = { },
        modifier = Modifier.fillMaxWidth(),
        textStyle = bodyTextStyle(),
        label = { Text(text = labelText, style = bodyTextStyle().toSemiBold()) },
        leadingIcon = {
            IconButton(onClick = {}) {
                // The icon buttons have empty click handlers and the icons have no content
                // description; the 16dp size keeps both icons smaller than the text.
                Icon(Icons.Outlined.Search, null, modifier = Modifier.size(16.dp))
            }
        },
        trailingIcon = {
            IconButton(onClick = {}) {
                Icon(Icons.Outlined.Cancel, null, modifier = Modifier.size(16.dp))
            }
        },
        isError = status,
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = textFieldColors(),
    )
}


/**
 * When no provider sits above a reader, the default AppTypography() is used. Because this is a
 * static local, changing the provided value recomposes the whole subtree under the provider
 * instead of only the readers.
 */
val LocalTypography = staticCompositionLocalOf { AppTypography() }

/**
 * The text styles that AppTheme hands down, by role, built from the sizes and weights above.
 */
@Immutable
data class AppTypography(
    val title: TextStyle = baseTextStyle.copy(fontSize = 20.sp, lineHeight = 28.sp).toSemiBold(),
    val body: TextStyle = bodyTextStyle(),
    val bodySmall: TextStyle = baseTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
    val label: TextStyle = baseTextStyle.copy(fontSize = 14.sp).toSemiBold(),
    val button: TextStyle = bodyTextStyle().toBold(),
    val caption: TextStyle = captionTextStyle().toMedium(),
) {
    /**
     * Recomputed on every read from the current body. With the default 16sp body, this yields 18sp
     * on a 24sp line height; if a caller passes a different body, only the size and line height
     * are replaced.
     */
    val bodyLarge: TextStyle get() = body.copy(fontSize = 18.sp, lineHeight = 24.sp)

    // Body text.
    val bodyMedium: TextStyle get() = body
    /**
     * Each of these returns the same body instance. Passing a custom body to the constructor
     * therefore changes all of them together.
     */
    val bodyStyle: TextStyle get() = body
    val bodyTextStyle: TextStyle get() = body
    val Body2: TextStyle get() = body
    val body1: TextStyle get() = body
    val bodyOldLight: TextStyle get() = body
    val messageStyle: TextStyle get() = body
    val textFields: TextStyle get() = body
    val value: TextStyle get() = body
    val phone: TextStyle get() = body
    val smallRegular: TextStyle get() = body

    // Small text.
    val paragraphSmall: TextStyle get() = bodySmall
    /**
     * Resolves to bodySmall: 14sp on a 20sp line height, with the base weight because no weight
     * extension is applied.
     */
    val paragraphSmaller: TextStyle get() = bodySmall
    val hint: TextStyle get() = bodySmall
    val secondary: TextStyle get() = bodySmall
    val s: TextStyle get() = bodySmall
    val warningStyle: TextStyle get() = bodySmall

    // Captions and badges.
    val xs: TextStyle get() = caption
    /**
     * Resolves to caption: 11sp from captionTextStyle with Medium (W500) weight.
     */
    val footerLabel: TextStyle get() = caption
    val badgeLabel: TextStyle get() = caption
    val badgeStyle: TextStyle get() = caption

    // Titles.
    val titleStyle: TextStyle get() = title
    /**
     * Resolves to title: 20sp on a 28sp line height at W600.
     */
    val titleMedium: TextStyle get() = title
    val pageTitle: TextStyle get() = title

    // Bold titles.
    val titleBold: TextStyle get() = title.toBold()
    /**
     * Each read copies title and raises its weight from W600 to W700, keeping the 20/28 size.
     */
    val Title20Bold: TextStyle get() = title.toBold()
    val promo: TextStyle get() = title.toBold()
    val pointReward: TextStyle get() = title.toBold()
    val pointsStyle: TextStyle get() = title.toBold()

    // Large titles and headlines.
    val titleLarge: TextStyle get() = title.copy(fontSize = 24.sp, lineHeight = 32.sp)
    /**
     * These resolve to titleLarge, which copies title (keeping W600) and sets 24sp on a 32sp line
     * height.
     */
    val heading: TextStyle get() = titleLarge
    val headline: TextStyle get() = titleLarge
    val headlineStyle: TextStyle get() = titleLarge
    val headlineMedium: TextStyle get() = titleLarge
    val headlineSmall: TextStyle get() = titleLarge
    val displayLarge: TextStyle get() = titleLarge

    // Row titles and subheads.
    val titleSmall: TextStyle get() = label
    /**
     * Resolves to label: 14sp at W600. No line height is set, so it stays whatever baseTextStyle
     * carries.
     */
    val rowTitle: TextStyle get() = label
    val Subhead14SemiBold: TextStyle get() = label
    val subtitle: TextStyle get() = label
    val subtitleStyle: TextStyle get() = label

    // Labels.
    val labelStyle: TextStyle get() = label
    /**
     * The Large, Medium and Small names all return the same label style; they do not differ in
     * size.
     */
    val labelLarge: TextStyle get() = label
    val labelMedium: TextStyle get() = label
    val labelSmall: TextStyle get() = label
    val linkLabel: TextStyle get() = label
}

/**
 * Used only as the row gap in the brand preview below.
 */
private val TEXTILE_SPACING = 4.dp

/**
 * In the error state, only the border takes palette.error among the colours set here. The cursor,
 * label and icons use the same colours as in the normal state. Error text and error placeholder
 * colours are not set, so they keep the library defaults.
 */
@Composable
fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = AppTheme.palette.primary,
    unfocusedTextColor = AppTheme.palette.primary,
    cursorColor = AppTheme.palette.primary,
    errorCursorColor = AppTheme.palette.primary,
    focusedBorderColor = AppTheme.palette.accent,
    unfocusedBorderColor = AppTheme.palette.surface,
    errorBorderColor = AppTheme.palette.error,
    focusedLeadingIconColor = AppTheme.palette.muted,
    unfocusedLeadingIconColor = AppTheme.palette.muted,
    errorLeadingIconColor = AppTheme.palette.muted,
    focusedTrailingIconColor = AppTheme.palette.muted,
    unfocusedTrailingIconColor = AppTheme.palette.muted,
    errorTrailingIconColor = AppTheme.palette.muted,
    focusedLabelColor = AppTheme.palette.primary,
    unfocusedLabelColor = AppTheme.palette.muted,
    errorLabelColor = AppTheme.palette.primary,
    focusedPlaceholderColor = AppTheme.palette.muted,
    unfocusedPlaceholderColor = AppTheme.palette.muted,
)

/**
 * Shows the same four field states under two brands so that their palettes can be compared side by
 * side.
 */
@Preview
@Composable
private fun OutlinedTextBrandsPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(TEXTILE_SPACING),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Alpha Fuel",
            textAlign = TextAlign.Center,
        )
        // Every field inside this block reads AppTheme.palette for this brand through
        // textFieldColors.
        AppTheme(Brand.CHEVRON) {
            OutlinedTextFieldPreview(value = "", labelText = "empty", status = false)
            OutlinedTextFieldPreview(value = "value", labelText = "filled", status = false)
            OutlinedTextFieldPreview(value = "", labelText = "empty error", status = true)
            OutlinedTextFieldPreview(value = "value", labelText = "filled error", status = true)
        }
        Text(
            text = "Beta Fuel",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        // Same four states as above, rendered with the second brand's palette.
        AppTheme(Brand.TEXACO) {
            OutlinedTextFieldPreview(value = "", labelText = "empty", status = false)
            OutlinedTextFieldPreview(value = "value", labelText = "filled", status = false)
            OutlinedTextFieldPreview(value = "", labelText = "empty error", status = true)
            OutlinedTextFieldPreview(value = "value", labelText = "filled error", status = true)
        }
    }
}
