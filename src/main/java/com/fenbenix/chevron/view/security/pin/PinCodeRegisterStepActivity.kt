/*
 * Shows the PIN registration step and, once the view model reports that registration is complete,
 * shows a check-mark dialog whose text depends on whether PayPal is linked. When that dialog is
 * dismissed, the activity routes to the next screen. The view model comes from the shared factory,
 * is bound to the layout and is returned to the base class from init. On each resume the soft
 * keyboard is shown, and on each start the screen name is reported to analytics.
 */
package com.fenbenix.chevron.view.security.pin

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActPinCodeRegisterStepBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.view.home.account.AddEmailActivity
import com.fenbenix.chevron.view.register.RegisterLinkPaymentActivity
import com.fenbenix.chevron.feature.security.BiometricActivity
import com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel
import com.fenbenix.chevron.viewModel.security.BiometricRequestPlace
import com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils

class PinCodeRegisterStepActivity : BaseChevronActivity<PinCodeRegisterActivityViewModel>() {
    override fun init(): PinCodeRegisterActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PinCodeRegisterActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActPinCodeRegisterStepBinding>(this, R.layout.act_pin_code_register_step)

        viewModel.registrationCompleted.observe(this, EventObserver {
            // Both flags are read once, when the event arrives, so the routing uses their values
            // from that moment, while canAuthenticate is checked only when the dialog is
            // dismissed.
            val payPalLinked = viewModel.isPayPallLinked()
            val hasEmail = viewModel.hasEmail()
            showCheckMarkDialog(
                if (payPalLinked) {
                    R.string.act_terms__account_created_paypal_linked
                } else {
                    R.string.act_terms__account_created
                }, onDismiss = {
                    when {
                        /**
                         * PayPal настроен, показываем процедуру аутентификации
                         */
                        payPalLinked && viewModel.canAuthenticate() -> startActivity(
                            BiometricActivity::class,
                            extra = BiometricActivity.getBundle(
                                BiometricRequestPlace.Registration()
                            ),
                            finishCurrent = true
                        )
                        /** Если email не указан */
                        !hasEmail -> {
                            // Reached when there is no email and PayPal is unlinked or biometrics
                            // are unavailable, e.g. PayPal linked, canAuthenticate false, no email
                            // leads here and not to biometrics.
                            startActivity(
                                AddEmailActivity::class,
                                extra = AddEmailActivity.getBundle(AddEmailViewModel.AddEmailType.REGISTRATION),
                                finishCurrent = true
                            )
                        }
                        /**
                         * PayPal не настроен, высылаем на экран настройки платежа
                         */
                        !payPalLinked -> {
                            // Reached only when an email is present and PayPal is not linked.
                            startActivity(RegisterLinkPaymentActivity::class, finishCurrent = true)
                        }
                        /** В остальном просто переходим на главную страничку */
                        else -> {
                            // Reached when PayPal is linked, authentication is unavailable and an
                            // email exists.
                            startActivity(HomeActivity::class, finishCurrent = true)
                        }
                    }
                })
        })

        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData used in binding expressions update the views.
        binding.lifecycleOwner = this
        return viewModel!!
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showKeyboardInWindow(this)
    }

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }
}
