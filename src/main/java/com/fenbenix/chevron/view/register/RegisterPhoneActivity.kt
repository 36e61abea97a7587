/*
 * Runs the phone step of sign-up: it builds the view model, binds the layout and, when a non-blank
 * identifier arrives in the extras, shows it with the PayPal icon in place of the phone icon.
 * Events from the view model drive the flow. An OTP request shows an SMS consent dialog, a
 * successful OTP request opens CodeActivity for a result, and a switch request replaces this
 * screen with the email screen. BrainTree events are routed here too. Activity results go first to
 * the code-screen check, then to the BrainTree helper, and only then to the base class.
 */
package com.fenbenix.chevron.view.register

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.databinding.ActRegisterPhoneBinding
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CodeActivity
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel
import com.fenbenix.common.utils.Alert
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils
import com.fenbenix.common.utils.log

class RegisterPhoneActivity : BaseChevronActivity<RegisterPhoneActivityViewModel>() {

    companion object {

        /**
         * Extra key written by getBundle and read back in init to prefill the identifier.
         */
        private const val PAY_PAL_PHONE_EXTRA = "PAY_PAL_PHONE_EXTRA"
        /**
         * Request code for launching CodeActivity, matched again in onActivityResult.
         */
        private const val CODE_REQUEST_CODE = 97

        /**
         * With the default empty string, init leaves the identifier and icons unchanged, because
         * blank values are skipped.
         */
        fun getBundle(phone: String = ""): Bundle =
            Bundle().apply { putString(PAY_PAL_PHONE_EXTRA, phone) }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only the code-screen request with result 42 continues to registerEmail; any other result
        // for that request falls through to the BrainTree helper and then to super.
        if (requestCode == CODE_REQUEST_CODE && resultCode == 42) {
            viewModel.registerEmail()
        } else if (!viewModel.brainTreeHelper.handleResult(
                requestCode,
                resultCode,
                data,
                viewModel.supervisor
            )
        ) {
            // Reached only when handleResult returns false, so results the helper consumes never
            // reach the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun rootDetected(state: InAuthHelper.RootDetected) {
        // Marks the state as handled here, and the rooted-device alert comes from the view model.
        state.handled = true
        viewModel.showDeviceRootedAlert()
    }

    override fun init(): RegisterPhoneActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RegisterPhoneActivityViewModel::class.java).apply {
                // Inflated inside apply, so `this` below is the view model being assigned to the
                // binding.
                val binding = DataBindingUtil.setContentView<ActRegisterPhoneBinding>(
                    this@RegisterPhoneActivity,
                    R.layout.act_register_phone
                )
                binding.viewModel = this

                // orEmpty turns a missing extra into "", so one blank check covers both the absent
                // and the empty case, and the icons keep their view-model defaults.
                intent.getStringExtra(PAY_PAL_PHONE_EXTRA).orEmpty().let {
                    if (it.isNotBlank()) {
                        identifier.set(it)
                        showPayPalIcon.set(true)
                        showPhoneIcon.set(false)
                    }
                }
            }

        // Agree confirms the OTP request, while Cancel skips the phone step and goes to
        // registerEmail instead.
        viewModel.otpRequested.observe(this, EventObserver<Unit> {
            KeyboardUtils.hideKeyboard(this@RegisterPhoneActivity)
            Alert.alert(this, commonAnalytics)
                .title(R.string.get_code)
                .message(R.string.sms_consent)
                .positive(R.string.agree, {
                    analyticsHelper.trackTapAgreeGetCode()
                    viewModel.otpRequestConfirmed()
                })
                .negative(R.string.cancel, {
                    analyticsHelper.trackTapCancelGetCode()
                    viewModel.registerEmail()
                }).show()

        })

        // The code screen's result returns through onActivityResult under CODE_REQUEST_CODE.
        viewModel.otpRequestSucceeded.observe(this, EventObserver {
            startActivityForResult(
                CodeActivity::class, requestCode = CODE_REQUEST_CODE,
                extrasBundle = CodeActivity.getBundle(it.identifier, CodeRequestType.Register)
            )
        })

        viewModel.switchToEmailRequested.observe(this, EventObserver {
            // finishCurrent = true replaces this screen, so going back does not return to the
            // phone step.
            startActivity(
                RegisterEmailActivity::class,
                extrasBundle = RegisterEmailActivity.getBundle(it.email),
                finishCurrent = true
            )
        })

        viewModel.brainTreeHelper.brainTreeEvents.observe(this, EventObserver {
            // StartForResult launches the helper's intent, whose result comes back through
            // onActivityResult into handleResult. Errors are reported with the PayPal tender and
            // the event's retry action.
            when (it) {
                is BrainTreeHelper.BrainTreeEvent.StartForResult -> startActivityForResult(
                    it.intent,
                    it.requestCode
                )
                is BrainTreeHelper.BrainTreeEvent.RegisterWithPayPalSuccess -> viewModel.onRegisterWithPayPalSuccess()
                is BrainTreeHelper.BrainTreeEvent.RegisterWithPayPalError -> viewModel.handleNetworkError(
                    it.exception,
                    PayMethodType.PAYPAL.getTender(),
                    it.retry
                )
                // Canceled is matched by equality rather than a type check. Any other event is
                // only logged by its class name.
                BrainTreeHelper.BrainTreeEvent.RegisterWithPayPalCanceled -> viewModel.onRegisterWithPayPalCancel()
                else -> log("Received unhandled BrainTreeEvent: ${it::class.simpleName}")
            }
        })

        return viewModel
    }
}
