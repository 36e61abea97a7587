/*
 * Plays the raffle ticket Lottie animation from a raw resource and stretches it to fill the bounds
 * that the caller's modifier sets.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.fenbenix.chevron.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun EarnMoreAnimationView(modifier: Modifier = Modifier) {
    // The composition loads asynchronously, so value stays null and nothing is drawn until loading
    // finishes.
    LottieAnimation(
        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.raffle_ticket_animation)).value,
        modifier = modifier,
        contentScale = ContentScale.FillBounds
    )
}
