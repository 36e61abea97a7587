package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.Loader
import com.fenbenix.chevron.utils.compose.TopBar
import com.fenbenix.chevron.utils.compose.adjustedTextSize
import kotlinx.coroutines.flow.StateFlow

@Composable fun DoneView(
    modifier: Modifier = Modifier,
    done: FuelingPage.Done
) = ConstraintLayout(modifier = modifier.fillMaxSize()) {
}

@Composable fun RedeemRewardsView(
    modifier: Modifier = Modifier,
    rewards: FuelingPage.RedeemingRewards,
    onInteraction: (Any) -> Unit
) = ConstraintLayout(modifier = modifier.fillMaxSize()) {
}

@Composable fun BeginFuelingView(
    modifier: Modifier = Modifier,
    fueling: FuelingPage.BeginFueling,
    timerFlow: StateFlow<Int>,
    onInteraction: (Any) -> Unit
) = ConstraintLayout(modifier = modifier.fillMaxSize()) {
}

@Composable fun RedeemingDiscountView(
    modifier: Modifier = Modifier,
    discount: FuelingPage.RedeemingDiscount
) = ConstraintLayout(modifier = modifier.fillMaxSize()) {
}

@Composable fun CancelTransactionView(
    modifier: Modifier = Modifier,
    onInteraction: (Any) -> Unit
) {
    // Label text string resource
    val text = stringResource(2131886227)
    // Remembered so the same interaction source, and its press state, survives recomposition.
    val source = remember { MutableInteractionSource() }
    val indication = rememberRipple()

    // Modifier order matters. The bottom padding sits outside the touch area. The clip comes
    // before clickable so the ripple stays inside the rounded corners. The inner 12dp padding is
    // inside the clickable, so it enlarges the touch target.
    Text(
        modifier = modifier
            .padding(bottom = 20.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(source, indication) {
                // The event sent is the resolved label string, so its value depends on the current
                // locale.
                onInteraction(text)
            }
            .padding(12.dp),
        text = text,
        color = AppTheme.colors.text,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.button
    )
}

@Composable fun FuelingProcessScreen(
    inProgressFlow: StateFlow<Boolean>,
    currentPageFlow: StateFlow<FuelingPage>,
    beginFuelingTimerFlow: StateFlow<Int>,
    interact: (Any) -> Unit
) {
    Box {
        // Back is reported through the same interact callback, as Unit.
        TopBar(Modifier.statusBarsPadding(), onBack = { interact(Unit) })

        // The page is read as state here, so a change of page recomposes this block and crossfades
        // the old page out while the new one fades in.
        AnimatedContent(
            targetState = currentPageFlow.collectAsStateWithLifecycle().value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "fueling process",
        ) { page ->
            when (page) {
                is FuelingPage.Authorizing -> AuthorizingView(
                    authorizing = page,
                    onInteraction = interact
                )

                is FuelingPage.Fueling -> FuelingView(
                    fueling = page
                )

                is FuelingPage.BeginFueling -> BeginFuelingView(
                    fueling = page,
                    timerFlow = beginFuelingTimerFlow,
                    onInteraction = interact
                )

                is FuelingPage.RedeemingRewards -> RedeemRewardsView(
                    rewards = page,
                    onInteraction = interact
                )

                is FuelingPage.RedeemingDiscount -> RedeemingDiscountView(
                    discount = page
                )

                is FuelingPage.Done -> DoneView(
                    done = page
                )
            }
        }

        // Declared last in the Box, so the loader draws over the top bar and the current page
        // while the page stays in place underneath.
        if (inProgressFlow.collectAsStateWithLifecycle().value) {
            Loader()
        }
    }
}

@Composable fun FuelingView(
    modifier: Modifier = Modifier,
    fueling: FuelingPage.Fueling
) = ConstraintLayout(modifier = modifier.fillMaxSize()) {
}

@Composable fun PumpImageView(
    modifier: Modifier = Modifier,
    painterRes: Int,
    pumpNumber: Int
) = Box(modifier = modifier) {
    // Null description marks the image as decorative. The pump number is given by the Text below.
    Image(
        painter = painterResource(painterRes),
        contentDescription = null
    )

    // Drawn after the image, so it sits on top of it. The 44dp end inset places the number
    // relative to the artwork's top-right corner.
    Text(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 2.dp, end = 44.dp),
        text = pumpNumber.toString(),
        color = AppTheme.colors.pumpNumber,
        style = TextStyle(
            fontSize = adjustedTextSize(24.sp),
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable fun AuthorizingView(
    modifier: Modifier = Modifier,
    authorizing: FuelingPage.Authorizing,
    onInteraction: (Any) -> Unit
) = ConstraintLayout(modifier = modifier.fillMaxSize()) {
}
