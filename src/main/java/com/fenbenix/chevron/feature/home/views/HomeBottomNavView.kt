/*
 * Draws the home screen's bottom bar: a home tab and a wallet tab at the edges, with a middle slot
 * that shows a pay tab, a loading indicator or nothing, depending on the progress, pay and fueling
 * states. When the slot is empty, a floating group of pay buttons is laid over the bar instead.
 * Those buttons and their backdrop all read one pulsing scale value, so they grow and shrink in
 * step, while the fueling icon spins on its own transition. Every click is passed up through the
 * single `interact` callback, via handler objects built from it.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.AppTheme

@Composable
fun HomeBottomNavView(
    modifier: Modifier = Modifier,
    inProgressState: State<Boolean>,
    canPayState: State<Boolean>,
    isFuelingState: State<Boolean>,
    payInsideEnabledState: State<Boolean>,
    homeNavFlow: State<HomeViewModel.HomeNavState>,
    interact: (HomeInteractions) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(AppTheme.colors.navBackground)
                .padding(horizontal = 30.dp)
                .padding(top = 2.dp, bottom = 16.dp)
                .navigationBarsPadding()
        ) {
            // Each tab's selected flag is derived from the current nav state, so at most one of
            // home and wallet is selected at a time.
            val homeSelected = homeNavFlow.value == HomeViewModel.HomeNavState.HOME
            NavItemView(
                selected = homeSelected,
                iconResolver = { selected -> if (selected) R.drawable.ic_home_selected else R.drawable.ic_home },
                labelRes = R.string.home_title,
                modifier = Modifier,
                onClick = NavigateToHomeHandler(interact),
            )

            // The two equal-weight spacers split the free width evenly, pinning home and wallet to
            // the edges and centring the middle slot between them.
            Spacer(modifier = Modifier.weight(1f))

            // The branches are checked in order. For example, inProgress=true with isFueling=true
            // skips the spinner and leaves the slot empty, because the floating buttons cover that
            // case. With inProgress=false, canPay=false and isFueling=false, the plain pay tab is
            // shown.
            if(!isFuelingState.value && inProgressState.value) {
                LoadingIndicatorView()
            } else if(isFuelingState.value || canPayState.value){
                // Spot left free for the pay buttons
            } else {
                // This tab is never shown as selected, so it stays clickable. It shares its label
                // with the loading indicator, so the slot's text stays the same while the spinner
                // replaces the icon.
                NavItemView(
                    selected = false,
                    iconResolver = { R.drawable.ic_pay },
                    labelRes = R.string.pay_at_the_pump_button,
                    onClick = PaySelectedHandler(interact),
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            val walletSelected = homeNavFlow.value == HomeViewModel.HomeNavState.WALLET
            NavItemView(
                selected = walletSelected,
                iconResolver = { selected -> if (selected) R.drawable.ic_wallet_selected else R.drawable.ic_wallet },
                labelRes = R.string.wallet_title,
                modifier = Modifier,
                onClick = NavigateToWalletHandler(interact)
            )
        }

        // Drawn after the Row so it sits on top of the bar, and lifted 8dp above the Row's top
        // edge. It appears when fueling, or when paying is possible and nothing is in progress,
        // which are the cases where the middle slot is left empty.
        if(isFuelingState.value || (!inProgressState.value && canPayState.value)) {
            PayButtonsView(
                inProgressState = inProgressState,
                canPayState = canPayState,
                isFuelingState = isFuelingState,
                payInsideEnabledState = payInsideEnabledState,
                interact = interact,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-8).dp)
            )
        }
    }
}

/**
 * Lays out one tab as an icon over a caption. It passes the resolved label string to `onClick`. A
 * selected tab is disabled, so tapping the tab already open does nothing.
 */
