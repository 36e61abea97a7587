/*
 * Binds the Venmo sign-up screen to its view model and opens the terms and privacy screen whenever
 * the view model emits a sign-up request. On every start it tells the view model that the screen
 * has been shown.
 */
package com.fenbenix.chevron.view.register.venmo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActVenmoSignUpBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.register.RegisterTermsPrivacyActivity
import com.fenbenix.chevron.viewModel.register.venmo.VenmoSignUpActivityViewModel
import com.fenbenix.common.utils.Event

class VenmoSignUpActivity : BaseChevronActivity<VenmoSignUpActivityViewModel>() {

    override fun init(): VenmoSignUpActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(VenmoSignUpActivityViewModel::class.java)
        DataBindingUtil.setContentView<ActVenmoSignUpBinding>(this, R.layout.act_venmo_sign_up)
            .apply { setViewModel(viewModel) }

        // The Event is unwrapped once, so a re-delivered last value on re-subscription
        // does not start the terms screen again.
        viewModel.signUpRequested.observe(
            this,
            Observer<Event<Unit>> { event ->
                event?.getContent()?.let { startActivity(RegisterTermsPrivacyActivity::class) }
            }
        )

        return viewModel
    }

    /**
     * This runs on every onStart, so it also fires when the user comes back from the terms screen,
     * not only on first display.
     */
    override fun onStart() {
        super.onStart()
        viewModel.setShownFlag()
    }
}
