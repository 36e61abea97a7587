/*
 * Final registration screen. initBinding binds AllDoneViewModel and launches AllDoneLaunchJob once
 * the lifecycle reaches STARTED, and every onResume launches AllDoneStateJob through the view
 * model. Two layout button callbacks either go to HomeActivity and finish this screen, or open
 * AddPaymentMethodActivity in registration mode, each recording the click.
 */
package com.fenbenix.chevron.view.register

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import biometric.BiometricViewModel
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.view.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.view.home.account.AddPaymentMethodMode
import com.fenbenix.core.utils.CoreAnalytics
import databinding.AllDoneBinding
import register.AllDoneStateJob
import register.AllDoneViewModel
import registerview.AllDoneLaunchJob
import viewmodel.BaseViewModel

class AllDoneActivity : BaseChevronActivity() {

    @SuppressLint("MissingSuperCall")
    override fun handleBackPressed() {
        // Back goes home and finishes this screen unless the view model is a BiometricViewModel,
        // in which case back does nothing. The base back handling is not called in either case.
        when (viewModel) {
            !is BiometricViewModel -> {
                launchActivity(HomeActivity::class, finish = true)
            }
        }
    }

    override fun initBinding(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(AllDoneViewModel::class.java)
        val binding = DataBindingUtil.setContentView<AllDoneBinding>(this, R.layout.act_all_done)
        // The job starts only once the activity is STARTED and is suspended while the activity is
        // below that state.
        lifecycleScope.launchWhenStarted(AllDoneLaunchJob(this))

        binding.viewModel = viewModel

        return viewModel
    }

    /**
     *
     * callback for UI button
     *
     */
    fun onAddPaymentLater(v: View) {
        launchActivity(
            HomeActivity::class,
            finish = true,
        )
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    /**
     *
     * callback for UI button
     *
     */
    fun onAddPaymentMethod(v: View) {

        launchActivity(
            kClass = AddPaymentMethodActivity::class,
            arguments =
            AddPaymentMethodActivity.buildArguments(
                AddPaymentMethodMode.REGISTRATION,
            ),
        )
        trackViewClick(v)
    }


    override fun onResume() {
        // After the base resume, a fresh AllDoneStateJob is launched each time the user returns to
        // this screen.
        super.onResume()
        (viewModel as AllDoneViewModel).launchJob(AllDoneStateJob(this.viewModel as AllDoneViewModel))
    }
}
