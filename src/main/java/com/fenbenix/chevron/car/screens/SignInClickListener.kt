/*
 * Handles a sign-in screen button: index 0 closes the screen, and any other index submits the
 * current phone input.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

class SignInClickListener(
    val screen: SignInScreen,
    val caseIndex: Int,
) : OnClickListener {
    override fun onClick() {
        when (caseIndex) {
            0 -> screen.finish()
            // Submit the entered value
            else -> screen.submitInput(screen.phoneInput)
        }
    }
}
