/*
 * Shows the biometric screen. It creates the view model and binds it to the layout. Any event
 * emitted on events counts as success: the screen returns RESULT_OK and closes.
 */
package com.fenbenix.chevron.feature.security

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActBiometricBinding
import com.fenbenix.chevron.feature.security.auth.BaseAuthActivity
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.EventObserver

class BiometricActivity : BaseAuthActivity<BiometricViewModel>() {

    override fun createViewModel(): BiometricViewModel {
        val viewModel: BiometricViewModel =
            ViewModelProvider(this, viewModelFactory).get(BiometricViewModel::class.java)

        val binding: ActBiometricBinding =
            DataBindingUtil.setContentView(this, R.layout.act_biometric)

        // The event carries Unit, so its arrival is the only signal.
        viewModel.events.observe(this, EventObserver<Unit> {
            setResult(RESULT_OK)
            finish()
        })

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        return viewModel
    }
}
