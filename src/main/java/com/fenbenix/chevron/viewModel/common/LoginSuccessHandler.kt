/*
 * Finishes a successful login: stores the user locally, records analytics, resets two flags and
 * publishes the user. A missing user is treated as a network error.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.GetCurrentUser

internal class LoginSuccessHandler(private val model: CodeActivityViewModel) {

    suspend operator fun invoke(userData: GetCurrentUser.Data, phoneUsed: Boolean) {
        val user = userData.currentUser

        if (user == null) {
            model.handleNetworkError()
            return
        }

        val userId = user.id
        model.localUserHelper.setCurrentUser(userId)
        model.localUserHelper.updateUserFromBE(userData)
        model.analyticsHelper.setUserId(userId)
        model.analyticsHelper.trackLogin(phoneUsed)
        model.isLocationPermissionDeclined = false
        model.prefsHelper.venmoSignUp = false

        // Posted last, after the local user, analytics and flags are updated.
        model.userLoggedInMutable.postValue(user)
    }
}
