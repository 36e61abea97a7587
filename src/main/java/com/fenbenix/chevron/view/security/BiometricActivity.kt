/*
 * Sets up the biometric screen: it gets a BiometricViewModel, binds act_biometric to it, and
 * forwards each authState event to a BiometricStateListener built with this activity.
 */
package com.fenbenix.chevron.view.security

import databinding.BiometricBinding
import biometric.BiometricViewModel
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import event.EventObserver
import secure.BaseSecureActivity
import biometricui.BiometricStateListener
import viewmodel.BaseViewModel

class BiometricActivity : BaseSecureActivity() {

    override fun initViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[BiometricViewModel::class.java]
        val binding = DataBindingUtil.setContentView<BiometricBinding>(
            this,
            R.layout.act_biometric
        )
        // EventObserver wraps the listener, and the observation is tied to this activity's
        // lifecycle.
        viewModel.authState.observe(this, EventObserver(BiometricStateListener(this)))
        binding.viewModel = viewModel
        return viewModel
    }
}
