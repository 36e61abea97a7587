/*
 * Hosts the name step of registration. The email and phone extras are read into the view model,
 * with a missing one becoming an empty string. Once the view model reports that the profile was
 * updated, the PIN creation screen is started.
 */
package com.fenbenix.chevron.view.register

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActNameBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel
import com.fenbenix.common.utils.EventObserver

class RegisterNameActivity : BaseChevronActivity<RegisterNameActivityViewModel>() {
    override fun init(): RegisterNameActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[RegisterNameActivityViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActNameBinding>(this, R.layout.act_name)
        viewModel.email = intent.getStringExtra(EMAIL).orEmpty()
        viewModel.phone = intent.getStringExtra(PHONE).orEmpty()
        // After the profile is saved, registration continues to the PIN step (the live PIN screen).
        viewModel.profileUpdated.observe(this, EventObserver {
            startActivity(CreatePinActivity::class)
        })
        binding.viewModel = viewModel
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        // Tracks the screen each time the activity starts, using the view model's screen name.
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    companion object {
        private const val EMAIL = "EMAIL"
        private const val PHONE = "PHONE"

        /**
         * Either argument can be omitted and is then stored as an empty string, which init reads
         * back unchanged.
         */
        fun getBundle(email: String = "", phone: String = "") = Bundle().apply {
            putString(EMAIL, email)
            putString(PHONE, phone)
        }
    }
}
