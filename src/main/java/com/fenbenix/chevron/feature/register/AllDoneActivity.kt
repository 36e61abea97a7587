/*
 * Shows the last registration screen, where the user can open the add-payment screen in
 * registration mode or skip to home, and each choice records a click. The view model is asked
 * about Google Pay on every resume. Back goes home unless the view model is a BiometricViewModel.
 */
package com.fenbenix.chevron.feature.register

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActAllDoneBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodMode
import com.fenbenix.chevron.feature.security.BiometricViewModel
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.CoreAnalytics

class AllDoneActivity : BaseChevronActivity<AllDoneViewModel>() {

    override fun createViewModel(): AllDoneViewModel {
        val vm = ViewModelProvider(this, viewModelFactory).get(AllDoneViewModel::class.java)
        // The binding gets the same instance the provider returns, so layout expressions read the
        // state that the activity's handlers change.
        DataBindingUtil.setContentView<ActAllDoneBinding>(this, R.layout.act_all_done)
            .apply {
                viewModel = vm
                lifecycleOwner = this@AllDoneActivity
            }

        return vm
    }

    override fun handleBack() {
        if (viewModel !is BiometricViewModel) {
            navigateTo(HomeActivity::class, newTask = true)
        }
    }

    fun onAddPaymentLater(v: View) {
        navigateTo(HomeActivity::class, newTask = true)
        trackViewClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun onAddPaymentMethod(v: View) {
        navigateTo(
            AddPaymentMethodActivity::class,
            extras = AddPaymentMethodActivity.createArguments(AddPaymentMethodMode.REGISTRATION)
        )
        trackViewClick(v, CoreAnalytics.ClickType.BUTTON)
    }

    /**
     * This runs again on each resume, so coming back from the payment screen refreshes the flag.
     */
    override fun onResume() {
        super.onResume()

        viewModel.checkGPay()

    }

}
