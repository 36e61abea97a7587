/*
 * Sends the update-user-preferences GraphQL call with the stored access token, turning Apollo
 * failures into FenbenixException, and on an expired-token error refreshes the token once and
 * retries. updatePrefsCall first waits on the shared updateTokenMutex so it never sends a token
 * that is being replaced, then passes any failure to handleUpdatePrefsFailure. That handler sets
 * maintenance mode, logs out on logout errors, and uses the same mutex so only one caller
 * refreshes at a time. unwrapUpdatePrefsResponse checks both the first attempt and the retry, and
 * clears maintenance mode only on success.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.UpdateUserPreferences
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import java.net.HttpURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.updatePrefsCall(
    call: ApolloCall<UpdateUserPreferences.Data>
): UpdateUserPreferences.Data {
    // Wait for a token update that may be running in another call.
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // Read after the lock so a finished refresh is seen; kept so the failure handler can tell
    // whether the token changed since this request was sent.
    val refreshedTokens: TokensPair? = localUserHelper.getTokens()
    refreshedTokens?.token?.let {
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }
    return try {
        val response = call.executeCatching()
        // Gives cancellation a chance to take effect before the response is used.
        yield()
        unwrapUpdatePrefsResponse(apolloResponse = response)
    } catch (e: FenbenixException) {
        // Only FenbenixException is handled here; any other exception propagates unchanged.
        handleUpdatePrefsFailure(call, refreshedTokens, e)
    }
}

private suspend fun BaseFenbenixApi.handleUpdatePrefsFailure(
    call: ApolloCall<UpdateUserPreferences.Data>,
    usedTokens: TokensPair?,
    exception: FenbenixException
): UpdateUserPreferences.Data {
    maintenanceModeManager.setMaintenanceMode(exception.errors.any { it.isMaintenanceModeError })
    var isAuthTokenExpired = false
    // A maintenance or logout error stops the scan and clears the flag, even after an
    // expired-token error. For example, [expired, logout] logs out and rethrows rather than
    // refreshing.
    for (error in exception.errors) {
        if (error.isMaintenanceModeError) {
            isAuthTokenExpired = false
            break
        }
        if (error.isLogOutError) {
            NonFatalLogger.handler?.invoke(
                IllegalStateException(
                    "Logout error has been received while calling " +
                            "${call.operation.name()}: $error ",
                    exception
                ),
                emptyMap()
            )
            localUserHelper.logOut(error)
            isAuthTokenExpired = false
            break
        }
        if (error.isAuthTokenExpiredError) {
            isAuthTokenExpired = true
        }
    }
    analyticsHelper.recordException(exception)
    if (!isAuthTokenExpired) {
        throw exception
    }

    val currentTokens = localUserHelper.getTokens()
    // Only update the token if nobody has replaced it since the request was sent.
    if (usedTokens?.token == currentTokens?.token) {
        // When tryLock fails, this call waits for the holder and then reads whatever token it
        // stored.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another call is already updating the token; wait until it is done.
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            try {
                if (currentTokens == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable lets the refresh finish even if this coroutine is cancelled,
                    // because other callers are waiting on its result.
                    withContext(NonCancellable) {
                        refreshToken(currentTokens)
                    }
                } catch (updateException: FenbenixException) {
                    NonFatalLogger.handler?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code " +
                                    updateException.firstErrorCode + ".",
                            updateException
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(updateException)
                    throw updateException
                }
            } finally {
                // Unlocking in finally releases waiting callers even when the refresh throws or
                // the user is logged out.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // If no usable new token exists, or it equals the one that failed, the original error is
    // thrown and no retry is made.
    if (newToken.isNullOrBlank() || newToken == usedTokens?.token) {
        throw exception
    }

    // Retry once with the new token.
    try {
        // The retry runs on a copy with the new Authorization header, and it is made only once.
        val retryCall = call.copy().httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val response = retryCall.executeCatching()
        yield()
        return unwrapUpdatePrefsResponse(apolloResponse = response)
    } catch (retryException: FenbenixException) {
        // Retry errors get the same maintenance and logout handling, but never trigger a second
        // refresh.
        maintenanceModeManager.setMaintenanceMode(retryException.errors.any { it.isMaintenanceModeError })
        for (error in retryException.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                NonFatalLogger.handler?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling " +
                                "${call.operation.name()}: $error ",
                        retryException
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(error)
                break
            }
        }
        analyticsHelper.recordException(retryException)
        throw retryException
    }
}

private fun BaseFenbenixApi.unwrapUpdatePrefsResponse(
    apolloResponse: ApolloResponse<UpdateUserPreferences.Data>
): UpdateUserPreferences.Data {
    apolloResponse.exception?.let { exception ->
        throw when {
            // A network failure caused by an unverified SSL peer maps to SSL_PINNING_ERROR; every
            // other network failure maps to NETWORK_FAIL.
            exception is ApolloNetworkException ->
                if (exception.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }

            // An HTTP 403 response is treated as maintenance mode.
            exception is ApolloHttpException &&
                    exception.statusCode == HttpURLConnection.HTTP_FORBIDDEN ->
                FenbenixException.MAINTENANCE_MODE

            else -> FenbenixException.API_FAIL
        }
    }
    // An empty error list is ignored; a non-empty one is parsed into a FenbenixException.
    apolloResponse.errors?.takeIf { it.isNotEmpty() }?.let { error ->
        throw FenbenixErrorParser.getFenbenixException(error)
    }
    // A response with neither errors nor data fails as API_FAIL; maintenance mode is cleared only
    // when data is present.
    val data = apolloResponse.data ?: throw FenbenixException.API_FAIL
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
