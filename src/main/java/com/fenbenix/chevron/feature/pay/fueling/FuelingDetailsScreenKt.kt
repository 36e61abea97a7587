/*
 * Builds the fueling details screen in Compose and routes every user action back to the caller as
 * a FuelingDetailsInteraction through a single interact callback. FuelingDetailsScreen collects only the ACH
 * prompt and the in-progress flag, and hands the remaining flows, still uncollected, to
 * FuelingDetailsConstraints inside a full-size ConstraintLayout. While the in-progress flag is
 * true, a full-screen loading view is shown as well. FooterView stacks an optional
 * rewards-not-supported warning, the loyalty view and a Done button. CarWashView draws a tappable
 * car wash card whose styling depends on whether a wash is chosen.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.pay.views.AchPayMethodPromptView
import com.fenbenix.chevron.feature.pay.views.EarnMoreAnimationView
import com.fenbenix.chevron.feature.pay.views.GroceryRewardsView
import com.fenbenix.chevron.feature.pay.views.LoyaltyBurnView
import com.fenbenix.chevron.feature.pay.views.LoyaltyEarnView
import com.fenbenix.chevron.feature.pay.views.NoRewardsWarningView
import com.fenbenix.chevron.feature.pay.views.PayScreenHeaderView
import com.fenbenix.chevron.feature.pay.views.PaymentMethodView
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.compose.FullscreenLoadingView
import com.fenbenix.chevron.utils.compose.LocalBrand
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.StateFlow

@Composable
fun FuelingDetailsScreen(
    inProgressFlow: StateFlow<Boolean>,
    pumpNumberFlow: StateFlow<Int>,
    store: Store?,
    achEnabled: Boolean,
    payMethodFlow: StateFlow<PayMethod?>,
    paymentTitleFlow: StateFlow<StringFormatter>,
    paymentBalanceFlow: StateFlow<StringFormatter>,
    paymentInfoFlow: StateFlow<StringFormatter>,
    achPromptFlow: StateFlow<StringFormatter>,
    achDiscountAvailableForUserFlow: StateFlow<Boolean>,
    achDiscountAvailableInStoreFlow: StateFlow<Boolean>,
    rewardsAccountFlow: StateFlow<RewardsAccount?>,
    selectedCarWashFlow: StateFlow<CarWash>,
    carWashesFlow: StateFlow<List<CarWash>>,
    state: LoyaltyState?,
    purchaseVoucherCheckedFlow: StateFlow<Boolean>,
    rewardsEnabled: Boolean,
    showRewardsNotSupportedFlow: StateFlow<Boolean>,
    interact: (FuelingDetailsInteraction) -> Unit
) {

    // Collecting here makes a new prompt value recompose this function, and the constraints
    // receive the plain current value rather than the flow; collectAsStateWithLifecycle pauses
    // collection while the lifecycle is below STARTED by default.
    val theAchPrompt = achPromptFlow.collectAsStateWithLifecycle()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Arguments are positional, so their order must match FuelingDetailsConstraints; four of
        // them are StateFlow<String?>, so swapping two would still compile but show the wrong
        // text.
        FuelingDetailsConstraints(
            pumpNumberFlow,
            theAchPrompt.value,
            interact,
            showRewardsNotSupportedFlow,
            state,
            carWashesFlow,
            selectedCarWashFlow,
            payMethodFlow,
            paymentTitleFlow,
            paymentBalanceFlow,
            paymentInfoFlow,
            achDiscountAvailableForUserFlow,
            achDiscountAvailableInStoreFlow,
            achEnabled,
            rewardsAccountFlow,
            rewardsEnabled,
            store,
            purchaseVoucherCheckedFlow
        )
    }

    // The loading overlay is drawn on top of the whole layout while a request runs
    val isInProgress by inProgressFlow.collectAsStateWithLifecycle()
    // When false, no overlay node is emitted at all.
    if (isInProgress) {
        FullscreenLoadingView()
    }
}

/**
 * The modifier parameter applies only to the outer Column; the children get fresh modifiers.
 */
