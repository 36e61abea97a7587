/*
 * Handles the complete-profile screen's callbacks through one function object whose kind picks the
 * behaviour. With kind 0, capturedValue is cast to CompleteProfileActivity and each
 * CompleteProfileInteraction updates or checks state on its view model; with any other kind,
 * capturedValue is cast to a FocusManager and focus is cleared for a keyboard action. Edits write
 * straight into view-model state, losing focus checks single fields, and the submit interaction
 * runs every check before it starts the completion coroutine. If capturedValue or the argument
 * does not match the kind, the casts throw ClassCastException.
 */
package com.fenbenix.chevron.feature.register.profile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidEmail
import com.fenbenix.utils.extensions.whitespaceRegex

class CompleteProfileInteractionHandler(val capturedValue: Any?, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val activity = capturedValue as CompleteProfileActivity
                val interaction = it as CompleteProfileInteraction
                when (interaction) {
                    CompleteProfileInteraction.BackSelected -> {
                        activity.viewModel.onBack()
                    }

                    is CompleteProfileInteraction.FirstNameChanged -> {
                        // Every match of whitespaceRegex is removed before storing, so the stored
                        // name never contains those matches; no error is cleared here.
                        activity.viewModel.firstName.value =
                            interaction.value.replace(whitespaceRegex, "")
                    }

                    is CompleteProfileInteraction.FirstNameFocusChanged -> {
                    }

                    is CompleteProfileInteraction.LastNameChanged -> {
                        activity.viewModel.lastName.value =
                            interaction.value.replace(whitespaceRegex, "")
                    }

                    is CompleteProfileInteraction.LastNameFocusChanged -> {
                    }

                    is CompleteProfileInteraction.EmailChanged -> {
                        // Email is stored exactly as typed; it is checked only on focus loss or on
                        // submit.
                        activity.viewModel.email.value = interaction.value
                    }

                    is CompleteProfileInteraction.EmailFocusChanged -> {
                        activity.viewModel.apply {
                            // Gaining focus clears the error. On losing focus, an empty email
                            // leaves emailError unchanged, and any other value sets or clears it
                            // by isValidEmail.
                            if (interaction.value) {
                                emailError.value = null
                            } else if (email.value.isNotEmpty()) {
                                if (email.value.isValidEmail()) {
                                    emailError.value = null
                                } else {
                                    // The email error is wrapped in StringFormatter, while the
                                    // name errors take the bare resource id.
                                    emailError.value = StringFormatter(
                                        com.fenbenix.chevron.common.R.string.model_check_email_and_password_keyboard_invalid_email
                                    )
                                }
                            }
                        }
                    }

                    is CompleteProfileInteraction.ZipChanged -> {
                        activity.viewModel.zip.value = interaction.value
                    }

                    is CompleteProfileInteraction.ZipFocusChanged -> {
                        if (interaction.value) {
                            // Here 0 stands for no zip error, set while the field has focus;
                            // validateZip runs only when focus leaves.
                            activity.viewModel.zipError.value = 0
                        } else {
                            activity.viewModel.validateZip()
                        }
                    }

                    is CompleteProfileInteraction.DobChanged -> {
                        activity.viewModel.dob.value = interaction.value
                    }

                    is CompleteProfileInteraction.DobFocusChanged -> {
                        // Same pattern as zip: clear to 0 on focus gain, validateDob on focus
                        // loss.
                        if (interaction.value) {
                            activity.viewModel.dobError.value = 0
                        } else {
                            activity.viewModel.validateDob()
                        }
                    }

                    CompleteProfileInteraction.AgreementChecked -> {
                        // Each event flips the flag, so two AgreementChecked events in a row
                        // restore the original value.
                        activity.viewModel.agreementChecked.value =
                            !activity.viewModel.agreementChecked.value
                    }

                    is CompleteProfileInteraction.CompleteProfileClicked -> {
                        activity.viewModel.apply {
                            // None of these checks return early, so all invalid fields get their
                            // errors in one tap. A non-blank name does not clear an earlier name
                            // error here.
                            if (firstName.value.isBlank()) {
                                firstNameError.value =
                                    com.fenbenix.chevron.common.R.string.model_complete_profile_keyboard_invalid_first_name
                            }

                            if (lastName.value.isBlank()) {
                                lastNameError.value =
                                    com.fenbenix.chevron.common.R.string.model_complete_profile_keyboard_invalid_last_name
                            }

                            // Unlike the focus-loss path, this check is not skipped when the email
                            // is empty.
                            if (!email.value.isValidEmail()) {
                                emailError.value =
                                    StringFormatter(com.fenbenix.chevron.common.R.string.model_check_email_and_password_keyboard_invalid_email)
                            }

                            validateZip()
                            validateDob()
                            validateAgreement()

                            // isValid is read only after all checks have run; if it is true,
                            // loading starts, the keyboard is hidden and completeProfileBlock is
                            // launched.
                            if (isValid.value) {
                                isLoading.value = true
                                setKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
                                launchCoroutine(this.completeProfileBlock(this))
                            }
                        }
                        // handleAction runs with the interaction's value whether or not validation
                        // passed.
                        BaseChevronActivity.handleAction(activity, interaction.value)
                    }
                }
            }


            else -> {
                // Any kind other than 0 only clears focus; the scope cast checks the argument's
                // type, and the scope is not used.
                val manager = capturedValue as FocusManager
                val it = it as KeyboardActionScope
                manager.clearFocus()
            }
        }


    }
}
