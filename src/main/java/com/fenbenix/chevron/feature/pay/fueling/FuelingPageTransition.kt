package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

private class FuelingPageTransition: (AnimatedContentTransitionScope<FuelingPage>) -> ContentTransform {
    // The new page enters from the right while the old one leaves to the left.
    override fun invoke(
        scope: AnimatedContentTransitionScope<FuelingPage>
    ): ContentTransform =
        slideInHorizontally(tween(300)) { it } togetherWith
                /**
                 * Offsets span the full content width, so with a 400px page the new one starts at
                 * +400 and the old ends at -400, both over 300ms.
                 */
                slideOutHorizontally(tween(300)) { -it }
}
