/*
 * Bundles every input that FuelingDetailsScreen takes into one object that can be invoked as a
 * composable lambda. The constructor captures state flows, a store, flags and an interaction
 * callback, and invoking the object passes each of them unchanged, under the same name, to
 * FuelingDetailsScreen.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.Store
import kotlinx.coroutines.flow.StateFlow

/**
 * isPurchaseAllowed, isVoucherChecked, loyaltyState and fuelingStore are fixed when the object is
 * built, so a change to them needs a new instance, while the StateFlow parameters can still emit
 * new values.
 */
class FuelingDetailsScreenContent(
    private val detailsState: StateFlow<FuelingDetailsState>,
    private val paymentState: StateFlow<PaymentState>,
    private val fuelingStore: Store,
    private val isPurchaseAllowed: Boolean,

    private val achFlow: StateFlow<List<AchAccount>?>,
    private val carWashFlow: StateFlow<List<com.fenbenix.chevron.model.CarWash>?>,
    private val rewardsFlow: StateFlow<List<RewardsAccount>?>,
    private val cardFlow: StateFlow<List<CreditCard>?>,

    private val groceryFlow: StateFlow<List<GroceryRewardsAccount>?>,
    private val fuelFlow: StateFlow<List<Fuel?>?>,
    private val pricesFlow: StateFlow<FuelingPrices?>,
    private val balanceFlow: StateFlow<FuelingBalance?>,
    private val walletFlow: StateFlow<WalletInfo?>,
    private val offersFlow: StateFlow<List<FuelingOffers>?>,

    private val loyaltyState: LoyaltyState,
    private val isVoucherChecked: Boolean,
    private val promptFlow: StateFlow<String?>,

    private val onInteraction: (FuelingDetailsInteraction) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = FuelingDetailsScreen(
        detailsState = detailsState,
        paymentState = paymentState,
        fuelingStore = fuelingStore,
        isPurchaseAllowed = isPurchaseAllowed,
        achFlow = achFlow,
        carWashFlow = carWashFlow,
        rewardsFlow = rewardsFlow,
        cardFlow = cardFlow,
        groceryFlow = groceryFlow,
        fuelFlow = fuelFlow,
        pricesFlow = pricesFlow,
        balanceFlow = balanceFlow,
        walletFlow = walletFlow,
        offersFlow = offersFlow,
        loyaltyState = loyaltyState,
        isVoucherChecked = isVoucherChecked,
        promptFlow = promptFlow,
        onInteraction = onInteraction,
    )
}
