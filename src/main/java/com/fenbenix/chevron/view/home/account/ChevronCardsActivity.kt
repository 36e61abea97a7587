/*
 * Sets up the cards screen. init gets an AccountCardsViewModel from the base class's factory,
 * inflates the layout into the binding and hands the view model to it. It then wires the
 * location-pending, request-location and retry buttons to their listeners and returns the view
 * model.
 */
package com.fenbenix.chevron.view.home.account

import viewmodel.AccountCardsViewModel
import listener.LocationPendingClickListener
import listener.RequestLocationClickListener
import listener.RetryClickListener
import base.BaseViewModel

import databinding.ChevronCardsBinding

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity

class ChevronCardsActivity : BaseChevronActivity() {

    companion object

    /**
     * Assigned only inside init, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChevronCardsBinding

    /**
     * The empty body replaces the base class's navigateToHome, so the call does nothing on this
     * screen.
     */
    override fun navigateToHome() {}

    override fun init(): BaseViewModel {
        val viewModel = ViewModelProvider(this, getViewModelFactory()).get(AccountCardsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.act_chevron_cards) as ChevronCardsBinding
        binding.viewModel = viewModel

        binding.locationPending.setOnClickListener(LocationPendingClickListener(this, 0))
        binding.requestLocation.setOnClickListener(RequestLocationClickListener(this, 0))
        binding.retry.setOnClickListener(RetryClickListener(this))
        return viewModel
    }
}
