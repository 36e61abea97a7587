/*
 * Prompts for location access. createViewModel starts observing location with a handler built on
 * the view model and a home item, then binds the layout to that view model. enableLocation records
 * the user's consent before requesting location. Leaving the screen by finishing returns to
 * onboarding.
 */
package com.fenbenix.chevron.view.onboarding

import onboardingactions.HomeItem
import onboardingactions.LocationHandler
import bindings.ActPermissionsPromptBinding
import viewmodelbase.BaseViewModel
import onboardingviewmodels.JobFactory

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity

class PermissionsPromptActivity : BaseChevronActivity() {

    /**
     * Always true, so isHomeRedirectDisabled always reports true.
     */
    val backEnabled = true

    override fun shouldRunOnResume(): Boolean {
        return false
    }

    override fun createViewModel(): BaseViewModel {
        val jobFactory = ViewModelProvider(this, viewModelFactory)[JobFactory::class.java]
        observeLocation(LocationHandler(jobFactory), HomeItem(this), true)
        val binder =
            DataBindingUtil.setContentView<ActPermissionsPromptBinding>(
                this, R.layout.act_permissions_prompt
            )
        binder.viewModel = jobFactory
        return jobFactory
    }

    override fun isHomeRedirectDisabled(): Boolean {
        return backEnabled
    }

    fun enableLocation(view: View) {
        (viewModel as JobFactory).locationEnabledByUser.set(true)
        requestLocation()
        trackViewClick(view)
    }

    public override fun onPause() {
        super.onPause()
        if (isFinishing) {
            navigateToActivity(OnboardingActivity::class)
        }
    }

    override fun navigateToHome() {}
}
