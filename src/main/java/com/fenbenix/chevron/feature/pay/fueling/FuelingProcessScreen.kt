/*
 * Shows the fueling flow as one screen that swaps between pages. FuelingProcessScreen collects the
 * current page from a StateFlow and cross-fades to the view for that page's type. Each page view
 * hands its pump number, title and optional message to the shared private layout. A page offers a
 * cancel action only when its isCancellable flag lets the callback through, and both cancel and
 * back report through the same interaction callback. A separate in-progress flow draws a
 * fullscreen loading view over whatever page is showing.
 */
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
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
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonBack
import com.fenbenix.chevron.utils.compose.FullscreenLoadingView
import com.fenbenix.chevron.utils.compose.nonScaledSp
import kotlinx.coroutines.flow.StateFlow

/**
 * No cancel callback is passed, so the final page never shows the cancel action.
 */
@Composable fun DoneView(
    modifier: Modifier = Modifier,
    done: FuelingPage.Done
) = FuelingPageView(modifier, done.pumpNumber, stringResource(R.string.fueling_done_title), stringResource(R.string.fueling_done_message))

/**
 * takeIf yields null when the page is not cancellable, and the shared layout then leaves out the
 * cancel label; this page shows no message line.
 */
@Composable fun RedeemRewardsView(
    modifier: Modifier = Modifier,
    rewards: FuelingPage.RedeemingRewards,
    onInteraction: (FuelingProcessInteraction) -> Unit
) = FuelingPageView(modifier, rewards.pumpNumber, stringResource(R.string.rewards_ready_notification), null,
    onInteraction.takeIf { rewards.isCancellable })

/**
 * The timer flow is collected inside this view, so each new value recomposes only this page, and
 * its message is that integer as text; a value of 30 shows "30".
 */
@Composable fun BeginFuelingView(
    modifier: Modifier = Modifier,
    fueling: FuelingPage.BeginFueling,
    timerFlow: StateFlow<Int>,
    onInteraction: (FuelingProcessInteraction) -> Unit
) = FuelingPageView(modifier, fueling.pumpNumber, stringResource(R.string.start_transaction_start_pump_title),
    timerFlow.collectAsStateWithLifecycle().value.toString(), onInteraction.takeIf { fueling.isCancellable })

/**
 * Title only: no message and no cancel action.
 */
@Composable fun RedeemingDiscountView(
    modifier: Modifier = Modifier,
    discount: FuelingPage.RedeemingDiscount
) = FuelingPageView(modifier, discount.pumpNumber, stringResource(R.string.redeeming_discount_message), null)

@Composable fun CancelTransactionView(
    modifier: Modifier = Modifier,
    onInteraction: (FuelingProcessInteraction) -> Unit
) {
    // Label text string resource
    val text = stringResource(R.string.cancelTransaction)
    // remember keeps one interaction source across recompositions, so the ripple's press state is
    // not lost when the label recomposes.
    val source = remember { MutableInteractionSource() }
    val indication = ripple()

    // Modifier order matters here: the 20dp bottom padding sits outside the clip and click area,
    // while the 12dp inner padding is inside it, so the rounded ripple covers the text plus 12dp
    // on each side.
    Text(
        modifier = modifier
            .padding(bottom = 20.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(source, indication) {
                // The event carries the resolved label string, so its value depends on the current
                // locale.
                onInteraction(FuelingProcessInteraction.CancelTransactionSelected(text))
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
    interact: (FuelingProcessInteraction) -> Unit
) {
    // Children are drawn in order, so the page content lies over the back button and the loading
    // overlay lies over everything.
    Box {
        // Back is reported through the same interact callback, as a close.
        ButtonBack(Modifier.statusBarsPadding().padding(16.dp), onClick = { interact(FuelingProcessInteraction.CloseSelected) })

        // When the collected page changes, the old and new page views fade out and in at the same
        // time.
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

        // The overlay depends only on this flow, not on the current page, so any page can be
        // covered while work is in progress.
        if (inProgressFlow.collectAsStateWithLifecycle().value) {
            FullscreenLoadingView()
        }
    }
}

/**
 * The in-progress page shows only its title and cannot be cancelled from here.
 */
@Composable fun FuelingView(
    modifier: Modifier = Modifier,
    fueling: FuelingPage.Fueling
) = FuelingPageView(modifier, fueling.pumpNumber, stringResource(R.string.fueling_in_progress_text), null)

/**
 * The Box wraps the image, and the number is pinned to its top-right corner with a 2dp top and
 * 44dp end inset, so its position follows the image's bounds.
 */
@Composable fun PumpImageView(
    modifier: Modifier = Modifier,
    painterRes: Int,
    pumpNumber: Int
) = Box(modifier = modifier) {
    Image(
        painter = painterResource(painterRes),
        contentDescription = null
    )

    Text(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 2.dp, end = 44.dp),
        text = pumpNumber.toString(),
        color = AppTheme.colors.pumpNumber,
        style = TextStyle(
            fontSize = 24.sp.nonScaledSp,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Cancel is offered only while the page reports it is cancellable.
 */
@Composable fun AuthorizingView(
    modifier: Modifier = Modifier,
    authorizing: FuelingPage.Authorizing,
    onInteraction: (FuelingProcessInteraction) -> Unit
) = FuelingPageView(modifier, authorizing.pumpNumber, stringResource(R.string.authorizing_payment), null,
    onInteraction.takeIf { authorizing.isCancellable })

// One page of the process: the pump with its number over the page's title and message, and the
// cancel action at the bottom while the transaction can still be cancelled.
@Composable private fun FuelingPageView(
    modifier: Modifier,
    pumpNumber: Int,
    title: String,
    message: String?,
    onCancel: ((FuelingProcessInteraction) -> Unit)? = null,
) = ConstraintLayout(modifier = modifier.fillMaxSize()) {
    // All four refs are created even when the message or cancel view is skipped; nothing links to
    // those two, so leaving them out does not move the pump or title.
    val (pump, titleRef, messageRef, cancel) = createRefs()
    // The pump is centred on the whole layout, so the title and message hang below the centre and
    // adding or removing the message never shifts the pump.
    PumpImageView(Modifier.constrainAs(pump) { centerTo(parent) }, R.drawable.ic_pump_in_box, pumpNumber)
    Text(
        modifier = Modifier.constrainAs(titleRef) { top.linkTo(pump.bottom, 24.dp); centerHorizontallyTo(parent) },
        text = title,
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.title
    )
    // A null message drops the second line entirely rather than showing empty text.
    if (message != null) {
        Text(
            modifier = Modifier.constrainAs(messageRef) { top.linkTo(titleRef.bottom, 8.dp); centerHorizontallyTo(parent) },
            text = message,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
    }
    // navigationBarsPadding keeps the label above the system navigation bar while it stays pinned
    // to the layout's bottom edge.
    if (onCancel != null) {
        CancelTransactionView(
            modifier = Modifier.navigationBarsPadding().constrainAs(cancel) { bottom.linkTo(parent.bottom); centerHorizontallyTo(parent) },
            onInteraction = onCancel
        )
    }
}
