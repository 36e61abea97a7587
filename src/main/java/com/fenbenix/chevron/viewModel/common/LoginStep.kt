/*
 * Starts the login check as a background job, using that job's coroutine scope as the receiver
 * that execute needs.
 */
package com.fenbenix.chevron.viewModel.common

internal class LoginStep(
    val model: CodeActivityViewModel,
    val onSuccessLogin: LoginSuccessHandler
) {
    operator fun invoke(phoneUsed: Boolean) {
        model.startBgJob {
            with(LoginCheckJob(this@LoginStep, phoneUsed)) { execute() }
        }
    }
}
