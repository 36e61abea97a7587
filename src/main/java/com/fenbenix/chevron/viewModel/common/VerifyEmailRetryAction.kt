/*
 * Retry callback that runs email verification on the view model again with the same otp.
 */
package com.fenbenix.chevron.viewModel.common

class VerifyEmailRetryAction(private val viewModel: CodeActivityViewModel, private val otp: String) : () -> Unit {
    override fun invoke() {
        viewModel.verifyEmail(otp)
    }
}
