/*
 * Runs the in-auth registration query with the current auth token and turns the Apollo response
 * into data or a thrown API exception. It first waits on the shared token-update mutex, so a
 * request never starts during a refresh. On failure it sets maintenance mode and logs out on
 * logout errors. On an expired-token error it refreshes the tokens under that mutex, unless
 * another call already changed them, and then retries once. Every failure is reported to analytics
 * before it is rethrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.InAuthReg
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.callInAuthRegister(
    call: ApolloCall<InAuthReg.Data>
): InAuthReg.Data {
    // Taking and releasing the lock at once acts as a barrier: if a refresh holds the mutex, this
    // call suspends until the refresh ends.
    BaseFenbenixApi.updateTokenMutex.withLock {
        // Waits until a token update that is already running has finished.
    }

    // Kept so a later failure can tell whether another call refreshed the token in the meantime.
    val oldTokens = localUserHelper.getTokens()
    oldTokens?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    try {
        val response = call.executeCatching()
        // Checks for cancellation after the network call, so a cancelled coroutine throws here
        // instead of using the response.
        yield()
        return response.toData(this@callInAuthRegister)
    } catch (e: FenbenixException) {
        // Maintenance mode is switched on if any error in the list is a maintenance error, and off
        // otherwise.
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        var needRetry = false
        // A maintenance or logout error ends the scan and clears the retry flag, even if an
        // expired-token error came first; for example, [expired, logout] ends with no retry and
        // the user logged out.
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    needRetry = false
                    break
                }
                error.isLogOutError -> {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: ${error.code} ${error.beMsg}",
                            e
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(error)
                    needRetry = false
                    break
                }
                error.isAuthTokenExpiredError -> {
                    needRetry = true
                }
            }
        }

        analyticsHelper.recordException(e)

        if (needRetry) {
            val currentTokens = localUserHelper.getTokens()
            // The token has not been changed since the call was made, so it has to be updated here
            if (oldTokens?.token == currentTokens?.token) {
                // The call that gets tryLock does the refresh; any other call waits for it and
                // then reuses the refreshed token.
                if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                    // Another call is updating the token; wait until it is done
                    BaseFenbenixApi.updateTokenMutex.withLock {
                    }
                } else {
                    try {
                        if (currentTokens == null) {
                            val loggedOut = FenbenixException.LOGGED_OUT
                            analyticsHelper.recordException(loggedOut)
                            throw loggedOut
                        }
                        try {
                            // NonCancellable lets the refresh finish and store its tokens even if
                            // this caller is cancelled, because waiting calls depend on the
                            // result.
                            withContext(NonCancellable) {
                                refreshToken(currentTokens)
                            }
                        } catch (updateError: FenbenixException) {
                            NonFatalLogger.reporter?.invoke(
                                IllegalStateException(
                                    "Update token has failed. Logging out. Error code " + updateError.firstErrorCode + ".",
                                    updateError
                                ),
                                emptyMap()
                            )
                            // Logs out with the refresh's first error, or with the generic API
                            // failure if the list is empty.
                            localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            analyticsHelper.recordException(updateError)
                            throw updateError
                        }
                    } finally {
                        // Runs on every path, including the logged-out throw, so waiting calls are
                        // released.
                        BaseFenbenixApi.updateTokenMutex.unlock()
                    }
                }
            }

            val newAuthToken = localUserHelper.getTokens()?.token

            // If the token is missing or unchanged, a retry would reuse a token the server already
            // rejected, so the original error is thrown instead.
            if (newAuthToken.isNullOrBlank() || newAuthToken == oldTokens?.token) {
                throw e
            }

            // The copy carries the new header. This is the only retry, and its errors never
            // trigger another refresh.
            val retryCall = call.copy()
            retryCall.httpHeaders(listOf(HttpHeader("Authorization", newAuthToken)))

            try {
                val response = retryCall.executeCatching()
                yield()
                return response.toData(this@callInAuthRegister)
            } catch (retryError: FenbenixException) {
                maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })
                for (error in retryError.errors) {
                    if (error.isMaintenanceModeError) {
                        break
                    }
                    if (error.isLogOutError) {
                        NonFatalLogger.reporter?.invoke(
                            IllegalStateException(
                                "Logout error has been received while calling ${retryCall.operation.name()}: ${error.code} ${error.beMsg}",
                                retryError
                            ),
                            emptyMap()
                        )
                        localUserHelper.logOut(error)
                        break
                    }
                }
                analyticsHelper.recordException(retryError)
                throw retryError
            }
        } else {
            throw e
        }
    }
}

private fun ApolloResponse<InAuthReg.Data>.toData(baseApi: BaseFenbenixApi): InAuthReg.Data {
    exception?.let {
        throw when {
            it is ApolloNetworkException -> {
                // A network failure caused by an unverified SSL peer maps to the SSL pinning
                // error; any other maps to a network failure.
                if (it.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }
            // HTTP 403 means maintenance mode; other statuses and exception types become the
            // generic API failure.
            it is ApolloHttpException && it.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
    }
    if (!errors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(errors!!)
    }
    // A response with neither errors nor data still fails. Only a successful response clears
    // maintenance mode.
    return (data ?: throw FenbenixException.API_FAIL).also {
        baseApi.maintenanceModeManager.setMaintenanceMode(false)
    }
}
