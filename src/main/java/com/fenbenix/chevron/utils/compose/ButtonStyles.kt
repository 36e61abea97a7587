/*
 * Builds the app's filled Compose buttons. The primary and secondary variants each pick themed
 * colors and a 48dp minimum height, then pass everything to a shared base. The base lays out an
 * optional icon, a label and a progress spinner inside a rounded Material3 button. Each variant
 * has a string-resource overload that resolves the text and forwards to its String overload. The
 * skipClick flag works as a loading state: it hides the label, shows the spinner and ignores taps,
 * while the button keeps its size.
 */
package com.fenbenix.chevron.utils.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Shared inner padding that ButtonContainer applies to every button built here: 16dp left and
 * right, 14dp top and bottom.
 */
val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)

@Composable
fun ButtonPrimary(modifier: Modifier = Modifier,
                  enabled: Boolean = true,
                  @StringRes textRes: Int,
                  @DrawableRes icon: Int? = null,
                  skipClick: Boolean = false,
                  onClick: (String) -> Unit) {

    // The text is resolved during composition, and that resolved string is also what onClick
    // receives when the button is tapped.
    ButtonPrimary(modifier = modifier,
        enabled = enabled,
        text = stringResource(id = textRes),
        icon = icon,
        skipClick = skipClick,
        onClick = onClick)
}

@Composable
fun ButtonPrimary(modifier: Modifier = Modifier,
                  enabled: Boolean = true,
                  text: String,
                  @DrawableRes icon: Int? = null,
                  skipClick: Boolean = false,
                  onClick: (String) -> Unit) {
    val styledModifier = modifier.heightIn(min = 48.dp)
    // The disabled content color is the same as the enabled one, so a disabled primary button
    // changes only its container color.
    val colors = ButtonDefaults.buttonColors(
        containerColor = AppTheme.palette.primary,
        contentColor = AppTheme.palette.onPrimary,
        disabledContainerColor = AppTheme.palette.disabled,
        disabledContentColor = AppTheme.palette.onPrimary,
    )

    ButtonBase(
        modifier = styledModifier,
        enabled = enabled,
        text = text,
        icon = icon,
        colors = colors,
        skipClick = skipClick,
        onClick = onClick)
}

@Composable
fun ButtonSecondary(modifier: Modifier = Modifier,
                    enabled: Boolean = true,
                    @StringRes textRes: Int,
                    @DrawableRes icon: Int? = null,
                    skipClick: Boolean = false,
                    onClick: (String) -> Unit) {
    ButtonSecondary(modifier = modifier,
        enabled = enabled,
        text = stringResource(id = textRes),
        icon = icon,
        skipClick = skipClick,
        onClick = onClick)
}

@Composable
fun ButtonSecondary(modifier: Modifier = Modifier,
                    enabled: Boolean = true,
                    text: String,
                    @DrawableRes icon: Int? = null,
                    skipClick: Boolean = false,
                    onClick: (String) -> Unit) {
    val styledModifier = modifier.heightIn(min = 48.dp)
    // Only the enabled colors are overridden here, so a disabled secondary button falls back to
    // the ButtonDefaults theme colors.
    val colors = ButtonDefaults.buttonColors(
        containerColor = AppTheme.palette.secondary,
        contentColor = AppTheme.palette.onSecondary,
    )

    ButtonBase(
        modifier = styledModifier,
        enabled = enabled,
        text = text,
        icon = icon,
        colors = colors,
        skipClick = skipClick,
        onClick = onClick)
}

@Composable
fun ButtonBase(modifier: Modifier = Modifier,
               enabled: Boolean = true,
               text: String,
               @DrawableRes icon: Int? = null,
               colors: ButtonColors,
               skipClick: Boolean = false,
               onClick: (String) -> Unit) {
    // The wrapper hands the label to the caller. While skipClick is true the button stays enabled,
    // so taps still arrive but are dropped here.
    ButtonContainer(
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        onClick = { if (!skipClick) onClick(text) }) {
        // The Box stacks the label row and the spinner in one centered slot, so the spinner
        // overlaps the label instead of sitting beside it.
        Box(contentAlignment = Alignment.Center) {
            // The row is faded out with alpha instead of being removed, so it still sets the
            // button's width. For example, with skipClick true the row has alpha 0 and the spinner
            // has alpha 1, and the button's size does not change.
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.alpha(if (skipClick) 0f else 1f)) {
                icon?.let {
                    Icon(painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp))
                }
                Text(
                    text = text,
                    style = AppTheme.typography.button
                )
            }

            // The spinner is always composed and is only hidden by alpha. Its color comes from
            // LocalContentColor, which Button sets from the colors passed in, so it matches the
            // label.
            CircularProgressIndicator(modifier = Modifier.alpha(if (skipClick) 1f else 0f),
                color = LocalContentColor.current)
        }
    }
}

@Composable
fun ButtonContainer(modifier: Modifier,
                    enabled: Boolean = true,
                    colors: ButtonColors,
                    onClick: () -> Unit,
                    content: @Composable RowScope.() -> Unit) {
    // remember keeps one interaction source across recompositions, so press state is not reset
    // while the button redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // Passing null for elevation removes the shadow, and the button gets 8dp rounded corners.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
        elevation = null,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = content)
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF252534)
fun ButtonPrimaryPreview() {
    BrandedPreviewsWeightedRow {
        ButtonPrimary(text = "Sign In", enabled = true, onClick = {})
        ButtonPrimary(text = "Sign In", enabled = false, onClick = {})
        // This third button shows the loading state: a spinner in place of the label.
        ButtonPrimary(text = "Sign In", enabled = true, skipClick = true) { }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF252534)
fun ButtonSecondaryPreview() {
    BrandedPreviewsWeightedRow {
        ButtonSecondary(text = "Sign In", enabled = true, onClick = {})
        ButtonSecondary(text = "Sign In", enabled = false, onClick = {})
        // This is the secondary button's loading state, drawn next to its enabled and disabled
        // versions for comparison.
        ButtonSecondary(text = "Sign In", enabled = true, skipClick = true) { }
    }
}
