/*
 * Builds the Compose screen for paying inside a store. PayInsideScreen fills a ConstraintLayout
 * with PayInsideScreenContent, which places HeaderView at the top, FooterView at the bottom and a
 * scrolling column between them, plus an optional earn-more animation. Most state arrives as
 * StateFlows collected with lifecycle awareness by the composable that draws them. The other
 * inputs are plain values. The actions wired here all leave through the one interact callback as
 * PayInsideInteraction values. The in-progress flow is shared: it disables and spins the footer
 * button and, in PayInsideScreen, turns on the click interceptor.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import com.fenbenix.chevron.feature.pay.views.PaymentMethodView
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.FullScreenClickInterceptorView
import com.fenbenix.chevron.utils.compose.LocalBrand
import com.fenbenix.chevron.utils.compose.contentPadding
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.StateFlow

/**
 * Only the ACH prompt is collected at this level and handed down as a value. Every other flow is
 * passed through and collected where it is shown, so a change there recomposes only that part.
 */
@Composable
fun PayInsideScreen(
    inProgressFlow: StateFlow<Boolean>,
    store: Store?,
    isAchEnabled: Boolean,
    payMethodFlow: StateFlow<PayMethod?>,
    paymentTitleFlow: StateFlow<StringFormatter>,
    paymentBalanceFlow: StateFlow<StringFormatter>,
    paymentInfoFlow: StateFlow<StringFormatter>,
    achPromptFlow: StateFlow<StringFormatter>,
    achDiscountAvailableForUserFlow: StateFlow<Boolean>,
    achDiscountAvailableInStoreFlow: StateFlow<Boolean>,
    rewardsAccountFlow: StateFlow<RewardsAccount?>,
    state: LoyaltyState?,
    purchaseVoucherCheckedFlow: StateFlow<Boolean>,
    isRewardsEnabled: Boolean,
    showRewardsNotSupportedFlow: StateFlow<Boolean>,
    interact: (PayInsideInteraction) -> Unit
) {
    val achPrompt by achPromptFlow.collectAsStateWithLifecycle()
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Arguments are positional and follow PayInsideScreenContent's parameter order, not this
        // function's. Several neighbours share a type (StateFlow<Boolean>,
        // StateFlow<StringFormatter>), so swapping two of them still compiles and silently wires
        // the wrong data.
        PayInsideScreenContent(
            interact,
            showRewardsNotSupportedFlow,
            state,
            inProgressFlow,
            achPrompt,
            payMethodFlow,
            paymentTitleFlow,
            paymentBalanceFlow,
            paymentInfoFlow,
            achDiscountAvailableForUserFlow,
            achDiscountAvailableInStoreFlow,
            isAchEnabled,
            isRewardsEnabled,
            rewardsAccountFlow,
            store,
            purchaseVoucherCheckedFlow
        )
    }

    // Blocks user input over the screen while a payment is in progress
    val inProgress by inProgressFlow.collectAsStateWithLifecycle()
    // The interceptor is emitted as a sibling after the ConstraintLayout, so the caller's layout
    // decides where it lands.
    if (inProgress) {
        FullScreenClickInterceptorView()
    }
}

/**
 * The caller's modifier is chained after fillMaxWidth and the 12dp vertical padding. So the status
 * bar inset passed in by PayInsideScreenContent is added inside that padding, not outside it.
 */
@Composable
fun HeaderView(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        IconButton(
            onClick = onClick, modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(32.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_icon),
                contentDescription = null
            )
        }
        Text(
            text = stringResource(
                id = R.string.pay_in_store_pay_inside_title
            ),
            color = AppTheme.palette.textPrimary,
            style = AppTheme.typography.title,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
    }
}

/**
 * `flow` controls the rewards-not-supported warning, and `isLoadingFlow` locks the button. Unlike
 * HeaderView, the caller's modifier comes first here, so the navigation bar inset sits outside the
 * 24dp horizontal and the 16dp/24dp vertical padding.
 */
