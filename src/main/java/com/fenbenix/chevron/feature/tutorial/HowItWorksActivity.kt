/*
 * Shows one of two tutorial pages, chosen by a HowItWorksType extra in the launching intent.
 * createViewModel reads the extra, stores it on the view model, and inflates the matching
 * data-binding layout bound to that model. buildArguments makes the Bundle that carries the type.
 */
package com.fenbenix.chevron.feature.tutorial

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActHowRewardsWorkBinding
import com.fenbenix.chevron.databinding.ActHowToFuelUpBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.base.BaseFenbenixViewModel

class HowItWorksActivity : BaseChevronActivity<HowItWorksViewModel>() {
    override fun createViewModel(): HowItWorksViewModel {
        // A missing extra, or one that is not a HowItWorksType, falls back to FUEL_UP. API 33 and
        // later use the typed overload.
        val type: HowItWorksType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(TYPE_KEY, HowItWorksType::class.java)
        } else {
            intent.getSerializableExtra(TYPE_KEY) as? HowItWorksType
        }) ?: HowItWorksType.FUEL_UP
        // currentType is set before any layout is bound, so the binding and screenTitle both read
        // the chosen type.
        val model = ViewModelProvider(this, viewModelFactory).get(HowItWorksViewModel::class.java).apply  {
            currentType = type
        }

        when(type) {
            HowItWorksType.REWARDS -> DataBindingUtil.setContentView<ActHowRewardsWorkBinding>(this, R.layout.act_how_rewards_work)
                .apply {
                    viewModel = model
                }
            HowItWorksType.FUEL_UP -> DataBindingUtil.setContentView<ActHowToFuelUpBinding>(this, R.layout.act_how_to_fuel_up)
                .apply {
                    viewModel = model
                }
        }

        return model
    }

    override fun openHomeScreen() {
    }

    /**
     * Starts this activity again on the fuel-up page. Its single View parameter fits the
     * android:onClick signature.
     */
    fun openHowToFuelUp(v: View) {
        navigateTo(HowItWorksActivity::class, extras = buildArguments(HowItWorksType.FUEL_UP))
        trackButtonClick(v)
    }

    companion object {
        private const val TYPE_KEY = "TYPE_KEY"

        fun buildArguments(type: HowItWorksType): Bundle = Bundle().apply {
            putSerializable(TYPE_KEY, type)
        }
    }
}
