/*
 * Holds the identifier, channel and one-time code so that invoke can replay a login with exactly
 * the same arguments.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.type.Channel

internal class LoginRetry(
    private val model: CodeActivityViewModel,
    private val identifier: String,
    private val channel: Channel,
    private val otp: String
) {
    operator fun invoke() {
        model.login(identifier, channel, otp)
    }
}
