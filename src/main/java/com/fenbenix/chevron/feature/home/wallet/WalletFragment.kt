/*
 * Shows the wallet as a Compose screen inside the fragment and turns each user action from that
 * screen into navigation. Login, loyalty and rewards state come from WalletViewModel, while
 * loading and receipt state come from ReceiptSummariesHolder. Every action starts an activity and
 * then records analytics. The rewards and payment actions first ask the view model which screen to
 * open.
 */
package com.fenbenix.chevron.feature.home.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.data.ReceiptSummariesHolder
import com.fenbenix.chevron.feature.base.BaseChevronFragment
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.ChevronCardsActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.feature.rewards.LinkRewardsActivity
import com.fenbenix.chevron.feature.rewards.RewardsListActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.utils.compose.AppTheme
import kotlinx.coroutines.launch

class WalletFragment : BaseChevronFragment<WalletViewModel>() {

    /**
     * Builds the view model through a ViewModelProvider scoped to this fragment, so the same
     * instance is reused for as long as the fragment's ViewModelStore lives, including across
     * configuration changes.
     */
    override fun createViewModel(): WalletViewModel =
        ViewModelProvider(this, viewModelFactory)[WalletViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. For a
            // fragment that owner is its view lifecycle, so a fragment coming back from the back
            // stack builds a fresh composition in its new view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The loading and receipt flows are read from the shared
                    // ReceiptSummariesHolder rather than from the view model, so they are not tied
                    // to this fragment's view model instance.
                    WalletScreen(
                        isLoggedInFlow = viewModel.isLoggedInFlow,
                        isLoyaltyEnabledFlow = viewModel.isLoyaltyEnabledFlow,
                        isLoadingFlow = ReceiptSummariesHolder.updateInProgress,
                        walletReceiptsFlow = ReceiptSummariesHolder.walletReceipts,
                        rewardsFlow = viewModel.rewardsFlow,
                        interact = { action ->
                            when (action) {
                                is WalletInteractions.FindNearestStation -> {
                                    startActivity(this@WalletFragment, StoreLocatorActivity::class)
                                    trackCtaClick(this@WalletFragment, action.cta)
                                }
                                is WalletInteractions.LinkGrocery -> {
                                    // The linked check runs in a coroutine on the fragment's
                                    // lifecycleScope so the view model call may suspend. A true
                                    // result opens RewardsListActivity and a false one opens
                                    // LinkRewardsActivity. The CTA is tracked only after the check
                                    // returns, and the whole block is cancelled if the fragment is
                                    // destroyed first.
                                    lifecycleScope.launch {
                                        if (viewModel.isRewardsLinked()) {
                                            startActivity(this@WalletFragment, RewardsListActivity::class)
                                        } else {
                                            startActivity(this@WalletFragment, LinkRewardsActivity::class)
                                        }
                                        trackCtaClick(this@WalletFragment, action.cta)
                                    }
                                }
                                is WalletInteractions.ManageCards -> {
                                    startActivity(this@WalletFragment, ChevronCardsActivity::class)
                                    trackCtaClick(this@WalletFragment, action.cta)
                                }
                                is WalletInteractions.OpenHistory -> {
                                    startActivity(this@WalletFragment, ReceiptsActivity::class)
                                    trackCtaClick(this@WalletFragment, action.cta)
                                }
                                is WalletInteractions.OpenPaymentMethods -> {
                                    // Follows the same pattern as the rewards action. If
                                    // hasPaymentMethods returns true, the saved methods list
                                    // opens; otherwise the user goes straight to adding one, and
                                    // tracking happens after that choice.
                                    lifecycleScope.launch {
                                        if (viewModel.hasPaymentMethods()) {
                                            startActivity(this@WalletFragment, PaymentMethodsActivity::class)
                                        } else {
                                            startActivity(this@WalletFragment, AddPaymentMethodActivity::class)
                                        }
                                        trackCtaClick(this@WalletFragment, action.cta)
                                    }
                                }
                                is WalletInteractions.OpenPromoCodes -> {
                                    startActivity(this@WalletFragment, PromoCodeActivity::class)
                                    // Logs a fixed event name with null parameters instead of the
                                    // CTA tracking the other actions use.
                                    analyticsHelper.logEvent("promo_codes_click", null)
                                }
                                is WalletInteractions.SignUpOrLogin -> {
                                    startActivity(this@WalletFragment, StartWithPhoneActivity::class)
                                    trackCtaClick(this@WalletFragment, action.cta)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

}
