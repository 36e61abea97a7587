/*
 * Builds the fueling details screen inside a ConstraintLayout scope. A header is pinned to the top
 * and a status panel to the bottom, with a scrolling column filling the space between them. An
 * optional earn-more animation overlays the bottom-end corner. State flows are collected with
 * lifecycle awareness, and the shown views report user actions through the single onInteraction
 * callback as FuelingDetailsInteraction values. Each invocation reads the helpers hash, resets the
 * scope, lays everything out, then compares the hash again to decide whether to call
 * onHelpersChanged.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.feature.pay.views.AchPayMethodPrompt
import com.fenbenix.chevron.feature.pay.views.EarnMoreAnimation
import com.fenbenix.chevron.feature.pay.views.GroceryRewardsView
import com.fenbenix.chevron.feature.pay.views.LoyaltyViews
import com.fenbenix.chevron.feature.pay.views.PayScreenHeader
import com.fenbenix.chevron.feature.pay.views.PaymentMethodView
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.Store
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.StateFlow

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected. Most inputs are flows that are only collected while invoke runs. The loyalty state,
 * store and flags are fixed for the instance's lifetime.
 */
internal class FuelingDetailsConstraintContent(
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val headerStateFlow: StateFlow<PayScreenHeaderState?>,
    private val onInteraction: (FuelingDetailsInteraction) -> Unit,
    private val fuelingStateFlow: StateFlow<FuelingStatusUiState>,
    private val loyaltyState: LoyaltyState?,
    private val promptState: State<StringFormatter>,
    private val carWashListFlow: StateFlow<List<CarWash?>>,
    private val selectedCarWashFlow: StateFlow<CarWash?>,
    private val paymentMethodFlow: StateFlow<Int?>,
    private val cardsFlow: StateFlow<List<Card?>?>,
    private val linkedAccountsFlow: StateFlow<List<ApiLinkedAccount?>>,
    private val savedCardsFlow: StateFlow<List<PaymentCard?>>,
    private val achAccountsFlow: StateFlow<List<PaymentAchAccount?>>,
    private val selectedMethodFlow: StateFlow<PaymentMethod?>,
    private val isSelectable: Boolean,
    private val isLoyaltyEnabled: Boolean,
    private val rewardsAccountFlow: StateFlow<RewardsAccount?>,
    private val store: Store?
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() = with(constraintScope) {
        // The hash is taken before reset, so it can be compared with the value after this pass at
        // the end.
        val helpersHashCode: Int = helpersHashCode
        // Clears the constraints from the previous pass before the references are created again.
        reset()
        // All four references are created on every pass, even though earnMore is only attached
        // when the multiplier animation is shown.
        val (header, scrollingContent, bottomPanel, earnMore) = createRefs()
        // A null header state is passed straight through to the header.
        val headerState: PayScreenHeaderState? by headerStateFlow.collectAsStateWithLifecycle()
        PayScreenHeader(
            Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top);
                    start.linkTo(parent.start);
                    end.linkTo(parent.end)
                }
                .statusBarsPadding(),
            state = headerState,
            title = stringResource(R.string.fueling_header_title),
            actionContentDescription = stringResource(
                R.string.a11y_fueling_close,
            ),
            onActionClick = {
                onInteraction(FuelingDetailsInteraction.CloseSelected)
            },
        )
        // With fillToConstraints on both axes, the column takes exactly the space between the
        // header's bottom and the panel's top. Its content scrolls inside that space.
        Column(
            modifier = Modifier
                .constrainAs(scrollingContent) {
                    top.linkTo(header.bottom);
                    bottom.linkTo(bottomPanel.top);
                    start.linkTo(parent.start);
                    end.linkTo(parent.end);
                    height = Dimension.fillToConstraints;
                    width = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The ACH prompt appears only while the formatter is non-empty, and both buttons just
            // forward an interaction.
            if (!promptState.value.isEmpty()) {
                AchPayMethodPrompt(text = promptState.value,
                    onDismiss = {
                        onInteraction(FuelingDetailsInteraction.AchPromptDismissed)
                    },
                    onConfirm = {
                        onInteraction(FuelingDetailsInteraction.AchPromptConfirmed)
                    }
                )
            }
            val carWashes: List<CarWash?> by carWashListFlow.collectAsStateWithLifecycle()
            // The section is shown only when the list has items. The list itself is never passed
            // down; only its emptiness is used here.
            if (carWashes.isNotEmpty()) {
                // The selected wash is collected only while the section is present.
                val selectedCarWash: CarWash? by selectedCarWashFlow.collectAsStateWithLifecycle()
                // The selection may be null, which leaves the section with no chosen wash.
                CarWashSection(carWash = selectedCarWash,
                    onSelected = { wash ->
                        onInteraction(
                            FuelingDetailsInteraction.CarWashSelected(
                                wash
                            )
                        )
                    }
                )
            }
            // The flows are handed down uncollected, so the view reads them itself.
            PaymentMethodView(
                paymentMethodFlow = paymentMethodFlow,
                cardsFlow = cardsFlow,
                linkedAccountsFlow = linkedAccountsFlow,
                savedCardsFlow = savedCardsFlow,
                achAccountsFlow = achAccountsFlow,
                selectedMethodFlow = selectedMethodFlow,
                isSelectable = isSelectable,
                onSelected = { method ->
                    onInteraction(
                        FuelingDetailsInteraction.PaymentMethodSelected(
                            method
                        )
                    )
                },
            )
            // isLoyaltyEnabled only seeds the toggle's initial state, and later toggles come back
            // through LoyaltyToggled.
            LoyaltyViews(
                loyaltyState = loyaltyState,
                payOrigin = PayOrigin.PAY_AT_PUMP,
                initialSelected = isLoyaltyEnabled,
                onToggle = { selected ->
                    onInteraction(
                        FuelingDetailsInteraction.LoyaltyToggled(
                            selected
                        )
                    )
                },
            )
            val rewardsAccount: RewardsAccount? by rewardsAccountFlow.collectAsStateWithLifecycle()
            // A local copy, so the null check below and the uses inside the branch refer to the
            // same value.
            val store = store
            // The view shows when either condition holds. For example, a store without grocery
            // rewards but with a rewards account still shows it, with hasGroceryRewards set to
            // false.
            if (store != null && (store.hasGroceryRewards || rewardsAccount != null)) {
                GroceryRewardsView(
                    hasGroceryRewards = store.hasGroceryRewards,
                    model = rewardsAccount,
                    onToggle = { isEnabled ->
                        onInteraction(FuelingDetailsInteraction.GroceryRewardsToggled(isEnabled))
                    },
                )
            }
        }
        // The panel is anchored to the bottom, so its measured height sets where the scrolling
        // column ends.
        FuelingStatusPanel(
            modifier = Modifier
                .constrainAs(bottomPanel) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start);
                    end.linkTo(parent.end);
                    width = Dimension.fillToConstraints
                }
                .navigationBarsPadding(),
            stateFlow = fuelingStateFlow,
            loyaltyState = loyaltyState,
            onInteraction = onInteraction,
        )
        // Nothing is shown when loyaltyState is null or its multiplier flag is false.
        if (loyaltyState?.hasMultiplier == true) {
            EarnMoreAnimation(
                modifier = Modifier
                    .constrainAs(earnMore) {
                        // The animation is offset 24dp from the bottom and end, so it overlaps the
                        // status panel's corner.
                        bottom.linkTo(parent.bottom, 24.dp)
                        end.linkTo(parent.end, 24.dp)
                    }
                    .navigationBarsPadding(),
            )
        }
        // Helpers changed during this pass, so the constraints must be rebuilt
        if (helpersHashCode != this.helpersHashCode) onHelpersChanged()
    }
}
