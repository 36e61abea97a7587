/*
 * Drives the profile form at the end of registration. onComplete runs every field check, then
 * submits through the view model if it reports that it can submit. The view model's result event
 * picks the next screen: home when skipAddPayment is set, and the all-done screen otherwise. The
 * profile screen is closed in both cases. Back opens a dialog that offers to log out, unless the
 * view model is biometric.
 */
package com.fenbenix.chevron.feature.register

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActCompleteProfileBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.security.BiometricViewModel
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidEmail

class CompleteProfileActivity : BaseChevronActivity<CompleteProfileViewModel>() {

    override fun createViewModel(): CompleteProfileViewModel {
        val vm =
            ViewModelProvider(this, viewModelFactory).get(CompleteProfileViewModel::class.java)
        DataBindingUtil.setContentView<ActCompleteProfileBinding>(this, R.layout.act_complete_profile)
            .apply {

                vm.resultEvents.observe(this@CompleteProfileActivity, EventObserver {
                    if (it.skipAddPayment) {
                        navigateTo(HomeActivity::class, finishCurrent = true)
                    } else {
                        navigateTo(AllDoneActivity::class, finishCurrent = true)
                    }

                })

                viewModel = vm
                lifecycleOwner = this@CompleteProfileActivity
            }
        return vm
    }

    override fun handleBack() {
        // In the biometric case back does nothing here, so the user stays on the form.
        if (!viewModel.isBiometric()) {
            CustomStyledDialog(
                this,
                lifecycle,
                analyticsHelper,
                viewModel.screenTitle()
            ).apply {
                setTitle(R.string.dialog_cancel_firstname)
                setBody(
                    if (viewModel.skipAddPayment)
                        R.string.dialog_cancel_registration_skip_add_message
                    else
                        R.string.dialog_cancel_registration_message
                )
                setButtonAction(R.string.button_info, null)
                // The button gets a null action, so only this log-out link does any work.
                setLinkAction(R.string.link_log_out) {
                    viewModel.apply {
                        authApi.logOut()
                    }
                }
                show()
            }

        }
    }

    fun onComplete(v: View) {
        with(viewModel) {

            // Each check is a separate if, so one tap marks every failing field at once. An
            // invalid email is reported through the shared errorMessage rather than a field error.
            if (firstName.get().isNullOrBlank())
                firstNameError.set(R.string.field_required)
            if (lastName.get().isNullOrBlank())
                lastNameError.set(R.string.last_name_required)
            if (!email.get().isValidEmail())
                errorMessage.set(StringFormatter(R.string.enter_valid_email, arrayOf<String>().asList(), false))

            validateZip()
            validateBirthDate()

            // This is called after every check, so canSubmit is recomputed before it is read
            // below.
            updateCanSubmit()

            if (canSubmit.get()) {
                loading.value = true
                setKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
                completeProfile()
            }
        }

        // The click is tracked whether or not the form was submitted.
        trackButtonClick(v)
    }
}
