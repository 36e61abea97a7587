/*
 * Runs a gift card balance GraphQL call with the stored auth token and turns Apollo failures and
 * GraphQL errors into FenbenixException. When the server reports an expired token, it refreshes the
 * token once under the shared BaseFenbenixApi.updateTokenMutex and retries the call a single time
 * with the new token. Maintenance and logout errors take precedence over expiry. Every
 * FenbenixException thrown on the error path is first passed to analyticsHelper.logError.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GiftCardBalance
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.getGiftCardBalanceCallApi(
    call: ApolloCall<GiftCardBalance.Data>
): GiftCardBalance.Data {
    // Locking and immediately releasing the shared mutex makes this call wait for any refresh
    // already in progress, so the token read next is the refreshed one.
    BaseFenbenixApi.updateTokenMutex.withLock {
        // just to ensure that token update finished
    }

    // Kept as a snapshot so a later expiry can be checked against the token actually sent.
    val tmpTokenPair = localUserHelper.getTokens()
    // With no stored token, the call runs without an Authorization entry in
    // httpHeaders.
    tmpTokenPair?.token?.let { token ->
        call.httpHeaders = listOf(HttpHeader("Authorization", token))
    }

    return try {
        val apiResponse = call.executeCatching()

        // If the coroutine was cancelled during execute, this throws, and the response is never
        // parsed.
        yield() //case cancellation from outside

        parseResponse(apiResponse)
    } catch (fenbenixException: FenbenixException) {
        // The flag is set on every failure, so it is also cleared when no error is a maintenance
        // error.
        maintenanceModeManager.setMaintenanceMode(fenbenixException.errors.any { it.isMaintenanceModeError })

        var authTokenExpired = false
        for (fenbenixError in fenbenixException.errors) {
            when {
                // A maintenance or logout error cancels any expiry seen earlier and stops the
                // scan. For example, errors [expired, maintenance] leave the flag false, while
                // [expired] alone sets it true.
                fenbenixError.isMaintenanceModeError -> {
                    authTokenExpired = false
                    break
                }

                fenbenixError.isLogOutError -> {
                    NonFatalLogger.errorReporter?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation}: $fenbenixError",
                            fenbenixException
                        ),
                        emptyMap()
                    )

                    localUserHelper.logOut(fenbenixError)
                    authTokenExpired = false
                    break
                }

                fenbenixError.isAuthTokenExpiredError -> {
                    authTokenExpired = true
                }
            }
        }

        analyticsHelper.recordException(fenbenixException)

        when {
            authTokenExpired -> {
                val storedTokenPair = localUserHelper.getTokens()
                // Refresh only if storage still holds the token that failed. If the token differs,
                // another call has already replaced it, and the code goes straight to the retry.
                if (tmpTokenPair?.token == storedTokenPair?.token) {
                    val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
                    // The tryLock branch makes exactly one caller refresh. Callers that lose it
                    // suspend until the lock is released and then reuse the new token.
                    if (!updateTokenMutex.tryLock()) {
                        // another call is already updating the token, wait until it is done
                        updateTokenMutex.withLock { }
                    } else {
                        try {
                            // No stored pair means the user is logged out, so the original error
                            // is replaced by LOGGED_OUT.
                            if (storedTokenPair == null) {
                                val loggedOut = FenbenixException.LOGGED_OUT
                                analyticsHelper.recordException(loggedOut)
                                throw loggedOut
                            }
                            try {
                                // NonCancellable lets the refresh finish and be stored even if the
                                // caller is cancelled meanwhile.
                                withContext(NonCancellable) {
                                    refreshToken(storedTokenPair)
                                }
                            } catch (updateException: FenbenixException) {
                                NonFatalLogger.errorReporter?.invoke(
                                    IllegalStateException(
                                        "Update token has failed. Logging out. Error code ${updateException.firstErrorCode}.",
                                        updateException
                                    ),
                                    emptyMap()
                                )
                                // A failed refresh logs the user out, using API_FAIL when the
                                // exception carries no errors.
                                localUserHelper.logOut(
                                    updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                                )
                                analyticsHelper.recordException(updateException)
                                throw updateException
                            }
                        } finally {
                            // Unlocks on every path, including the throws above, because only the
                            // holder that succeeded with tryLock may unlock.
                            updateTokenMutex.unlock()
                        }
                    }
                }

                val authTokenFromStorage = localUserHelper.getTokens()?.token
                // The original error is rethrown if there is no usable new token or the token is
                // unchanged, so the retry never resends the token that just failed.
                if (authTokenFromStorage.isNullOrBlank() || authTokenFromStorage == tmpTokenPair?.token) {
                    throw fenbenixException
                }

                try {
                    // The retry runs on a copy, so the original call keeps its old header.
                    val callWithNewTokenHeader = call.copy().apply {
                        httpHeaders =
                            listOf(HttpHeader("Authorization", authTokenFromStorage))
                    }
                    val response = callWithNewTokenHeader.executeCatching()

                    yield() //case cancellation from outside

                    parseResponse(response)
                } catch (retryException: FenbenixException) {
                    maintenanceModeManager.setMaintenanceMode(retryException.errors.any { it.isMaintenanceModeError })

                    // On the retry, expiry is not handled again, so at most one refresh and one
                    // retry happen per call.
                    for (fenbenixError in retryException.errors) {
                        when {
                            fenbenixError.isMaintenanceModeError -> break

                            fenbenixError.isLogOutError -> {
                                NonFatalLogger.errorReporter?.invoke(
                                    IllegalStateException(
                                        "Logout error has been received while calling ${call.operation}: $fenbenixError",
                                        retryException
                                    ),
                                    emptyMap()
                                )

                                localUserHelper.logOut(fenbenixError)
                                break
                            }
                        }
                    }

                    analyticsHelper.recordException(retryException)
                    throw retryException
                }
            }

            else -> {
                throw fenbenixException
            }
        }
    }
}

private fun BaseFenbenixApi.parseResponse(
    response: ApolloResponse<GiftCardBalance.Data>
): GiftCardBalance.Data {
    // Transport failures are checked before GraphQL errors. An SSL peer failure maps to
    // SSL_PINNING_ERROR, HTTP 403 maps to MAINTENANCE_MODE, and everything else maps to
    // NETWORK_FAIL or API_FAIL.
    response.exception?.let { apolloException ->
        throw when (apolloException) {
            is ApolloNetworkException -> {
                when (apolloException.cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
            }
            is ApolloHttpException -> {
                when (apolloException.statusCode) {
                    403 -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }
            else -> FenbenixException.API_FAIL
        }
    }

    val errors = response.errors
    if (errors.isNullOrEmpty().not()) {
        // The `!!` cannot fail, because the check above rules out a null list.
        throw FenbenixErrorParser.getFenbenixException(errors!!)
    }

    // A response with no errors and no data still counts as a failure. Only a response carrying
    // data clears maintenance mode.
    val data = response.data ?: throw FenbenixException.API_FAIL
    maintenanceModeManager.setMaintenanceMode(false)

    return data
}
