package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.UserDeletionStrategy
import com.fenbenix.core.utils.postEmpty
import kotlinx.coroutines.launch

internal suspend fun DeleteAccountViewModel.deleteAccount() {
  isBusy.value = true

  try {
    authApi.deleteUser()
  } catch (e: FenbenixException) {
    // Retry runs the whole deletion again in the app-wide scope
    handleFenbenixException(e) {
      localUserHelper.appScope.launch { deleteAccount() }
    }
    // Stop here so local user data is removed only after the server deletion succeeds.
    return
  }

  try {
    localUserHelper.deleteUser(UserDeletionStrategy.DEFAULT)
    // Home, signed out now, tells the person the account is gone.
    isBusy.value = false
    returnToHomeEvent.postEmpty()
  } catch (e: FenbenixException) {
    // A retry restarts from the server call, not just this local step.
    handleFenbenixException(e) {
      localUserHelper.appScope.launch { deleteAccount() }
    }
  }
}
