/*
 * Runs the login screen where the user enters an identifier. On setup it gets the view model,
 * binds it to the layout, and observes two one-shot events. A register click opens the terms and
 * privacy screen. An OTP request opens the code-entry screen for a login. A rooted-device state is
 * flagged as handled, and the alert for it is raised through the view model.
 */
package com.fenbenix.chevron.view.login

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActLoginIdentifierBinding
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CodeActivity
import com.fenbenix.chevron.view.register.RegisterTermsPrivacyActivity
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel
import com.fenbenix.common.utils.EventObserver

class LoginIdentifierActivity : BaseChevronActivity<LoginIdentifierViewModel>() {

    override fun onStart() {
        super.onStart()
        // Tracking runs on every start, including each return from the background, not only on
        // first creation.
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun rootDetected(state: InAuthHelper.RootDetected) {
        // The flag is set before the alert is requested, and the alert is left to the view model
        // instead of being shown by the activity directly.
        state.handled = true
        viewModel.showDeviceRootedAlert()
    }

    override fun init(): LoginIdentifierViewModel {
        // The binding is created inside apply, so the bare `this` assigned to the layout's
        // viewModel is the view model, not the activity.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginIdentifierViewModel::class.java).apply {
            DataBindingUtil.setContentView<ActLoginIdentifierBinding>(
                this@LoginIdentifierActivity,
                R.layout.act_login_identifier
            )
                .viewModel =
                this

            registerClicked.observe(
                this@LoginIdentifierActivity,
                EventObserver {
                    startActivity(RegisterTermsPrivacyActivity::class)
                }
            )

            otpRequested.observe(
                this@LoginIdentifierActivity,
                EventObserver {
                    // The event's identifier is forwarded unchanged, paired with the Login request
                    // type, so the code screen knows which flow it is completing.
                    startActivity(
                        CodeActivity::class,
                        extrasBundle = CodeActivity.getBundle(it.identifier, CodeRequestType.Login)
                    )
                }
            )
        }

        return viewModel
    }
}
