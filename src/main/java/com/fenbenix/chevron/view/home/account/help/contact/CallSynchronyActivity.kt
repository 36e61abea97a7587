/*
 * Shows the PLCC support call screen: createViewModel binds a CallSynchronyViewModel into
 * act_call_synchrony, and callSynchrony dials the number kept in string resources, then records
 * the click on the tapped view.
 */
package com.fenbenix.chevron.view.home.account.help.contact

import databinding.CallSynchronyBinding

import helpcontact.CallSynchronyViewModel

import ActivityContract.BaseViewModel

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity

/**
 * Screen for calling the PLCC support phone number.
 */
@StabilityInferred(parameters = 0)
class CallSynchronyActivity : BaseChevronActivity() {

    override fun navigateToHome(){}

    override fun createViewModel(): BaseViewModel {
        val viewModel =
            ViewModelProvider(this, viewModelFactory)[CallSynchronyViewModel::class.java]
        val binding = DataBindingUtil.setContentView<CallSynchronyBinding>(
            this,
            R.layout.act_call_synchrony
        )
        binding.viewModel = viewModel
        return viewModel
    }

    /**
     * Attempts to dial the PLCC support phone number.
     */
    fun callSynchrony(v: View) {
        // The number is read from resources on each tap, so it follows whatever resource
        // configuration is active.
        val phoneNumber = getString(R.string.plcc_support_phone)
        dialNumber(phoneNumber)
        v.trackViewClick()
    }
}
