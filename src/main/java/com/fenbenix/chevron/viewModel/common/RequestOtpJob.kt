/*
 * Asks the backend to send a new OTP for beIdentifier over the given channel and mode. On success
 * it resets the view model's record of invalid codes and posts a one-off event that a resend
 * happened.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.common.utils.postEvent
import kotlinx.coroutines.CoroutineScope

class RequestOtpJob(
        private val viewModel: CodeActivityViewModel,
        private val beIdentifier: String,
        private val channel: Channel,
        private val mode: Mode
) {
        suspend fun CoroutineScope.invoke() {
                try {
                        // A false result and a FenbenixException both go to network error handling.
                        // Only the exception path offers a retry.
                        val success = viewModel.authApi.requestOtp(beIdentifier, channel, mode)
                        if (success) {
                                // Codes rejected earlier are dropped once a fresh OTP has been
                                // issued.
                                viewModel.invalidCodes.clear()
                                viewModel.otpResentMutable.postEvent(Unit)
                        } else {
                                viewModel.handleNetworkError()
                        }
                } catch (e: FenbenixException) {
                        // The retry calls the view model's requestOtp() with no arguments, so it
                        // does not reuse this job's fields.
                        viewModel.handleNetworkError(e) { viewModel.requestOtp() }
                }
        }
}
