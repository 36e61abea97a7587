/*
 * Turns wallet-screen interactions into navigation and analytics on WalletFragment. Most cases
 * open an activity and then log the source string the interaction carries. Pay methods and
 * grocery/rewards instead pass that string to suspend calls launched in the fragment's
 * lifecycleScope. The factories at the bottom adapt an interaction callback into a (String) ->
 * Unit click listener that wraps the clicked string in the matching interaction.
 */
package com.fenbenix.chevron.feature.home.wallet

import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.feature.home.account.chevroncards.ChevronCardsActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.register.startwithphone.StartWithPhoneActivity
import com.fenbenix.chevron.feature.storelocator.main.StoreLocatorActivity
import kotlinx.coroutines.launch

/**
 * Routes [WalletInteractions] from the wallet screen to the fragment's navigation and analytics.
 */
fun WalletFragment.handleWalletInteractions(interaction: WalletInteractions) {
    when (interaction) {
        is WalletInteractions.OpenHistory -> {
            openScreen(ReceiptsActivity::class)
            logSource(interaction.value)
        }
        is WalletInteractions.OpenPayMethods -> {
            // Launched in lifecycleScope so the suspend call is cancelled if the fragment's
            // lifecycle is destroyed. There is no logSource call here; the source goes to
            // openPayMethods instead.
            lifecycleScope.launch { openPayMethods(interaction.value) }
        }
        is WalletInteractions.FindNearestStation -> {
            openScreen(StoreLocatorActivity::class)
            logSource(interaction.value)
        }
        is WalletInteractions.ManageCards -> {
            openScreen(ChevronCardsActivity::class)
            logSource(interaction.value)
        }
        is WalletInteractions.OpenPromoCodes -> {
            openScreen(PromoCodeActivity::class)
            // OpenPromoCodes carries no source, so a fixed event name is logged with no
            // parameters.
            analytics.logEvent("promo_codes_click", null)
        }
        is WalletInteractions.LinkGroceryOrOpenRewards -> {
            // Follows the pay-methods pattern: the source string goes to the suspend call, not to
            // logSource.
            lifecycleScope.launch { linkGroceryOrOpenRewards(interaction.value) }
        }
        is WalletInteractions.SignUpOrLogin -> {
            openScreen(StartWithPhoneActivity::class)
            logSource(interaction.value)
        }
    }
}

/**
 * Click handlers that wrap the clicked element's source into the matching [WalletInteractions]
 * and pass it on to [onInteraction].
 */
fun manageCardsHandler(onInteraction: (WalletInteractions) -> Unit): (String) -> Unit =
    { onInteraction(WalletInteractions.ManageCards(it)) }

/**
 * Each call of the returned lambda builds a new interaction from the clicked string, so "banner"
 * becomes OpenPayMethods("banner").
 */
fun openPayMethodsHandler(onInteraction: (WalletInteractions) -> Unit): (String) -> Unit =
    { onInteraction(WalletInteractions.OpenPayMethods(it)) }

fun linkGroceryOrOpenRewardsHandler(onInteraction: (WalletInteractions) -> Unit): (String) -> Unit =
    { onInteraction(WalletInteractions.LinkGroceryOrOpenRewards(it)) }

// The source is not needed: promo codes are opened the same way from everywhere.
fun openPromoCodesHandler(onInteraction: (WalletInteractions) -> Unit): (String) -> Unit =
    { onInteraction(WalletInteractions.OpenPromoCodes) }

fun signUpOrLoginHandler(onInteraction: (WalletInteractions) -> Unit): (String) -> Unit =
    { onInteraction(WalletInteractions.SignUpOrLogin(it)) }
