/*
 * Lays out the authorizing screen inside a constraint layout scope supplied by the caller. A
 * looping loader animation sits at the centre, with a pump image above it and two centred lines of
 * text below it. When the page asks for it, a cancel control is pinned to the bottom. Each
 * invocation clears the scope's helpers, builds fresh refs and constraints, then calls onRelayout
 * if the helpers hash has changed. The suppression lets the file use library members that are
 * otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbenix.chevron.utils.compose.AppTheme

class AuthorizingViewContent(private val scope: ConstraintLayoutScope,
                             private val onRelayout: (() -> Unit),
                             private val authorizing: FuelingPage.Authorizing,
                             private val onAction: (FuelingIntent) -> Unit) {

    @Composable
    operator fun invoke() {
        with(scope) {
            // This is read before reset, so the final check catches any change this composition
            // makes to the helpers.
            val startHash = helpersHashCode
            reset()

            // Five refs are created on every pass, but button is constrained only when
            // cancelShowing is true.
            val (bkg, anim, mainText, header, button) = createRefs()

            LottieAnimation(
                modifier = Modifier
                    .constrainAs(anim) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .size(64.dp),
                composition = rememberLottieComposition(LottieCompositionSpec.RawRes(repository.R.raw.loading_animation)).value,
                iterations = LottieConstants.IterateForever,
            )

            // Only the bottom is linked, 48 dp above the animation's top, and the page's rotation
            // is passed in as the spin angle.
            pumpImageView(modifier = Modifier.constrainAs(bkg) {
                bottom.linkTo(anim.top, 48.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, drawYes = R.drawable.bkg_pump_spinner, spinAngle = authorizing.rotation)

            Text(
                text = stringResource(R.string.authorizing),
                style = AppTheme.fonts.paragraph,
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(mainText) {
                    // fillToConstraints makes the width span the gap between the 30 dp side
                    // margins, so the centred text wraps there.
                    top.linkTo(anim.bottom, margin = 50.dp)
                    start.linkTo(parent.start, margin = 30.dp)
                    end.linkTo(parent.end, margin = 30.dp)
                    width = Dimension.fillToConstraints
                },
            )

            Text(
                text = stringResource(R.string.usually_takes_a_few_seconds),
                style = AppTheme.fonts.body,
                color = AppTheme.colors.dark,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(header) {
                    // The header sits 8 dp under mainText and uses the same side margins and width
                    // rule.
                    top.linkTo(mainText.bottom, margin = 8.dp)
                    start.linkTo(parent.start, margin = 30.dp)
                    end.linkTo(parent.end, margin = 30.dp)
                    width = Dimension.fillToConstraints
                },
            )

            if (authorizing.cancelShowing) {
                // The navigation bar padding keeps the control clear of the system bar while its
                // bottom is linked to the parent's bottom.
                cancelTransactionView(modifier = Modifier
                    .navigationBarsPadding()
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = 30.dp)
                        end.linkTo(parent.end, margin = 30.dp)
                        width = Dimension.fillToConstraints
                    }, onAction)
            }

            // helpers changed while composing: request another measure pass
            if (helpersHashCode != startHash) {
                onRelayout()
            }

        }
    }
}
