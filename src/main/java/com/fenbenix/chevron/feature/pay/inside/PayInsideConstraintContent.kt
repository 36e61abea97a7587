/*
 * Builds the pay-inside sheet inside an existing ConstraintLayout scope: a header pinned to the
 * parent, a scrolling column of prompt, payment-method, loyalty and grocery-rewards sections
 * between header and footer, a footer, and an optional earn-more animation. Child actions are
 * wrapped in small action objects that forward to onInteraction. The footer gets onInteraction
 * directly. Most data arrives as StateFlows passed down unchanged, and only rewardsAccountFlow is
 * collected here. After composing, the scope's helper hash is compared with its value before
 * reset, so onLayoutChange fires only when it differs.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.feature.pay.views.AchPayMethodPromptView
import com.fenbenix.chevron.feature.pay.views.EarnMoreAnimationView
import com.fenbenix.chevron.feature.pay.views.PaymentMethodView
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.Store
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.StateFlow

/**
 * Implements a composable lambda so it can be handed over as layout content. loyaltyState, store
 * and both enabled flags are fixed at construction, so changing them takes a new instance.
 */
internal class PayInsideConstraintContent(
    private val layoutScope: ConstraintLayoutScope,
    private val onLayoutChange: () -> Unit,
    private val onInteraction: (PayInsideInteraction) -> Unit,
    private val uiStateFlow: StateFlow<PayInsideUiState>,
    private val loyaltyState: LoyaltyState?,
    private val promptFlow: StateFlow<PayPromptUiState?>,
    private val promptText: State<StringFormatter>,
    private val paymentMethodsFlow: StateFlow<PaymentMethodState>,
    private val selectedMethodFlow: StateFlow<PaymentMethod?>,
    private val rewardsFlow: StateFlow<Rewards?>,
    private val cardsFlow: StateFlow<List<StoredCard>?>,
    private val accountFlow: StateFlow<PayAccountDetails?>,
    private val feesFlow: StateFlow<Fees>,
    private val isPayEnabled: Boolean,
    private val isLoyaltyEnabled: Boolean,
    private val rewardsAccountFlow: StateFlow<RewardsAccount?>,
    private val store: Store?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        with(layoutScope) {
            // Read before reset so the comparison at the end can tell whether this pass built
            // different helpers.
            val currentLayoutHash = helpersHashCode
            // Clears the previous pass's references and helpers so createRefs starts fresh.
            reset()
            // Four references are made every pass, including earnMoreRef when no animation is
            // shown.
            val (headerRef, contentRef, footerRef, earnMoreRef) = createRefs()

            HeaderView(
                modifier = Modifier.constrainAs(headerRef, ToParentConstraints.Instance),
                onClose = remember(onInteraction) { CloseSelectedAction(onInteraction) }
            )

            // The scroll modifier comes after constrainAs, so the column scrolls inside the height
            // the constraints give it.
            Column(
                modifier = Modifier
                    .constrainAs(
                        ref = contentRef,
                        constrainBlock = remember(headerRef, footerRef) {
                            FeeLinkConstraints(headerRef, footerRef)
                        }
                    )
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The ACH prompt appears only when the formatter holds text.
                if (!promptText.value.isEmpty()) {
                    AchPayMethodPromptView(
                        prompt = promptText.value,
                        onSelected = remember(onInteraction) {
                            AchPromptSelectedAction(onInteraction)
                        },
                        onDismiss = remember(onInteraction) {
                            AchPromptDismissAction(onInteraction)
                        }
                    )
                }

                // The flows go down uncollected, so the child view decides when to read them.
                PaymentMethodView(
                    paymentMethodsState = paymentMethodsFlow,
                    selectedPaymentMethod = selectedMethodFlow,
                    rewardsFlow = rewardsFlow,
                    cardsFlow = cardsFlow,
                    accountFlow = accountFlow,
                    feesFlow = feesFlow,
                    enabled = isPayEnabled,
                    onSelectPaymentMethod = remember(onInteraction) {
                        PaymentMethodSelectedAction(onInteraction)
                    }
                )

                com.fenbenix.chevron.feature.pay.views.LoyaltyView(
                    state = loyaltyState,
                    payOrigin = PayOrigin.PAY_INSIDE,
                    enabled = isLoyaltyEnabled,
                    onSelectLoyalty = remember(onInteraction) {
                        PayInsideLoyaltyAction(onInteraction)
                    }
                )

                // Collected with lifecycle awareness, so updates stop while the lifecycle is below
                // the started state.
                val rewardsAccount by rewardsAccountFlow.collectAsStateWithLifecycle()
                val currentStore = store
                // A null store hides the section. A store without grocery rewards still shows it
                // once an account arrives, for example hasGroceryRewards false with a non-null
                // account.
                if (currentStore != null && (currentStore.hasGroceryRewards || rewardsAccount != null)) {
                    com.fenbenix.chevron.feature.pay.views.GroceryRewardsView(
                        hasGroceryRewards = currentStore.hasGroceryRewards,
                        accountDetails = rewardsAccount,
                        onClick = remember(onInteraction) { GroceryRewardsAction(onInteraction) }
                    )
                }
            }

            FooterView(
                modifier = Modifier.constrainAs(footerRef, FooterConstraints.Instance),
                uiState = uiStateFlow,
                loyaltyState = loyaltyState,
                prompt = promptFlow,
                onInteraction = onInteraction
            )

            // A null loyaltyState compares as not true, so the animation is skipped.
            if (loyaltyState?.hasMultiplier == true) {
                EarnMoreAnimationView(
                    modifier = Modifier.constrainAs(earnMoreRef, EarnMoreConstraints.Instance)
                )
            }

            // An unchanged hash means the same helpers were built, so no layout refresh is
            // requested.
            if (helpersHashCode != currentLayoutHash) {
                onLayoutChange()
            }
        }
    }
}
