/*
 * Hosts the watch promo screen: creating the view model through the base class's viewModelFactory
 * also inflates the data-bound layout and attaches the view model to it.
 */
package com.fenbenix.chevron.feature.misc

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActWatchPromoBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.base.BaseFenbenixViewModel

class WatchPromoActivity : BaseChevronActivity<WatchPromoViewModel>() {

    /**
     * Does nothing, because the binding is set up inside createViewModel.
     */
    fun setupBinding() = Unit

    /**
     * Calling this replaces the content view.
     */
    override fun createViewModel(): WatchPromoViewModel =
        ViewModelProvider(this, viewModelFactory).get(WatchPromoViewModel::class.java)
            .also { viewModel ->
                DataBindingUtil.setContentView<ActWatchPromoBinding>(this, R.layout.act_watch_promo)
                    .apply { this.setViewModel(viewModel) }
            }
}
