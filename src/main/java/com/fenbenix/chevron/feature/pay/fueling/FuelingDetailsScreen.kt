/*
 * Builds a fueling-details screen in Compose from several StateFlows plus a few plain values. The
 * top-level screen collects the ACH prompt and the in-progress flag with lifecycle awareness. It
 * passes everything else on to FuelingDetailsContent inside a full-size ConstraintLayout, and adds
 * a progress overlay while work is running. CarWashView draws one car wash as a tappable card; the
 * card's background and its price text depend on whether both name and price are present.
 * FooterView stacks an optional no-rewards warning, the loyalty earn view and a close button, all
 * driven by the same interact callback.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.pay.views.LoyaltyEarnView
import com.fenbenix.chevron.feature.pay.views.NoRewardsWarningView
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.LocalBrand
import com.fenbenix.chevron.utils.compose.PrimaryButton
import com.fenbenix.chevron.utils.compose.ProgressOverlay
import com.fenbenix.chevron.utils.compose.containerStyle

/**
 * Keeps no state of its own beyond the two collected flows; store, loyalty state and the feature
 * flags arrive as plain values, so changing them means the caller recomposes this screen.
 */
@Composable
fun FuelingDetailsScreen(
    inProgressFlow: StateFlow<Boolean>,
    pumpNumberFlow: StateFlow<String>,
    store: Store?,
    isACHDiscountFeatureEnabled: Boolean,
    payMethodFlow: StateFlow<Payments.PaymentMethod?>,
    paymentTitleFlow: StateFlow<Text>,
    paymentBalanceFlow: StateFlow<Text?>,
    paymentInfoFlow: StateFlow<Text?>,
    achPromptFlow: StateFlow<AchDiscountDetailsRevamp?>,
    achDiscountAvailableForUserFlow: StateFlow<Boolean>,
    achDiscountAvailableInStoreFlow: StateFlow<Boolean>,
    rewardsAccountFlow: StateFlow<RewardsAccount?>,
    selectedCarWashFlow: StateFlow<CarWash?>,
    carWashesFlow: StateFlow<List<CarWash>>,
    state: LoyaltyState?,
    rewardsEnabled: Boolean,
    showRewardsNotSupportedFlow: StateFlow<Boolean>,
    interact: (FuelingDetailsScreenAction) -> Unit
) {
    // Collected here and passed down as a value, so each new prompt recomposes this whole screen,
    // while the other flows are handed on unread.
    val achPrompt by achPromptFlow.collectAsStateWithLifecycle()
    
    ConstraintLayout(Modifier.fillMaxSize()) {
        FuelingDetailsContent(
            pumpNumberFlow = pumpNumberFlow,
            interact = interact,
            noRewardsFlow = showRewardsNotSupportedFlow,
            state = state,
            achPrompt = achPrompt,
            carWashesFlow = carWashesFlow,
            selectedCarWashFlow = selectedCarWashFlow,
            payMethodFlow = payMethodFlow,
            paymentTitleFlow = paymentTitleFlow,
            paymentBalanceFlow = paymentBalanceFlow,
            paymentInfoFlow = paymentInfoFlow,
            achDiscountAvailableForUserFlow = achDiscountAvailableForUserFlow,
            achDiscountAvailableInStoreFlow = achDiscountAvailableInStoreFlow,
            isACHDiscountFeatureEnabled = isACHDiscountFeatureEnabled,
            rewardsEnabled = rewardsEnabled,
            rewardsAccountFlow = rewardsAccountFlow,
            store = store
        )
    }
    
    val inProgress by inProgressFlow.collectAsStateWithLifecycle()
    // The overlay exists in composition only while the flag is true; when it turns false the
    // overlay is removed rather than hidden.
    if (inProgress) ProgressOverlay()
}

@Composable
private fun CarWashView(
    modifier: Modifier = Modifier,
    wash: CarWash,
    action: (AddCarWash) -> Unit
) {
    // Both fields must be non-empty. For example, name "Deluxe" with price "" gives the disabled
    // background and hides the price, yet the card still stays clickable.
    val isAvailable = wash.name.isNotEmpty() && wash.price.isNotEmpty()
    // If the name is empty, the string resource is used instead, so the AddCarWash action sent on
    // click carries this fallback label rather than the empty name.
    val accessibilityName =
        wash.name.ifEmpty { stringResource(R.string.car_wash_car_wash)  }
    
    // Modifier order matters: the style comes first, then clickable, then padding. This makes the
    // ripple and the tap area cover the 16dp padding as well as the content.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
            .containerStyle(
                if (isAvailable) AppTheme.colors.availableCardBackground else AppTheme.colors.disabledCardBackground
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                onClick = {
                    action(AddCarWash(carWashName = accessibilityName))
                }
            )
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // Read once in the layout scope and shared by both texts so they always use the same
        // color.
        val BlackColor = AppTheme.colors.black
        val (titleText, priceText) = createRefs()
        
        Text(
            modifier = Modifier.constrainAs(titleText) {
                // Only the top is constrained, so horizontally the title stays at the layout's
                // default start position.
                top.linkTo(parent.top)
            },
            text = wash.name,
            style = AppTheme.typography.Body2.bold,
            color = BlackColor,
        )
        
        // Fades in over 200 ms but vanishes with no delay when the wash becomes unavailable.
        AnimatedVisibility(
            visible = isAvailable,
            enter = fadeIn(animationSpec = tween(durationMillis = 200)),
            exit = fadeOut(animationSpec = tween(durationMillis = 0))
        ) {
            Text(
                text = wash.price,
                modifier = Modifier.wrapContentHeight()
                    .padding(start = 16.dp, top = 16.dp)
                    .constrainAs(priceText) {
                        // Anchored to the title's end and top edges, so the price moves with the
                        // title's width rather than with the card's right edge.
                        end.linkTo(titleText.end)
                        top.linkTo(titleText.top)
                    },
                style = AppTheme.typography.Body2.bold,
                color = BlackColor
            )
        }
    }
}

@Composable
private fun FooterView(
    modifier: Modifier = Modifier,
    noRewardsFlow: StateFlow<Boolean>,
    state: LoyaltyState?,
    interact: (FuelingDetailsScreenAction) -> Unit,
) {
    val hasNoRewards by noRewardsFlow.collectAsStateWithLifecycle()
    
    // The two padding calls add up to 24dp on each side, 16dp on top and 24dp below. spacedBy puts
    // gaps only between children that are present, so hiding the warning leaves no empty 16dp
    // slot.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding( top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The current brand's rawValue is put into the warning text, so the message changes with
        // the active brand.
        if (hasNoRewards) NoRewardsWarningView(
            text = stringResource(R.string.no_rewards_error, LocalBrand.current.rawValue)
        )
        LoyaltyEarnView(modifier = Modifier, loyaltyState = state)
        // interact is passed through unchanged, so PrimaryButton decides which
        // FuelingDetailsScreenAction a press sends.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = R.string.pay_close,
            action = interact
        )
    }
}
