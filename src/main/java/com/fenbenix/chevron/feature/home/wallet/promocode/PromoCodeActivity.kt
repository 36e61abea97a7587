package com.fenbenix.chevron.feature.home.wallet.promocode

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.utils.EventObserver

/**
 * Redeems a promo code typed by the user or handed in by a deep link (PROMO_CODE_EXTRA).
 */
class PromoCodeActivity : BaseChevronActivity<PromoCodeViewModel>() {

    override fun createViewModel(): PromoCodeViewModel =
        ViewModelProvider(this, viewModelFactory).get(PromoCodeViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            intent.getStringExtra(PROMO_CODE_EXTRA)?.let { viewModel.onPromoCodeChanged(it) }
        }
        viewModel.successMessage.observe(this, EventObserver { message ->
            showCheckMarkDialog(message, false, false, false, null, viewModel.screenTitle())
        })
        setContent {
            AppTheme {
                PromoCodeScreen(
                    promoCodeFlow = viewModel.promoCodeFlow,
                    inProgressFlow = viewModel.isBusy,
                    errorDismissedFlow = viewModel.errorDismissedFlow,
                ) { interaction ->
                    when (interaction) {
                        PromoCodeInteraction.CloseSelected -> finish()
                        is PromoCodeInteraction.PromoCodeChanged -> viewModel.onPromoCodeChanged(interaction.promoCode)
                        is PromoCodeInteraction.AddPromoCodeSelected -> {
                            trackButtonCtaClick(this, interaction.cta)
                            viewModel.redeemPromoCode()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val PROMO_CODE_EXTRA = "PROMO_CODE_EXTRA"

        fun createArguments(promoCode: String?) = Bundle().apply { putString(PROMO_CODE_EXTRA, promoCode) }
    }
}