@Composable
fun NavItemView(
    modifier: Modifier = Modifier,
    selected: Boolean,
    labelRes: Int,
    iconResolver: (Boolean) -> Int,
    onClick: (String) -> Unit,
) {
    val label = stringResource(labelRes)
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded, but the circle clip is applied before `clickable`, so the ripple is
    // still drawn inside the clipped outline.
    val ripple = ripple(bounded = false)

    Column(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                enabled = !selected,
                onClick = { onClick(label) },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Both the icon and the text take their colour from this local. A selected tab uses the
        // icon tint, while an unselected one uses the same tint as the loading indicator.
        CompositionLocalProvider(
            LocalContentColor provides if (selected) AppTheme.colors.navIconTint else AppTheme.colors.loadingTint
        ) {
            // The description is null because the caption below already names the tab.
            Icon(
                painter = painterResource(id = iconResolver(selected)),
                contentDescription = null,
            )
            Text(
                text = label,
                style = AppTheme.typography.caption,
            )
        }
    }
}

/**
 * Spins an icon without stopping. The angle goes from 0 to 360 with linear easing and the default
 * restart mode, so each turn flows into the next with no pause. With the default 1700 ms, that is
 * about 0.59 turns per second.
 */
@Composable
fun RotatingIconView(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1700,
    painter: Painter,
    tint: Color,
    contentDescription: String,
) {
    val infiniteTransition = rememberInfiniteTransition("home pulsating icon transition")
    val rotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
        ),
        label = "rotation"
    )

    Icon(
        painter = painter,
        contentDescription = contentDescription,
        tint = tint,
        modifier = modifier
            .graphicsLayer {
                // The angle is read inside the `graphicsLayer` block, so each frame updates only
                // the layer's rotation and does not recompose the icon.
                rotationZ = rotation.value
            }
    )
}

@Composable
fun LoadingIndicatorView(
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier
    ) {
        // The spinner has no progress value, so it runs indeterminately until the middle slot
        // switches back to another branch.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = AppTheme.colors.loadingTint,
            strokeWidth = 2.dp,
            strokeCap = StrokeCap.Round,
        )
        Text(
            text = stringResource(id = R.string.pay_at_the_pump_button),
            color = AppTheme.colors.loadingTint,
            style = AppTheme.typography.caption,
        )
    }
}

@Composable
fun PayButtonsView(
    modifier: Modifier = Modifier,
    inProgressState: State<Boolean>,
    canPayState: State<Boolean>,
    isFuelingState: State<Boolean>,
    payInsideEnabledState: State<Boolean>,
    interact: (HomeInteractions) -> Unit,
) {
    // The one scale state is shared by the backdrop and both buttons, so they all pulse in phase.
    val scaleState = rememberPulseAnimationState()

    Box(
        modifier = modifier
    ) {
        // From HomeBottomNavView this view is only composed when fueling, or when canPay is true
        // and nothing is in progress, so there this check always passes.
        if(isFuelingState.value || (canPayState.value && !inProgressState.value)) {
            // The backdrop is wider than the buttons it frames. With pay-inside enabled, the row
            // is 70 + 14 + 70 = 154 dp wide inside 164 dp. Otherwise one 100 dp button sits inside
            // 116 dp. The backdrop is also 80 dp tall around the 64 dp buttons.
            PulsatingBackgroundView(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(
                        width = if (payInsideEnabledState.value) 164.dp else 116.dp,
                        height = 80.dp
                    ),
                state = scaleState
            )
        }
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top
        ) {

            // This is the main button. While fueling, it is labelled with the cancel string and
            // shows the spinning fueling icon. Otherwise it shows the pay label and a static icon.
            // Both cases use the same click handler.
            PulsatingNavItemView(
                width = if (payInsideEnabledState.value) 70.dp else 100.dp,
                height = 64.dp,
                selected = true,
                labelRes = if (isFuelingState.value) R.string.cancel else R.string.button_pay,
                content = { label ->
                    if (isFuelingState.value) {
                        // The spinning icon gets the label as its description. It takes the colour
                        // set by the enclosing `PulsatingNavItemView`, which is the bar background
                        // colour.
                        RotatingIconView(
                            painter = painterResource(id = R.drawable.ic_fueling),
                            tint = LocalContentColor.current,
                            contentDescription = label,
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_pay),
                            contentDescription = null,
                        )
                    }
                    Text(
                        text = label,
                        style = AppTheme.typography.caption,
                    )
                },
                scaleState = scaleState,
                onClick = PayAtPumpSelectedLambda(interact)
            )

            // The second button only appears when pay-inside is enabled. It then takes the
            // right-hand 70 dp, and the main button shrinks from 100 to 70 dp to make room.
            if (payInsideEnabledState.value) {
                PulsatingNavItemView(
                    width = 70.dp,
                    height = 64.dp,
                    selected = true,
                    labelRes = R.string.pay_with_coffee,
                    content = { label ->
                        Icon(
                            painter = painterResource(id = R.drawable.ic_pay_inside),
                            contentDescription = null,
                        )
                        Text(
                            text = label,
                            style = AppTheme.typography.caption,
                        )
                    },
                    scaleState = scaleState,
                    onClick = PayInsideSelectedLambda(interact)
                )
            }
        }
    }
}

