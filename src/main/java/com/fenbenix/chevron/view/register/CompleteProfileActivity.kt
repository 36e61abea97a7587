/*
 * Profile form step of registration. initBinding binds CompleteProfileViewModel and routes its
 * events and field events to handler classes tied to this activity's lifecycle. onComplete clears
 * old errors, checks names, email, address and phone, and submits through SubmitProfileJob only
 * when the view model reports the form valid. Back press asks for confirmation, and confirming
 * logs the user out.
 */
package com.fenbenix.chevron.view.register

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import biometric.BiometricViewModel
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CustomStyledDialog
import com.fenbenix.core.viewModel.base.BaseFenbenixPhoneViewModel
import com.fenbenix.utils.BadgeLabel
import databinding.CompleteProfileBinding
import observer.FunctionObserver
import register.CompleteProfileViewModel
import register.SubmitProfileJob
import registerview.ProfileEventHandler
import registerview.ProfileFieldObserver
import validation.EmailValidator
import viewmodel.BaseViewModel

class CompleteProfileActivity : BaseChevronActivity() {

    @SuppressLint("MissingSuperCall")
    override fun handleBackPressed() {
        // Unless the view model is a BiometricViewModel, back opens a cancel dialog instead of
        // leaving. The primary button has no action attached, and the secondary one logs out
        // through appUpdateManager.
        when (viewModel) {
            !is BiometricViewModel -> {
                CustomStyledDialog(this, lifecycle, analyticsHelper, "enrollCompleteProfile").apply {
                    setTitle(R.string.complete_profile_cancel_title)
                    setMessage(
                        if ((viewModel as CompleteProfileViewModel).isLoyaltyEnabled) {
                            R.string.complete_profile_cancel_msg
                        } else {
                            R.string.complete_profile_loyalty_disabled_cancel_msg
                        },
                    )
                    setPrimaryButton(R.string.no_continue, null)

                    setSecondaryButton(
                        R.string.yes_cancel,
                    ) {
                        (viewModel as CompleteProfileViewModel).appUpdateManager.logOut()
                    }
                }.show()
            }
        }
    }

    override fun initBinding(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[CompleteProfileViewModel::class.java]
        val binding = DataBindingUtil.setContentView<CompleteProfileBinding>(this, R.layout.act_complete_profile)

        // Both observers are bound to this activity as lifecycle owner.
        viewModel.events.observe(this, FunctionObserver(ProfileEventHandler(this)))
        viewModel.fieldEvents.observe(this, FunctionObserver(ProfileFieldObserver(this)))

        binding.viewModel = viewModel

        return viewModel
    }

    fun onComplete(v: View) {
        val viewModel = viewModel as CompleteProfileViewModel
        // Errors from an earlier attempt are cleared first. Every check then runs without stopping
        // early, so a blank first name and a bad email both show their errors after one tap.
        viewModel.clearErrors()

        if (viewModel.firstName.get().isNullOrBlank()) {
            viewModel.firstNameError.set(R.string.first_name_can_not_be_blank)
        }

        if (viewModel.lastName.get().isNullOrBlank()) {
            viewModel.lastNameError.set(R.string.last_name_can_not_be_blank)
        }

        if (!EmailValidator.isValid(viewModel.email.get())) {
            viewModel.emailError.set(BadgeLabel(R.string.invalid_email, emptyArray<String>().asList(), false))
        }

        viewModel.validateAddress()

        viewModel.validatePhone()

        // isValid is read only after the address and phone checks. On success, the submitting flag
        // is set and the keyboard hidden before SubmitProfileJob is launched.
        if (viewModel.isValid.get()) {
            viewModel.isSubmitting.set(true)
            viewModel.postKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
            viewModel.launchJob(SubmitProfileJob(viewModel))
        }

        trackViewClick(v)
    }

    companion object {
        const val UNUSED_INT = 0
    }
}
