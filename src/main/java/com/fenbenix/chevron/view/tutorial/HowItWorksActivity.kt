/*
 * Shows one of two tutorial layouts, chosen by the HowItWorksType carried in the launching intent
 * under TYPE_KEY, and binds it to a HowItWorksViewModel that also receives the type.
 * createArguments builds the matching extras, and openHowToFuelUp passes them to launchActivity
 * for this same class with the fuel-up type.
 */
package com.fenbenix.chevron.view.tutorial

import ActivityContract.BaseViewModel
import tutorialviewmodel.HowItWorksViewModel
import bindings.HowRewardsWorkBinding
import bindings.HowToFuelUpBinding
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.tutorial.HowItWorksType

class HowItWorksActivity : BaseChevronActivity() {

    override fun navigateToHome() {
        // Do nothing
    }

    override fun initViewModel(): BaseViewModel {
        // API 33 and later use the typed overload; older versions cast, so a missing or foreign
        // value becomes null and falls back to FUEL_UP.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(TYPE_KEY, HowItWorksType::class.java)
        } else {
            intent.getSerializableExtra(TYPE_KEY) as? HowItWorksType
        } ?: HowItWorksType.FUEL_UP
        val viewModel = ViewModelProvider(this, getViewModelFactory()).get<HowItWorksViewModel>()
        viewModel.setType(type)

        // For any other type no content view is set, though the view model is still returned.
        when (type) {
            HowItWorksType.REWARDS -> {
                DataBindingUtil.setContentView<HowRewardsWorkBinding>(
                    this,
                    R.layout.act_how_rewards_work
                ).apply { this.viewModel = viewModel }
            }

            HowItWorksType.FUEL_UP -> {
                DataBindingUtil.setContentView<HowToFuelUpBinding>(this, R.layout.act_how_to_fuel_up)
                    .apply { this.viewModel = viewModel }
            }

            else -> {
                // Do nothing
            }
        }
        return viewModel
    }

    fun openHowToFuelUp(view: View) {
        launchActivity(
            HowItWorksActivity::class, arguments = createArguments(
                HowItWorksType.FUEL_UP
            )
        )
        trackViewClick(view)
    }

    companion object {
        const val TYPE_KEY = "TYPE_KEY"

        /**
         * Puts the type under TYPE_KEY, the key initViewModel reads back.
         */
        fun createArguments(type: HowItWorksType) = Bundle().apply {
            putSerializable(TYPE_KEY, type)
        }
    }
}
