/*
 * Runs the email step of registration. An email passed in PAY_PAL_EMAIL_EXTRA is prefilled and the
 * PayPal icon is shown; otherwise the view model is asked to check for a PayPal email. View-model
 * events drive navigation: an OTP request opens CodeActivity for a result, a switch to phone
 * replaces this screen with RegisterPhoneActivity, and BrainTree events either launch activities
 * or report PayPal outcomes back to the view model. onActivityResult routes the code result and
 * the BrainTree results before handing anything else to the base class.
 */
package com.fenbenix.chevron.view.register

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.databinding.ActRegisterEmailBinding
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CodeActivity
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.log

class RegisterEmailActivity : BaseChevronActivity<RegisterEmailActivityViewModel>() {
    override fun init(): RegisterEmailActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[RegisterEmailActivityViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActRegisterEmailBinding>(this, R.layout.act_register_email)
        binding.viewModel = viewModel
        val email = intent.getStringExtra(PAY_PAL_EMAIL_EXTRA).orEmpty()
        // A missing extra becomes an empty string, so blank values, including the getBundle
        // default, take the checkPayPalEmail path.
        if (!email.isBlank()) {
            viewModel.identifier.set(email)
            viewModel.showPayPalIcon.set(true)
        } else {
            viewModel.checkPayPalEmail()
        }
        viewModel.otpRequested.observe(this, EventObserver { (identifier) ->
            startActivityForResult(CodeActivity::class, requestCode = CODE_REQUEST_CODE, extrasBundle = CodeActivity.getBundle(identifier, CodeRequestType.Register))
        })
        viewModel.switchToPhoneRequested.observe(this, EventObserver { (phone) ->
            startActivity(RegisterPhoneActivity::class, extrasBundle = RegisterPhoneActivity.getBundle(phone), finishCurrent = true)
        })
        viewModel.brainTreeHelper.brainTreeEvents.observe(this, EventObserver {
            when (it) {
                is BrainTreeHelper.BrainTreeEvent.StartForResult -> startActivityForResult(it.intent, it.requestCode)
                is BrainTreeHelper.BrainTreeEvent.RegisterWithPayPalSuccess -> viewModel.onRegisterWithPayPalSuccess()
                is BrainTreeHelper.BrainTreeEvent.RegisterWithPayPalError -> viewModel.handleNetworkError(it.exception, PayMethodType.PAYPAL.getTender(), it.retry)
                // This event is a singleton, so it is matched by equality rather than by a type
                // check; any other event type is only logged.
                BrainTreeHelper.BrainTreeEvent.RegisterWithPayPalCanceled -> viewModel.onRegisterWithPayPalCancel()
                else -> log("Received unhandled BrainTreeEvent: ${it::class.simpleName}")
            }
        })
        return viewModel
    }

    /**
     * Flags the rooted-device state as handled by this screen and shows the view model's alert.
     */
    override fun rootDetected(state: InAuthHelper.RootDetected) {
        state.handled = true
        viewModel.showDeviceRootedAlert()
    }

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 42 is the result code CodeActivity sends back for this flow
            CODE_REQUEST_CODE == requestCode && 42 == resultCode -> viewModel.registerPhone()
            // Reached only for other request or result codes; handleResult returns true when it
            // consumed the result, and otherwise the base class receives it.
            viewModel.brainTreeHelper.handleResult(requestCode, resultCode, data, viewModel.supervisor) -> Unit // handled
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Request code for the CodeActivity launch, matched again in onActivityResult.
         */
        private const val CODE_REQUEST_CODE = 98
        private const val PAY_PAL_EMAIL_EXTRA = "PAY_PAL_EMAIL_EXTRA"

        fun getBundle(email: String = "") = Bundle().apply {
            putString(PAY_PAL_EMAIL_EXTRA, email)
        }
    }
}
