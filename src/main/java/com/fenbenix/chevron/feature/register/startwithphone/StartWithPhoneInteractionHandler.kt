/*
 * Turns phone-entry events into StartWithPhoneScreenInteractions and then handles them, with kind
 * choosing the role. Kinds 0, 1 and 2 cast capturedValue to an interaction callback and pass it
 * KeyboardActionDone, PhoneNumberChanged or Continue built from the argument. Any other kind casts
 * capturedValue to StartWithPhoneActivity and applies the interaction. A typed number is cut to a
 * length chosen from its prefix, paired with a matching mask and written into phoneState.
 * Continue, and Done on a valid number, then request an OTP with the stripped number.
 */
package com.fenbenix.chevron.feature.register.startwithphone

import androidx.compose.foundation.text.KeyboardActionScope

import com.fenbenix.chevron.common.phoneRegex
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.utils.extensions.phoneDigitsRegex

/**
 * The callback casts cannot check the lambda's parameter type at run time, so a wrong callback
 * fails only when it is called.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class StartWithPhoneInteractionHandler(val capturedValue: Any?, val kind: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val function = capturedValue as (StartWithPhoneScreenInteractions) -> Unit
                // This cast only checks the argument's type and throws if it is not a
                // KeyboardActionScope; the scope is not used.
                it as KeyboardActionScope
                function(StartWithPhoneScreenInteractions.KeyboardActionDone)
            }

            1 -> {
                val function = capturedValue as (StartWithPhoneScreenInteractions) -> Unit
                function(StartWithPhoneScreenInteractions.PhoneNumberChanged(it as String))
            }

            2 -> {
                val function = capturedValue as (StartWithPhoneScreenInteractions) -> Unit
                function(StartWithPhoneScreenInteractions.Continue(it as String))
            }

            else -> {
                val activity = capturedValue as StartWithPhoneActivity
                val interaction = it as StartWithPhoneScreenInteractions
                when (interaction) {
                    StartWithPhoneScreenInteractions.Back -> {
                        activity.viewModel.onBack()
                    }

                    is StartWithPhoneScreenInteractions.PhoneNumberChanged -> {
                        val filteredPhoneResponse = interaction.value
                        val resultNum: String
                        val resultFormat: String
                        // The prefix of the raw input sets the maximum length: "+1" gives 12, any
                        // other "+" gives 11, a leading "1" gives 11, and anything else gives 10.
                        val phoneDigits = when {
                            filteredPhoneResponse.startsWith("+1") -> {
                                12
                            }

                            filteredPhoneResponse.startsWith("+") -> {
                                11
                            }

                            filteredPhoneResponse.startsWith("1") -> {
                                11
                            }

                            else -> {
                                10
                            };
                        }
                        // Matches of phoneRegex are removed first, so the length limit applies to
                        // what remains.
                        val outNumber = filteredPhoneResponse.replace(phoneRegex, "")

                        // Keeps at most phoneDigits characters: with "15551234567890" and
                        // phoneDigits 11, "15551234567" is kept if phoneRegex removes nothing.
                        resultNum = outNumber?.substring(0, Math.min(outNumber.length, phoneDigits)) ?: ""

                        // Each mask has exactly phoneDigits '#' slots: 12, 11 or 10.
                        resultFormat = when (phoneDigits) {
                            12 -> {
                                "## (###) ###-####"
                            }

                            11 -> {
                                "# (###) ###-####"
                            }

                            else -> {
                                "(###) ###-####"
                            }
                        }

                        val increasedLength = filteredPhoneResponse.let {
                            // True for "+44…" but false for "+1…" and for input without '+'. This
                            // marks non-"+1" international input.
                            it.length > 1 && it.contains('+') && it[1] != '1'
                        }

                        // copy keeps phoneState's other fields. The number is valid only at
                        // exactly phoneDigits characters and without increasedLength, so "+" input
                        // not followed by "1" is never valid.
                        activity.viewModel.phoneState.run {
                            updateAndGet {
                                value.copy(
                                    phone = resultNum,
                                    phoneFormat = resultFormat,
                                    increasedPhoneLength = increasedLength,
                                    isPhoneValid = (resultNum.length == phoneDigits) && !increasedLength
                                )
                            }
                        }

                    }

                    is StartWithPhoneScreenInteractions.Continue -> {
                        val nextAction = interaction
                        // Matches of phoneDigitsRegex are removed from the stored phone, and a
                        // null phone becomes an empty string.
                        val phone = activity.viewModel.phoneState.value.phone?.replace(
                            phoneDigitsRegex, ""
                        ) ?: ""
                        // Unlike KeyboardActionDone, Continue does not check isPhoneValid before
                        // requesting the OTP.
                        activity.viewModel.isLoading.value = true
                        activity.viewModel.launchCoroutine(
                            activity.viewModel.requestOtpCall(
                                phone
                            )
                        )
                        // handleAction runs right after the coroutine is launched and does not
                        // wait for the OTP request.
                        BaseChevronActivity.handleAction(activity, nextAction.value)
                    }

                    StartWithPhoneScreenInteractions.KeyboardActionDone -> {
                        // Pressing Done on an invalid number does nothing: no loading state and no
                        // request.
                        if (activity.viewModel.phoneState.value.isPhoneValid) {
                            val phone = activity.viewModel.phoneState.value.phone?.replace(
                                phoneDigitsRegex, ""
                            ) ?: ""
                            activity.viewModel.isLoading.value = true
                            activity.viewModel.launchCoroutine(
                                activity.viewModel.requestOtpCall(
                                    phone
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
