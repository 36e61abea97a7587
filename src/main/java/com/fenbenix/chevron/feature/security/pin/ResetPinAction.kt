package com.fenbenix.chevron.feature.security.pin

/** The reset dialog's button: resets the PIN and keeps the user on the screen until it is done. */
class ResetPinAction(private val viewModel: EditPinCodeViewModel) : () -> Unit {
    override fun invoke() = viewModel.launchResetPinCode(true)
}
