/*
 * Builds two shimmer themes on the shimmer library's defaults that share one animation, blend mode
 * and band width, and differ only in the palette their gradient colours come from.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.defaultShimmerTheme

// shared animation, blend mode and width for both palette variants
private val animatedShimmerTheme =
    defaultShimmerTheme.copy(
        animationSpec =
            infiniteRepeatable(
                animation = tween(
                    durationMillis = 700,
                    delayMillis = 300,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            ),
        blendMode = BlendMode.SrcIn,
        shimmerWidth = 300.dp
    )

/**
 * Light variant. The gradient runs item colour, background colour, item colour, so the middle of
 * the moving band takes the placeholder background shade.
 */
internal val baseShimmerTheme =
    animatedShimmerTheme.copy(
        shaderColors =
            lightPalette.run {
                listOf(
                    placeholderItem,
                    placeholderBackground,
                    placeholderItem
                )
            }
    )

/**
 * Dark variant, with the same gradient order drawn from darkPalette. Each sweep waits 300ms and
 * then travels linearly for 700ms, so it restarts once per second.
 */
internal val alternateShimmerTheme =
    animatedShimmerTheme.copy(
        shaderColors =
            darkPalette.run {
                listOf(
                    placeholderItem,
                    placeholderBackground,
                    placeholderItem
                )
            }
    )
