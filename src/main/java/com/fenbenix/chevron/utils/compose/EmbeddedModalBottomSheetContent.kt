/*
 * Draws the given content in a bottom-centered box and, when enabled, overlays a Lottie animation
 * along its bottom edge. Size callbacks write measured heights into states the caller owns: the
 * box height goes into measuredWidth and the animation height into animationSize, each only while
 * that state still holds 0.dp. The caller's animationVisible and animationPaddingTop states are
 * read on each recomposition, so changing them shows or hides the animation and moves it.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

class EmbeddedModalBottomSheetContent(
    private val density: Density,
    private val measuredWidth: MutableState<Dp>,
    private val content: @Composable () -> Unit,
    private val showAnimation: Boolean,
    private val animationVisible: MutableState<Boolean>,
    private val animationPaddingTop: MutableState<Dp>,
    private val animationSize: MutableState<Dp>
): @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier
                .onGloballyPositioned(
                    callback = remember(density) {
                        SizeChangedCallback(
                            mode = 0,
                            dpState = measuredWidth,
                            density = density
                        )
                    }
                ),
            contentAlignment = Alignment.BottomCenter,
            content = {
                content()
                if (showAnimation && animationVisible.value) {
                    // The composition loads asynchronously and stays null until it is ready, so
                    // the animation appears only after loading.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131820554))
                    // The animation is drawn only while both showAnimation and animationVisible
                    // are true; clearing animationVisible removes it on the next recomposition.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .onGloballyPositioned(
                                callback = remember(density) {
                                    SizeChangedCallback(
                                        mode = 1,
                                        dpState = animationSize,
                                        density = density
                                    )
                                }
                            )
                            .padding(bottom = animationPaddingTop.value)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        )
    }
}
