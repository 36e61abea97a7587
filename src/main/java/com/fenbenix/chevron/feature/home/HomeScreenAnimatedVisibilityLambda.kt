/*
 * Embeds the wallet container's view-binding layout inside Compose as animated-visibility content.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding

/**
 * The inflater object supplies the binding, so this block holds no state of its own.
 */
object HomeScreenAnimatedVisibilityLambda {
    // Shows the wallet container layout filling the animated area.
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        AndroidViewBinding(HomeScreenBindingInflater, Modifier.fillMaxSize())
    }
}
