/*
 * Runs the GraphQL query for alcohol and tobacco product preferences with the stored auth token
 * and turns every failure into a FenbenixException. On an expired-token error it refreshes the token
 * once and retries with the new token. A shared mutex on BaseFenbenixApi keeps token refreshes one at
 * a time. Every call waits on that mutex first, and only a call whose token is still the stored
 * one performs the refresh. The response helper turns both the first and the retried response into
 * data or an exception.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetAllAlcoholTobaccoProductPreferences
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

@Throws(FenbenixException::class)
public suspend fun BaseFenbenixApi.getAvailableProductPreferencesCall(call: ApolloCall<GetAllAlcoholTobaccoProductPreferences.Data>):
        GetAllAlcoholTobaccoProductPreferences.Data = coroutineScope {
  // Wait until a token update running elsewhere has finished
  BaseFenbenixApi.updateTokenMutex.withLock { }
  val tokens = localUserHelper.getTokens()
  tokens?.token?.also {
    call.httpHeaders(listOf(HttpHeader("Authorization", it)))
  }
  try {
    val response = call.executeCatching()
    // yield throws if this coroutine was cancelled during the request, before the response is
    // handled.
    yield()

    return@coroutineScope handleAvailableProductPreferencesResponse(response)
  } catch (exception: FenbenixException) {
    val isMaintenanceMode = exception.errors.any { it.isMaintenanceModeError }
    maintenanceModeManager.setMaintenanceMode(isMaintenanceMode)
    var shouldRetry = false
    // Errors are scanned in order, and a maintenance or logout error ends the scan with no retry,
    // even after an earlier expired-token error set shouldRetry; for example, [expired,
    // maintenance] is not retried.
    for (errorResponse in exception.errors) {
      if (errorResponse.isMaintenanceModeError) {
        shouldRetry = false
        break
      }
      if (errorResponse.isLogOutError) {
        NonFatalLogger.handler?.invoke(
          IllegalStateException(
            "Logout error has been received while calling ${call.operation.name()}: $errorResponse ",
            exception,
          ), emptyMap()
        )
        localUserHelper.logOut(errorResponse)
        shouldRetry = false
        break
      }
      if (errorResponse.isAuthTokenExpiredError) {
        shouldRetry = true
      }
    }
    analyticsHelper.recordException(exception)
    if (!shouldRetry) {
      throw exception
    }

    val currentTokens = localUserHelper.getTokens()
    // Only update the token if no other call has already replaced it
    if (tokens?.token == currentTokens?.token) {
      // tryLock picks one refresher; a call that loses just waits for the winner and then uses the
      // token the winner stored.
      if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
        // Another call is updating the token; wait for it to finish
        BaseFenbenixApi.updateTokenMutex.withLock { }
      } else {
        try {
          if (currentTokens == null) {
            val loggedOut = FenbenixException.LOGGED_OUT
            analyticsHelper.recordException(loggedOut)
            throw loggedOut
          }
          try {
            // NonCancellable lets the refresh finish even if the caller is cancelled, so stored
            // tokens aren't left half-updated.
            withContext(NonCancellable) {
              refreshToken(currentTokens)
            }
          } catch (updateException: FenbenixException) {
            NonFatalLogger.handler?.invoke(
              IllegalStateException(
                "Update token has failed. Logging out. Error code " + updateException.firstErrorCode + ".",
                updateException,
              ), emptyMap()
            )
            // An empty error list still logs the user out, using API_FAIL as the reason.
            localUserHelper.logOut(updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
            analyticsHelper.recordException(updateException)
            throw updateException
          }
        } finally {
          // Releasing in finally also covers the LOGGED_OUT and refresh-failure throws; a mutex
          // left locked would hang every later call at the initial wait.
          BaseFenbenixApi.updateTokenMutex.unlock()
        }
      }
    }

    val newToken = localUserHelper.getTokens()?.token
    // A retry needs a non-blank token that differs from the one that failed; otherwise, such as
    // after a failed refresh by another call, the original error is thrown.
    if (newToken == null || newToken.isBlank() || newToken == tokens?.token) {
      throw exception
    }
    try {
      // The copy gets the new Authorization header, and a failure here is never retried again.
      val retryCall = call.copy()
      retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
      val response = retryCall.executeCatching()
      yield()

      return@coroutineScope handleAvailableProductPreferencesResponse(response)
    } catch (retryException: FenbenixException) {
      val isRetryMaintenanceMode = retryException.errors.any { it.isMaintenanceModeError }
      maintenanceModeManager.setMaintenanceMode(isRetryMaintenanceMode)
      for (errorResponse in retryException.errors) {
        if (errorResponse.isMaintenanceModeError) {
          break
        }
        if (errorResponse.isLogOutError) {
          NonFatalLogger.handler?.invoke(
            IllegalStateException(
              "Logout error has been received while calling ${call.operation.name()}: $errorResponse ",
              retryException,
            ), emptyMap()
          )
          localUserHelper.logOut(errorResponse)
          break
        }
      }
      analyticsHelper.recordException(retryException)
      throw retryException
    }
  }
}

private fun BaseFenbenixApi.handleAvailableProductPreferencesResponse(response: ApolloResponse<GetAllAlcoholTobaccoProductPreferences.Data>):
    GetAllAlcoholTobaccoProductPreferences.Data {
  // A transport-level exception wins over any errors or data, and it is mapped to a fixed
  // FenbenixException by its type or status.
  response.exception?.also { exception ->
    throw when {
      exception is ApolloNetworkException -> {
        val cause = exception.cause
        if (cause is SSLPeerUnverifiedException) {
          FenbenixException.SSL_PINNING_ERROR
        } else {
          FenbenixException.NETWORK_FAIL
        }
      }

      exception is ApolloHttpException && exception.statusCode == 403 ->
        FenbenixException.MAINTENANCE_MODE

      else -> FenbenixException.API_FAIL
    }
  }

  val errors = response.errors
  if (!errors.isNullOrEmpty()) {
    // GraphQL errors fail the call even if partial data came back.
    throw FenbenixErrorParser.getFenbenixException(errors)
  }
  val body = response.data ?: throw FenbenixException.API_FAIL
  // Maintenance mode is cleared only on a fully successful response.
  maintenanceModeManager.setMaintenanceMode(false)
  return body
}
