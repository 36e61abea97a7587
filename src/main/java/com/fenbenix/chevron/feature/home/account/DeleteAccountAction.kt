package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.UserDeletionStrategy

suspend fun deleteAccount(model: DeleteAccountViewModel) {
        model.isLoading.value = true
        try {
            // The local user is removed only if the server deletion does not throw. Other
            // exception types propagate.
            model.authApi.deleteUser()
            model.localUserHelper.removeUser(UserDeletionStrategy.DEFAULT)
        } catch (e: FenbenixException) {
            model.handleError(e, AccountErrorHandler(model, 1))
        }
    }
