/*
 * Logs in with an OTP through the view model's authApi, sending the inAuthHelper registration
 * payload, and then hands the response's inAuthResponse back to inAuthHelper. For sms or email it
 * records whether phone login should be suggested next time and passes the tokens to
 * onSuccessLoginOtp. Any other channel goes to network error handling. All inputs are fixed at
 * construction, so the job can be run again unchanged.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.utils.chevLog
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the OTP login once. On a FenbenixException it passes a LoginOtpRetry wrapping this job to
 * handleOtpError, so the same attempt can be replayed.
 */
class LoginOtpJob(
        private val viewModel: CodeActivityViewModel,
        private val identifier: String,
        private val channel: Channel,
        private val otp: String,
        private val onSuccessLoginOtp: (Boolean, TokensPair) -> Unit
) {
        /**
         * Declared as a CoroutineScope extension, so it can only be called with a scope as
         * receiver, and it suspends while the login call runs.
         */
        suspend fun CoroutineScope.invoke() {
                try {
                        val response =
                                viewModel.authApi.login(
                                        identifier,
                                        channel,
                                        otp,
                                        viewModel.inAuthHelper.getRegPayload()
                                )
                        // The inAuth response is handled before any channel branch, so it is
                        // processed even when the channel falls through to the network error path.
                        viewModel.inAuthHelper.handleRegResponse(response.inAuthResponse)
                        chevLog("login otp success")

                        when (channel) {
                                Channel.sms -> {
                                        viewModel.prefsHelper.suggestLoginWithPhone = true
                                        // The Boolean sent to the callback matches the value just
                                        // stored in suggestLoginWithPhone: true for sms and false
                                        // for email.
                                        onSuccessLoginOtp(true, response.tokens)
                                }
                                Channel.email -> {
                                        viewModel.prefsHelper.suggestLoginWithPhone = false
                                        onSuccessLoginOtp(false, response.tokens)
                                }
                                else -> viewModel.handleNetworkError()
                        }
                } catch (exception: FenbenixException) {
                        // Only FenbenixException is caught here; any other exception thrown by
                        // login or the inAuth helper leaves this method.
                        chevLog("login otp fail")
                        viewModel.handleOtpError(
                                otp,
                                exception,
                                LoginOtpRetry(this@LoginOtpJob)
                        )
                }
        }
}
