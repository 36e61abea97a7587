package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.pay.views.LoyaltyView
import com.fenbenix.chevron.feature.pay.views.NoRewardsWarningView
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.LocalBrand
import com.fenbenix.chevron.utils.compose.contentPadding
import com.fenbenix.chevron.utils.compose.fullScreenClickInterceptorView
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow

/**
 * Pay-inside screen: the payment content, plus an input blocker while inProgressFlow is true.
 */
@Composable
fun PayInsideScreen(
    inProgressFlow: StateFlow<Boolean>,
    store: Store,
    isAchEnabled: Boolean,
    payMethodFlow: StateFlow<PayMethod?>,
    paymentTitleFlow: StateFlow<String?>,
    paymentBalanceFlow: StateFlow<BigDecimal?>,
    paymentInfoFlow: StateFlow<String?>,
    achPromptFlow: StateFlow<ToggleAchPrompt?>,
    achDiscountAvailableForUserFlow: StateFlow<Boolean>,
    achDiscountAvailableInStoreFlow: StateFlow<Boolean>,
    rewardsAccountFlow: StateFlow<RewardsAccount?>,
    state: LoyaltyState,
    isRewardsEnabled: Boolean,
    showRewardsNotSupportedFlow: StateFlow<Boolean>,
    interact: (PayInsideInteraction) -> Unit
) {
    // The ACH prompt is collected here and passed down as a value. The other flows are passed
    // through as flows, so each can be collected nearer the view that reads it.
    val achPrompt by achPromptFlow.collectAsStateWithLifecycle()
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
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
            store
        )
    }

    // Blocks user input over the screen while a payment is in progress
    val inProgress by inProgressFlow.collectAsStateWithLifecycle()
    // Emitted after the ConstraintLayout so the interceptor is drawn above the payment content
    // rather than under it.
    if (inProgress) {
        fullScreenClickInterceptorView()
    }
}

@Composable
fun HeaderView(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes after the 12dp vertical padding, so it applies inside that
    // padding. FooterView orders them the other way.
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

@Composable
fun FooterView(
    modifier: Modifier = Modifier,
    flow: StateFlow<Boolean>,
    state: LoyaltyState,
    isLoadingFlow: StateFlow<Boolean>,
    interact: (PayInsideInteraction) -> Unit
) {
    // The caller's modifier goes before the padding, so any size or background it sets includes
    // the 24dp side and 16dp/24dp vertical padding.
    Column(
        modifier = Modifier
            .then(modifier)
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val showRewardsNotSupported by flow.collectAsStateWithLifecycle()
        // The warning shows only while the flow emits true. It is formatted with the current
        // brand's raw value.
        if (showRewardsNotSupported) {
            NoRewardsWarningView(
                text = stringResource(
                    R.string.prepaid_rewards_warning_label,
                    LocalBrand.current.rawValue
                )
            )
        }

        LoyaltyView(Modifier, state)

        val isLoading by isLoadingFlow.collectAsStateWithLifecycle()
        // Resolved once so the interaction carries the same localized text shown on the button.
        val label = stringResource(R.string.pay_in_store_inside_authorization_button)
        // Disabled while loading so authorization can't be sent twice. The disabled colors match
        // the enabled ones, so the button keeps its brand look during loading.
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
