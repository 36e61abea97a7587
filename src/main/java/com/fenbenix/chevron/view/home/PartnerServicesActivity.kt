/*
 * Sets up the partner services screen. It inflates the layout through data binding, attaches two
 * click listeners that each receive this activity to the services and secondary buttons, and binds
 * the view model.
 */
package com.fenbenix.chevron.view.home

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import viewmodels.BaseViewModel
import partnerservices.PartnerServicesViewModel
import homecallbacks.PartnerServicesClickListener
import homecallbacks.PartnerServicesSecondaryClickListener
import bindings.PartnerServicesActivityBinding

/**
 * Activity for the partner services screen.
 */
class PartnerServicesActivity : BaseChevronActivity() {
    companion object

    /**
     * This empty override makes any navigateToHome call on this activity do nothing instead of
     * running the base behavior.
     */
    override fun navigateToHome() {
        // No home navigation needed
    }

    override fun initViewModel(): BaseViewModel? {
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PartnerServicesViewModel::class.java)

        val serviceBinding: PartnerServicesActivityBinding = DataBindingUtil
            .setContentView(this, R.layout.act_partner_services)

        // Both listeners receive only the activity, not the view model.
        serviceBinding.servicesButton.setOnClickListener(
            PartnerServicesClickListener(this)
        )

        serviceBinding.secondaryButton.setOnClickListener(
            PartnerServicesSecondaryClickListener(this)
        )

        serviceBinding.viewModel = viewModel

        return viewModel
    }
}