/**
 * Builds a button from two stacked layers. The bottom layer is a box with a gradient fill that
 * also handles clicks. The top layer is a centred column holding the caller's content. Only the
 * bottom box is scaled, so the icon and label stay still while the fill pulses.
 */
@Composable
fun PulsatingNavItemView(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    selected: Boolean,
    labelRes: Int,
    content: @Composable (lbl: String) -> Unit,
    scaleState: State<Float>,
    onClick: (String) -> Unit,
) {
    // The label is resolved once. It is handed both to the content lambda and to `onClick`.
    val label = stringResource(labelRes)

    Box(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .size(width = width, height = height)
                .graphicsLayer {
                    // The scale is read in the layer block, so a pulse frame only updates the
                    // layer and does not recompose. At a value of 1.08, a 70×64 dp box is drawn at
                    // about 75.6×69.1 dp around its centre.
                    val scale = scaleState.value
                    scaleX = scale
                    scaleY = scale
                }
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            AppTheme.colors.pulseStart,
                            AppTheme.colors.pulseEnd
                        )
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = selected,
                    onClick = { onClick(label) },
                )
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                space = 2.dp,
                alignment = Alignment.CenterVertically
            ),
            modifier = modifier.align(Alignment.Center)
        ) {
            // The content is drawn in the bar background colour, which sets it apart from the
            // gradient fill behind it.
            CompositionLocalProvider(
                LocalContentColor provides AppTheme.colors.navBackground
            ) {
                content(label)
            }
        }
    }
}

/**
 * Draws the rounded backdrop behind the pay buttons. It scales with the same state as the buttons,
 * so its margin around them stays in proportion while it pulses.
 */
@Composable
fun PulsatingBackgroundView(
    modifier: Modifier,
    state: State<Float>,
) {
    Box(modifier = modifier
        .graphicsLayer {
            val scale = state.value
            scaleX = scale
            scaleY = scale
        }
        .background(
            color = AppTheme.colors.pulseBackground,
            shape = RoundedCornerShape(24.dp)
        )
    )
}

// Scale value that keeps pulsing while the composable is shown
@Composable
private fun rememberPulseAnimationState(): State<Float> {
    // Each entry into composition creates a new `Animatable` starting at 1f, so when the pay
    // buttons reappear, the pulse starts over from rest.
    val animatable = remember { Animatable(1f) }
    // Keyed on `Unit`, this runs once per composition lifetime. The infinite animation never
    // completes, so the coroutine keeps running until the composable leaves composition and the
    // effect is cancelled.
    LaunchedEffect(Unit) {
        // In reverse mode, the value eases from 1 to 1.08 over 500 ms and back over the next 500
        // ms, a full cycle every second.
        animatable.animateTo(
            targetValue = 1.08f,
            animationSpec = infiniteRepeatable(
                animation = tween(500, easing = EaseInOutCubic),
                repeatMode = RepeatMode.Reverse
            )
        )
    }
    // Callers get a read-only view, so only this effect can drive the value.
    return animatable.asState()
}
