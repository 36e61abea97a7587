/*
 * Shows the cards screen by binding its layout to a ChevronCardsViewModel and routing taps on the
 * primary button, title text and secondary button to the card-services page and the fleet and
 * business card sites (AccountMenuClickListener modes 0 to 2).
 */
package com.fenbenix.chevron.feature.home.account

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActChevronCardsBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class ChevronCardsActivity : BaseChevronActivity<ChevronCardsViewModel>() {

    companion object

    lateinit var binding: ActChevronCardsBinding

    override fun createViewModel(): ChevronCardsViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ChevronCardsViewModel::class.java)
        // The binding is assigned only here, so reading it before createViewModel runs throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.act_chevron_cards)
        binding.viewModel = viewModel
        // Without an owner, LiveData bound in the layout would never update the views.
        binding.lifecycleOwner = this
        binding.primaryButton.setOnClickListener(AccountMenuClickListener(this, 0))
        binding.titleText.setOnClickListener(AccountMenuClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(AccountMenuClickListener(this, 2))
        return viewModel
    }

    override fun openHomeScreen() {
    }
}
