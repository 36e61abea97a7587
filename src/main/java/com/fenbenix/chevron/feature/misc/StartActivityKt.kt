/*
 * Plays a Lottie splash animation in the middle of the screen. One second in, it shows an entry
 * button at the bottom and lifts the animation upwards over the next second. A LaunchedEffect
 * coroutine sets two remembered states, button visibility and a vertical offset, which the Box
 * reads when it recomposes.
 */
package com.fenbenix.chevron.feature.misc

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.ButtonPrimary

import kotlinx.coroutines.delay

@Composable
fun SplashScreen(onAnimEnd: () -> Unit) {
    // These use plain remember, not rememberSaveable, so both values reset and the timed steps
    // start over if the composable leaves composition and comes back.
    val buttonVisible = remember { mutableStateOf(false) }
    val buttonYOffset = remember { mutableFloatStateOf(0f) }
    // After a second, show the button and push the animation upwards.
    LaunchedEffect(Unit) {
        delay(1000)
        buttonVisible.value = true
        // Writes each frame's value into the offset state, so the animation rises over the same
        // second as the button's entrance.
        animate(initialValue = 0f, targetValue = 200f, animationSpec = tween(1000)) { offset, _ ->
            buttonYOffset.floatValue = offset
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The composition is null until the raw resource loads, and progress stays at 0f until
        // then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_anim))
        val progress by animateLottieCompositionAsState(composition)
        // Bottom padding on a centered child moves it up by half the padding: at the final 200f,
        // the view sits 100dp above center.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = buttonYOffset.floatValue.dp)
                .size(dimensionResource(R.dimen.splash_anim_view_size))
        )
        // The button starts a quarter of its own height below its place, so a 48dp-tall button
        // rises 12dp as it fades in.
        AnimatedVisibility(
            visible = buttonVisible.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 100.dp)
                .fillMaxWidth(),
            enter = slideInVertically(initialOffsetY = { it / 4 }, animationSpec = tween(1000)) + fadeIn(animationSpec = tween(1000))
        ) {
            HomeEnterButton()
        }
        // This check runs inside composition, so onAnimEnd is called on every recomposition while
        // progress stays at 1f.
        if (progress == 1f) {
            onAnimEnd()
        }
    }
}

// Shown while the splash animation finishes; the start itself follows onAnimEnd.
@Composable
private fun HomeEnterButton() {
    ButtonPrimary(modifier = Modifier.padding(horizontal = 16.dp), textRes = R.string.onboarding_get_started, onClick = {})
}
