package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the arguments for one PaymentMethodView call so it can be invoked later as a composable.
 * The flows are passed on as they are and never collected here.
 */
internal class PaymentMethodViewLambda4(private val modifier: Modifier,
                               private val preselectedPayments: StateFlow<GiftCard?>,
                               private val paymentMethods: StateFlow<List<PaymentMethod?>>,
                               private val tip: StateFlow<Tips?>,
                               private val totalRewards: StateFlow<Int>,
                               private val newCurrentBalance: StateFlow<MerchantLoyalty?>,
                               private val loyaltyBalances: StateFlow<List<*>>,
                               private val enabled: Boolean,
                               private val callback: ((Boolean) -> Unit)?) {

    // Recomposes the payment method view with the same arguments
    @Composable
    operator fun invoke() {
        // The nullable callback is forwarded as toggleAllowed, null included.
        PaymentMethodView(
            modifier = modifier,
            preselectedPayments = preselectedPayments,
            paymentMethods = paymentMethods,
            tip = tip,
            totalRewards = totalRewards,
            newCurrentBalance = newCurrentBalance,
            loyaltyBalances = loyaltyBalances,
            enabled = enabled,
            toggleAllowed = callback
        )
    }
}
