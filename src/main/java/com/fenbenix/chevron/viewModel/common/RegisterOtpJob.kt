/*
 * Starts a registration with an OTP and applies the inAuth response. Usable tokens update the
 * preferences and go to the view model's onRegistrationStarted. A response whose tokens are blank
 * is shown as an error instead. On a FenbenixException the retry given to handleOtpError goes back
 * through viewModel.register with the same identifier, channel and otp, not through this job
 * object.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.utils.chevLog
import kotlinx.coroutines.CoroutineScope

class RegisterOtpJob(
        private val viewModel: CodeActivityViewModel,
        private val identifier: String,
        private val channel: Channel,
        private val otp: String
) {
        suspend fun CoroutineScope.invoke() {
                try {
                        val response =
                                viewModel.authApi.startRegistration(
                                        identifier,
                                        channel,
                                        otp,
                                        viewModel.inAuthHelper.getRegPayload()
                                )
                        viewModel.inAuthHelper.handleRegResponse(response.inAuthResponse)
                        val tokens = response.tokens

                        // Both tokens must contain non-whitespace text; for example, a
                        // refreshToken of " " fails isNotBlank and leads to showError.
                        if (tokens.refreshToken.isNotBlank() && tokens.token.isNotBlank()) {
                                // venmoSignUp is only overwritten while it is true, so once it is
                                // false this step never sets it back to true.
                                if (viewModel.prefsHelper.venmoSignUp)
                                        viewModel.prefsHelper.venmoSignUp =
                                                response.isVenmoPayoutApplicable
                                // The sms and email branches both call onRegistrationStarted and
                                // differ only in the phone-login suggestion they store.
                                when (channel) {
                                        Channel.sms -> {
                                                viewModel.prefsHelper.suggestLoginWithPhone = true
                                                viewModel.onRegistrationStarted(tokens)
                                        }
                                        Channel.email -> {
                                                viewModel.prefsHelper.suggestLoginWithPhone = false
                                                viewModel.onRegistrationStarted(tokens)
                                        }
                                        else -> viewModel.handleNetworkError()
                                }
                        } else {
                                viewModel.showError()
                        }
                } catch (exception: FenbenixException) {
                        chevLog("register otp fail")
                        viewModel.handleOtpError(otp, exception) {
                                viewModel.register(identifier, channel, otp)
                        }
                }
        }
}
