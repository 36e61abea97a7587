/*
 * Loops a pulse on a scale-like float Animatable, with a quick ease-out rise to 1.1 and then a
 * slow linear fall back to 1, repeating until the calling coroutine is cancelled.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.pulseAnimation(animatablePulse: Animatable<Float, AnimationVector1D>) {
  // Each cycle takes about 1650 ms (150 ms up plus 1500 ms down); isActive is checked only between
  // cycles, while a cancelled animateTo call ends the loop mid-cycle.
  while (isActive) {
    // Quick pulse
    animatablePulse.animateTo(targetValue = 1.1f,
        animationSpec = tween(
            durationMillis = 150,
            delayMillis = 0,
            easing = FastOutSlowInEasing,
        )
    )

    // Then shrink back to the normal size.
    animatablePulse.animateTo(targetValue = 1f,
        animationSpec = tween(
            durationMillis = 1500,
            delayMillis = 0,
            easing = LinearEasing,
        )
    )
  }
}
