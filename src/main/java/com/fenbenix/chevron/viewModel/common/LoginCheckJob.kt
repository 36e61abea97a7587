/*
 * Fetches the current user after login and passes it to the success handler only when signup is
 * complete. Any other outcome, including a null user, is reported as a network error.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.chevLog
import kotlinx.coroutines.CoroutineScope

internal class LoginCheckJob(
    private val login: LoginStep,
    private val phoneUsed: Boolean
) {
    suspend fun CoroutineScope.execute() {
        try {
            val userData = login.model.authApi.currentUser(false)
            val user = userData.currentUser
            if (user?.isSignupCompleted == true) {
                login.onSuccessLogin(userData, phoneUsed)
            } else {
                chevLog("login fail, registration not completed")
                login.model.handleNetworkError()
            }
        } catch (e: FenbenixException) {
            // The retry calls the LoginStep again, which starts a new background job with the same
            // phoneUsed flag.
            login.model.handleNetworkError(e, retry = { login(phoneUsed) })
        }
    }
}
