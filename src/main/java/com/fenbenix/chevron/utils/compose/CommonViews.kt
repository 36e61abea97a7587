/*
 * Shared Compose building blocks for the app's screens: icon buttons with an unbounded ripple, a
 * header that stacks caller content above a themed title, a thin divider, small spinners and
 * full-screen overlays that swallow taps. Colors and type styles come from AppTheme, so each piece
 * follows the app palette. The overlays catch every click inside their bounds without visual
 * feedback. The loading variant also veils what lies beneath with 80% opaque white and centers a
 * large spinner.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R

@Composable
fun ButtonBack(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Remembered so the same source survives recomposition; a fresh one on each pass would lose an
    // in-progress press and its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable precedes padding in the chain, so the tappable area includes the 20dp side and
    // 12dp top and bottom padding, not just the glyph. The unbounded ripple draws a 20dp-radius
    // circle that is not clipped to that box.
    Icon(
        painter = painterResource(id = R.drawable.arrow_back),
        contentDescription = stringResource(R.string.back_content_description),
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 20.dp),
                onClick = { onClick() }
            )
            .padding(horizontal = 20.dp, vertical = 12.dp),
        tint = AppTheme.palette.primary
    )
}

/**
 * Same as ButtonBack except for 24dp horizontal padding and passing onClick straight through
 * instead of wrapping it in a lambda.
 */
@Composable
fun ButtonBackPadding24(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(id = R.drawable.arrow_back),
        contentDescription = stringResource(R.string.back_content_description),
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 20.dp),
                onClick = onClick
            )
            .padding(horizontal = 24.dp, vertical = 12.dp),
        tint = AppTheme.palette.primary
    )
}

/**
 * The caller's content is laid out first, so a back or close button sits above the title. The
 * title is indented 24dp on each side and sets no line limit, so long text wraps.
 */
@Composable
fun MultilineMediumTopAppbar(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    title: AnnotatedString
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top
) {
    content()

    Text(
        modifier = Modifier.padding(horizontal = 24.dp),
        text = title,
        style = AppTheme.typography.title,
        color = AppTheme.palette.primary
    )
}

/**
 * Same layout for a plain String title; Kotlin picks this overload or the AnnotatedString one by
 * the type of the title argument.
 */
@Composable
fun MultilineMediumTopAppbar(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    title: String,
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top
) {
    content()

    Text(
        modifier = Modifier.padding(horizontal = 24.dp),
        text = title,
        style = AppTheme.typography.title,
        color = AppTheme.palette.primary
    )
}

/**
 * The long title shows the wrapping beneath a back button.
 */
@Preview
@Composable
private fun MultilineMediumTopAppbarPreview() =
    MultilineMediumTopAppbar(
        content = { ButtonBack() },
        title = AnnotatedString("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.")
    )

/**
 * Same touch area and ripple as ButtonBack, drawing the close icon instead.
 */
@Composable
fun ButtonClose(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(id = R.drawable.close),
        contentDescription = stringResource(R.string.back_content_description),
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 20.dp),
                onClick = { onClick() }
            )
            .padding(horizontal = 20.dp, vertical = 12.dp),
        tint = AppTheme.palette.primary
    )
}

/**
 * A 1dp line in the palette's divider color.
 */
@Composable
fun DividerList(modifier: Modifier = Modifier) = Divider(
    modifier = modifier,
    thickness = 1.dp,
    color = AppTheme.palette.divider
)

/**
 * No progress value is passed, so the indicator spins indefinitely. The caller's modifier is
 * applied before size(16.dp), so a size set by the caller constrains this one.
 */
@Composable
fun CircularProgressIndicatorInfinite(
    modifier: Modifier = Modifier,
    color: Color
) = CircularProgressIndicator(
    modifier = modifier.size(16.dp),
    color = color,
    strokeWidth = 2.dp,
    strokeCap = StrokeCap.Round
)

/**
 * Shortcut for the 16dp spinner in the palette's white.
 */
@Composable
fun CircularProgressIndicatorInfiniteWhite(modifier: Modifier = Modifier) =
    CircularProgressIndicatorInfinite(modifier, AppTheme.palette.white)

/**
 * An empty onClick with null indication consumes taps across the whole area, so views beneath
 * receive none and no ripple shows.
 */
@Composable
fun FullScreenClickInterceptorView(modifier: Modifier = Modifier) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                onClick = {}
            )
    )
}

/**
 * The background is applied before clickable, so the white veil and the tap-catching area both
 * fill the screen.
 */
@Composable
fun FullscreenLoadingView(modifier: Modifier = Modifier) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White.copy(alpha = 0.8f))
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // An 86dp spinner with a 6dp stroke in the accent color, centered over the veil.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(86.dp),
            color = AppTheme.palette.accent,
            strokeWidth = 6.dp,
            strokeCap = StrokeCap.Round
        )
    }
}