@Composable
fun FooterView(
    modifier: Modifier = Modifier,
    flow: StateFlow<Boolean>,
    state: LoyaltyState?,
    isLoadingFlow: StateFlow<Boolean>,
    interact: (PayInsideInteraction) -> Unit
) {
    Column(
        modifier = Modifier
            .then(modifier)
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val showRewardsNotSupported by flow.collectAsStateWithLifecycle()
        // The warning text is formatted with the current brand's rawValue from LocalBrand.
        if (showRewardsNotSupported) {
            NoRewardsWarningView(
                text = stringResource(
                    R.string.prepaid_rewards_warning_label,
                    LocalBrand.current.rawValue
                )
            )
        }

        LoyaltyEarnView(Modifier, state)

        val isLoading by isLoadingFlow.collectAsStateWithLifecycle()
        // The label is resolved once and used both as the button text and as the payload of
        // AuthorizePaymentSelected, so the interaction carries exactly the text shown.
        val label = stringResource(R.string.pay_in_store_inside_authorization_button)
        // The disabled colours match the enabled ones, so while loading the button keeps its look
        // and ignores taps. Only the spinner in FooterButtonContent signals the state.
        Button(
            onClick = {
                interact.invoke(
                    PayInsideInteraction.AuthorizePaymentSelected(label)
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isLoading,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.palette.brandPrimary,
                contentColor = AppTheme.palette.onBrandPrimary,
                disabledContainerColor = AppTheme.palette.brandPrimary,
                disabledContentColor = AppTheme.palette.onBrandPrimary
            ),
            contentPadding = contentPadding
        ) {
            FooterButtonContent(isLoading, label)
        }
    }
}

// The authorize button's content: a spinner while the payment is being authorized, otherwise the
// reward icon before the label.
@Composable
private fun RowScope.FooterButtonContent(isLoading: Boolean, label: String) {
    if (isLoading) {
        // Padding of 3dp around an 18dp indicator gives a 24dp box (3 + 18 + 3).
        CircularProgressIndicator(modifier = Modifier.padding(3.dp).size(18.dp), color = AppTheme.palette.primary, strokeWidth = 2.dp)
    } else {
        Icon(painter = painterResource(R.drawable.chev_ico_reward), contentDescription = null)
        Text(text = label, modifier = Modifier.padding(start = 8.dp))
    }
}

/**
 * The screen's content in its ConstraintLayout: the header, then a scrolling column with the ACH
 * prompt (while its text isn't empty), the payment method, the voucher and grocery rewards, and
 * the footer pinned to the bottom.
 */
@Composable
fun ConstraintLayoutScope.PayInsideScreenContent(
    interact: (PayInsideInteraction) -> Unit,
    showRewardsNotSupportedFlow: StateFlow<Boolean>,
    state: LoyaltyState?,
    inProgressFlow: StateFlow<Boolean>,
    achPrompt: StringFormatter,
    payMethodFlow: StateFlow<PayMethod?>,
    paymentTitleFlow: StateFlow<StringFormatter>,
    paymentBalanceFlow: StateFlow<StringFormatter>,
    paymentInfoFlow: StateFlow<StringFormatter>,
    achDiscountAvailableForUserFlow: StateFlow<Boolean>,
    achDiscountAvailableInStoreFlow: StateFlow<Boolean>,
    isAchEnabled: Boolean,
    isRewardsEnabled: Boolean,
    rewardsAccountFlow: StateFlow<RewardsAccount?>,
    store: Store?,
    purchaseVoucherCheckedFlow: StateFlow<Boolean>,
) {
    // earnMore is only attached when the loyalty state has a multiplier. Otherwise that reference
    // stays unused.
    val (header, content, footer, earnMore) = createRefs()
    HeaderView(
        modifier = Modifier.constrainAs(header) { top.linkTo(parent.top) }.statusBarsPadding(),
        onClick = { interact(PayInsideInteraction.CloseSelected) },
    )
    // The column is linked between the header's bottom and the footer's top. The header and footer
    // are pinned to the parent's top and bottom, so the column takes whatever height is left
    // between them.
    Column(
        modifier = Modifier
            .constrainAs(content) {
                top.linkTo(header.bottom)
                bottom.linkTo(footer.top)
                // fillToConstraints fixes the column's height to the gap between header and
                // footer. verticalScroll then scrolls any overflow inside that gap. Without it,
                // the column would wrap its content and could run under the footer.
                height = Dimension.fillToConstraints
            }
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both checks are needed. With ACH enabled but an empty prompt nothing is drawn, and with
        // ACH disabled the prompt is hidden whatever its text.
        if (isAchEnabled && !achPrompt.isEmpty()) {
            AchPayMethodPromptView(
                promptText = achPrompt,
                onClick = { interact(PayInsideInteraction.AchPromptSelected(it)) },
                onDismiss = { interact(PayInsideInteraction.AchPromptDismissed) },
            )
        }
        // The ACH discount flows are always passed in, but showAchInformation ties their display
        // to isAchEnabled.
        PaymentMethodView(
            payMethodFlow = payMethodFlow,
            paymentTitleFlow = paymentTitleFlow,
            paymentBalanceFlow = paymentBalanceFlow,
            paymentInfoFlow = paymentInfoFlow,
            achDiscountAvailableForUserFlow = achDiscountAvailableForUserFlow,
            achDiscountAvailableInStoreFlow = achDiscountAvailableInStoreFlow,
            showAchInformation = isAchEnabled,
            onClick = { interact(PayInsideInteraction.PayMethodSelected(it)) },
        )
        // The voucher checkbox's state is read inline from its flow. A toggle only sends
        // PurchaseVoucherChecked, so the box changes once that flow emits the new value.
        LoyaltyBurnView(
            state = state,
            payOrigin = PayOrigin.PAY_INSIDE,
            checked = purchaseVoucherCheckedFlow.collectAsStateWithLifecycle().value,
            onCheckedChanged = { interact(PayInsideInteraction.PurchaseVoucherChecked(it)) },
        )
        val rewardsAccount by rewardsAccountFlow.collectAsStateWithLifecycle()
        // The grocery view needs a store, and then either the store's grocery rewards flag or a
        // linked account. For example, a null store hides it even with an account, and a store
        // without grocery rewards still shows it when an account exists. isRewardsEnabled only
        // enables or disables it, never hides it.
        if (store != null && (store.hasGroceryRewards || rewardsAccount != null)) {
            GroceryRewardsView(
                enabled = isRewardsEnabled,
                account = rewardsAccount,
                onClick = { interact(PayInsideInteraction.GroceryRewardsAccountSelected(it)) },
            )
        }
    }
    // The footer is declared after the column but is still placed at the parent's bottom. The
    // column's bottom link to footer.top depends on that placement.
    FooterView(
        modifier = Modifier.constrainAs(footer) { bottom.linkTo(parent.bottom) }.navigationBarsPadding(),
        flow = showRewardsNotSupportedFlow,
        state = state,
        isLoadingFlow = inProgressFlow,
        interact = interact,
    )
    // A null state or a false hasMultiplier leaves the animation out. It is linked to the parent,
    // not the footer, so it sits 24dp in from the bottom and end edges (plus the navigation bar
    // inset). Because it is declared after the footer, it draws over the footer's area.
    if (state?.hasMultiplier == true) {
        EarnMoreAnimationView(
            modifier = Modifier.constrainAs(earnMore) {
                bottom.linkTo(parent.bottom, 24.dp)
                end.linkTo(parent.end, 24.dp)
            }.navigationBarsPadding()
        )
    }
}
