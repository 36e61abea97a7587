/*
 * Turns one untyped value into a wallet action. For kinds 0 to 4, it wraps a string event name in
 * the matching WalletInteractions and passes it on to another callback. For any other kind, it
 * carries out a ready WalletInteractions on a WalletFragment. Five of the seven executed branches
 * open an activity. Pay methods and grocery linking are left to fragment methods.
 */
package com.fenbenix.chevron.feature.home.wallet

import com.fenbenix.chevron.feature.home.account.chevroncards.ChevronCardsActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.register.startwithphone.StartWithPhoneActivity
import com.fenbenix.chevron.feature.storelocator.main.StoreLocatorActivity

/**
 * Shared wallet callbacks. For [kind] 0 to 4, [target] is an interaction callback that receives the
 * matching [WalletInteractions] for the given string; for any other [kind], [target] is the
 * [WalletFragment] that carries out the interaction.
 */
class WalletInteractionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kind is fixed when the handler is built, so an instance always takes the same branch. A
        // target or value of the wrong type makes the casts throw.
        when (kind) {
            // Kinds 0, 1, 2 and 4 need a non-null String value, or the cast throws.
            0 -> (target as (WalletInteractions) -> Unit)(WalletInteractions.ManageCards(value as String))
            1 -> (target as (WalletInteractions) -> Unit)(WalletInteractions.OpenPayMethods(value as String))
            2 -> (target as (WalletInteractions) -> Unit)(WalletInteractions.LinkGroceryOrOpenRewards(value as String))
            // Kind 3 never reads value, so any argument, null included, yields OpenPromoCodes.
            3 -> (target as (WalletInteractions) -> Unit)(WalletInteractions.OpenPromoCodes)
            4 -> (target as (WalletInteractions) -> Unit)(WalletInteractions.SignUpOrLogin(value as String))
            else -> {
                val fragment = target as WalletFragment
                // A null value, or one that is not a WalletInteractions, throws here instead of
                // being skipped.
                when (val interaction = value as WalletInteractions) {
                    is WalletInteractions.FindNearestStation -> {
                        // Each launch branch starts the activity before tracking, so a launch that
                        // throws also skips the event.
                        fragment.launchActivity(StoreLocatorActivity::class)
                        fragment.trackEvent(interaction.eventName)
                    }
                    is WalletInteractions.LinkGroceryOrOpenRewards -> {
                        fragment.linkGroceryOrOpenRewards(interaction.eventName)
                    }
                    is WalletInteractions.ManageCards -> {
                        fragment.launchActivity(ChevronCardsActivity::class)
                        fragment.trackEvent(interaction.eventName)
                    }
                    is WalletInteractions.OpenHistory -> {
                        fragment.launchActivity(ReceiptsActivity::class)
                        fragment.trackEvent(interaction.eventName)
                    }
                    is WalletInteractions.OpenPayMethods -> {
                        fragment.openPayMethods(interaction.eventName)
                    }
                    is WalletInteractions.OpenPromoCodes -> {
                        fragment.launchActivity(PromoCodeActivity::class)
                        // Unlike the other launch branches, this one logs a fixed event name
                        // straight to analytics with no parameters.
                        fragment.analytics.logEvent("promo_codes_click", null)
                    }
                    is WalletInteractions.SignUpOrLogin -> {
                        fragment.launchActivity(StartWithPhoneActivity::class)
                        fragment.trackEvent(interaction.eventName)
                    }
                }
            }
        }
    }
}
