/*
 * Shows the cards screen by binding its layout to a ChevronCardsViewModel and routing taps on the
 * primary button, title text and secondary button to the add-payment-method, transactions and
 * auto-reload screens.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActChevronCardsBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.base.BaseFenbenixViewModel

class ChevronCardsActivity : BaseChevronActivity<ChevronCardsViewModel>() {

    companion object

    lateinit var binding: ActChevronCardsBinding

    override fun createViewModel(): BaseFenbenixViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory()).get(ChevronCardsViewModel::class.java)
        // The binding is assigned only here, so reading it before createViewModel runs throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.act_chevron_cards)
        binding.viewModel = viewModel
        // Without an owner, LiveData bound in the layout would never update the views.
        binding.lifecycleOwner = this
        binding.primaryButton.setOnClickListener { openActivity<AddPaymentMethodActivity>(this) }
        binding.titleText.setOnClickListener { openActivity<TransactionsActivity>(this) }
        binding.secondaryButton.setOnClickListener { openActivity<AutoReloadActivity>(this) }
        return viewModel
    }

    override fun openHomeScreen() {
    }
}