@Composable
fun FooterView(
    modifier: Modifier = Modifier,
    showRewardsNotSupported: StateFlow<Boolean>,
    state: LoyaltyState?,
    interact: (FuelingDetailsInteraction) -> Unit
) {
    // The two padding calls stack, giving 24dp on each side, 16dp on top and 24dp at the bottom;
    // spacedBy puts 16dp only between children that are present, so a hidden warning leaves no
    // gap.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The flag is collected inside the footer, so toggling it recomposes only this Column; the
        // warning formats the current brand's rawValue into the string.
        if (showRewardsNotSupported.collectAsStateWithLifecycle().value) {
            NoRewardsWarningView(
                text = stringResource(
                    id = R.string.fueling_rewards_not_supported,
                    LocalBrand.current.rawValue
                )
            )
        }

        // A fresh Modifier is passed so that the caller's modifier is not applied a second time to
        // the child.
        LoyaltyEarnView(modifier = Modifier, state = state)

        // The button only asks to authorize the payment; what happens next is up to the interact
        // handler.
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.done,
            onClick = {
                interact(FuelingDetailsInteraction.AuthorizePaymentSelected)
            }
        )
    }
}

@Composable
fun CarWashView(
    modifier: Modifier = Modifier,
    carWash: CarWash,
    interact: (FuelingDetailsInteraction) -> Unit,
) {
    // Both fields must be non-empty for the card to count as selected; for example, name "Deluxe"
    // with price "" gets inactive styling and no price text, but still shows "Deluxe".
    val isSelected = carWash.name.isNotEmpty() && carWash.price.isNotEmpty()

    // An empty name falls back to the prompt string, and the click event carries that label rather
    // than the empty name.
    val name = carWash.name.ifEmpty { stringResource(id = R.string.select_car_wash) }

    // filledContainer and clickable come before padding, so the background and ripple cover the
    // padded area as well.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .filledContainer(
                color = when (isSelected) {
                    true -> AppTheme.palette.activeContainerColor
                    false -> AppTheme.palette.inactiveContainerColor
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = {
                    interact(FuelingDetailsInteraction.CarWashSelected(name))
                }
            )
            .padding(vertical = 16.dp, horizontal = 16.dp),
    ) {
        // When the card is not selected, priceRef is created but never attached.
        val (headerRef, priceRef, valueRef) = createRefs()

        Text(
            modifier = Modifier.constrainAs(headerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.add_onto_your_purchase),
            style = AppTheme.typography.Subhead14SemiBold,
            color = AppTheme.colors.contentSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The value sits 8dp under the header and is pinned to the parent bottom, which sets the
        // card's height; its colour comes from the gradient brush, not from a color argument.
        Text(
            modifier = Modifier.constrainAs(valueRef) {
                start.linkTo(parent.start)
                top.linkTo(headerRef.bottom, margin = 8.dp)
                bottom.linkTo(parent.bottom, margin = 0.dp)
            },
            text = name,
            style = AppTheme.typography.Subhead14SemiBold.copy(
                brush = Brush.linearGradient(
                    listOf(
                        AppTheme.palette.onHeaderGradientStart,
                        AppTheme.palette.onHeaderGradientMiddle,
                        AppTheme.palette.onHeaderGradientEnd,
                    )
                )
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        if (isSelected) {
            Text(
                modifier = Modifier.constrainAs(priceRef) {
                    bottom.linkTo(valueRef.bottom)
                    top.linkTo(valueRef.top)
                    end.linkTo(parent.end, margin = 0.dp)
                    // The price starts 32dp after the name's end, and fillToConstraints gives it
                    // the remaining width up to the parent end, where TextAlign.End right-aligns
                    // it; linking its top and bottom to the name centres it vertically on the
                    // name.
                    start.linkTo(valueRef.end, margin = 32.dp)
                    width = Dimension.fillToConstraints
                },
                text = carWash.price,
                style = AppTheme.typography.Title20Bold,
                color = AppTheme.colors.contentPrimary,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * The screen's content in its ConstraintLayout: the pump header, then a scrolling column with the
 * ACH prompt (while its text isn't empty), the car wash (when the station has any), the payment
 * method, the voucher and grocery rewards, and the footer pinned to the bottom.
 */
@Composable
fun ConstraintLayoutScope.FuelingDetailsConstraints(
    pumpNumberFlow: StateFlow<Int>,
    achPrompt: StringFormatter,
    interact: (FuelingDetailsInteraction) -> Unit,
    showRewardsNotSupportedFlow: StateFlow<Boolean>,
    state: LoyaltyState?,
    carWashesFlow: StateFlow<List<CarWash>>,
    selectedCarWashFlow: StateFlow<CarWash>,
    payMethodFlow: StateFlow<PayMethod?>,
    paymentTitleFlow: StateFlow<StringFormatter>,
    paymentBalanceFlow: StateFlow<StringFormatter>,
    paymentInfoFlow: StateFlow<StringFormatter>,
    achDiscountAvailableForUserFlow: StateFlow<Boolean>,
    achDiscountAvailableInStoreFlow: StateFlow<Boolean>,
    achEnabled: Boolean,
    rewardsAccountFlow: StateFlow<RewardsAccount?>,
    rewardsEnabled: Boolean,
    store: Store?,
    purchaseVoucherCheckedFlow: StateFlow<Boolean>,
) {
    val (header, content, footer, earnMore) = createRefs()
    PayScreenHeaderView(
        modifier = Modifier.constrainAs(header) { top.linkTo(parent.top) }.statusBarsPadding(),
        pumpNumberState = pumpNumberFlow.collectAsStateWithLifecycle(),
        title = stringResource(R.string.fueling_header_title),
        subtitle = stringResource(R.string.pay_pump_number),
        onClose = { interact(FuelingDetailsInteraction.CloseSelected) },
    )
    Column(
        modifier = Modifier
            .constrainAs(content) {
                top.linkTo(header.bottom)
                bottom.linkTo(footer.top)
                height = Dimension.fillToConstraints
            }
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (achEnabled && !achPrompt.isEmpty()) {
            AchPayMethodPromptView(
                promptText = achPrompt,
                onClick = { interact(FuelingDetailsInteraction.AchPromptSelected(it)) },
                onDismiss = { interact(FuelingDetailsInteraction.AchPromptDismissed) },
            )
        }
        val carWashes by carWashesFlow.collectAsStateWithLifecycle()
        if (carWashes.isNotEmpty()) {
            CarWashView(carWash = selectedCarWashFlow.collectAsStateWithLifecycle().value, interact = interact)
        }
        PaymentMethodView(
            payMethodFlow = payMethodFlow,
            paymentTitleFlow = paymentTitleFlow,
            paymentBalanceFlow = paymentBalanceFlow,
            paymentInfoFlow = paymentInfoFlow,
            achDiscountAvailableForUserFlow = achDiscountAvailableForUserFlow,
            achDiscountAvailableInStoreFlow = achDiscountAvailableInStoreFlow,
            showAchInformation = achEnabled,
            onClick = { interact(FuelingDetailsInteraction.PayMethodSelected(it)) },
        )
        LoyaltyBurnView(
            state = state,
            payOrigin = PayOrigin.PAY_AT_PUMP,
            checked = purchaseVoucherCheckedFlow.collectAsStateWithLifecycle().value,
            onCheckedChanged = { interact(FuelingDetailsInteraction.PurchaseVoucherChecked(it)) },
        )
        val rewardsAccount by rewardsAccountFlow.collectAsStateWithLifecycle()
        if (store != null && (store.hasGroceryRewards || rewardsAccount != null)) {
            GroceryRewardsView(
                enabled = rewardsEnabled,
                account = rewardsAccount,
                onClick = { interact(FuelingDetailsInteraction.GroceryRewardsAccountSelected(it)) },
            )
        }
    }
    FooterView(
        modifier = Modifier.constrainAs(footer) { bottom.linkTo(parent.bottom) }.navigationBarsPadding(),
        showRewardsNotSupported = showRewardsNotSupportedFlow,
        state = state,
        interact = interact,
    )
    if (state?.hasMultiplier == true) {
        EarnMoreAnimationView(
            modifier = Modifier.constrainAs(earnMore) {
                bottom.linkTo(parent.bottom, 24.dp)
                end.linkTo(parent.end, 24.dp)
            }.navigationBarsPadding()
        )
    }
}
