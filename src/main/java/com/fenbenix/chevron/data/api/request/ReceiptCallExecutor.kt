/*
 * Runs a receipt query with the stored auth token and turns the Apollo response into data or a
 * FenbenixException. On an expired-token error it refreshes the token once and retries. All callers
 * share updateTokenMutex: they wait on it before sending, and only the caller that wins tryLock
 * runs updateToken while the others wait and then reuse the new token. retryWithToken repeats the
 * query on a copy with the new header and never refreshes again. handleReceiptResponse maps
 * transport, HTTP and GraphQL errors to fixed exceptions and clears maintenance mode on success.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ReceiptDetails
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Execute a receipt query call with token refresh/retry logic.
 */
internal suspend fun BaseFenbenixApi.executeReceiptCall(
    call: ApolloCall<ReceiptDetails.Data>
): ReceiptDetails.Data {
    // Locking and releasing at once acts as a barrier: if another call is refreshing, this waits
    // until it ends, so the token read next is current.
    BaseFenbenixApi.updateTokenMutex.withLock {
        // waits until a running token update has finished
    }
    // The token is captured before sending so it can be compared later to tell whether another
    // call already replaced it; when it is null no Authorization header is set.
    val tokens = localUserHelper.getTokens()
    tokens?.token?.let {
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }

    // Becomes true only if an expired-token error appears and no later maintenance or logout error
    // in the list resets it. For example, the list [expired, logout] ends false and no retry
    // happens.
    var tokenExpired = false

    try {
        return call.executeCatching()
            .also { yield() }
            .handleReceiptResponse(maintenanceModeManager)
    } catch (error: FenbenixException) {
        // Maintenance mode is turned on or off on every failure, depending on whether any error in
        // the list is a maintenance error.
        maintenanceModeManager.setMaintenanceMode(error.errors.any { it.isMaintenanceModeError })

        val iterator = error.errors.iterator()
        while (iterator.hasNext()) {
            val fenbenixError: FenbenixError = iterator.next()
            if (fenbenixError.isMaintenanceModeError) {
                tokenExpired = false
                break
            }

            if (fenbenixError.isLogOutError) {
                NonFatalLogger.handler?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $fenbenixError",
                        error
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(fenbenixError)
                tokenExpired = false
                break
            } else if (fenbenixError.isAuthTokenExpiredError) {
                tokenExpired = true
            }
        }

        // Every caught failure is reported here, including ones that go on to a retry.
        analyticsHelper.recordException(error)
        if (!tokenExpired) {
            throw error
        }

        val securedTokensPair = localUserHelper.getTokens()

        // Equal tokens, including both null, mean no other call has refreshed since this one
        // started.
        val noNewTokenGenerated = securedTokensPair?.token == tokens?.token

        if (noNewTokenGenerated) {
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // Only one caller at a time can win tryLock and refresh; the others wait with an empty
            // withLock and then fall through to reread the token.
            if (!updateTokenMutex.tryLock()) {
                // another call is updating the token; wait for it to finish
                updateTokenMutex.withLock { }
            } else if (localUserHelper.getTokens()?.token != tokens?.token) {
                // another call finished refreshing before this one took the lock
                updateTokenMutex.unlock()
            } else {
                try {
                    if (securedTokensPair == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh finish and store its tokens even if this
                        // caller's coroutine is cancelled mid-request.
                        withContext(NonCancellable) {
                            refreshToken(securedTokensPair)
                        }
                    } catch (updateError: FenbenixException) {
                        NonFatalLogger.handler?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                                updateError
                            ),
                            emptyMap()
                        )
                        // A failed refresh is handled like a logout, using the first error or
                        // API_FAIL when the list is empty.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // Unlocking in finally lets waiting callers resume whether the refresh
                    // succeeded or threw.
                    updateTokenMutex.unlock()
                }
            }
        }

        val newToken = localUserHelper.getTokens()?.token
        // When no usable new token exists, for example a waiting caller whose refresher failed,
        // the original error is thrown instead of retrying.
        if (newToken.isNullOrBlank() || newToken == tokens?.token) {
            throw error
        }
        return retryWithToken(call, newToken)
    }
}

private suspend fun BaseFenbenixApi.retryWithToken(
    call: ApolloCall<ReceiptDetails.Data>,
    token: String
): ReceiptDetails.Data {
    // The header is set on a copy, so the original call is not reused.
    val retryCall = call.copy()
    retryCall.httpHeaders(listOf(HttpHeader("Authorization", token)))
    try {
        return retryCall.executeCatching()
            .also { yield() }
            .handleReceiptResponse(maintenanceModeManager)
    } catch (error: FenbenixException) {
        // This is the same error handling as the first attempt but without a refresh, so any error
        // here, even another expiry, is rethrown.
        maintenanceModeManager.setMaintenanceMode(error.errors.any { it.isMaintenanceModeError })

        val iterator = error.errors.iterator()
        while (iterator.hasNext()) {
            val fenbenixError: FenbenixError = iterator.next()
            if (fenbenixError.isMaintenanceModeError) {
                break
            }

            if (fenbenixError.isLogOutError) {
                NonFatalLogger.handler?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $fenbenixError",
                        error
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(fenbenixError)
                break
            }
        }

        analyticsHelper.recordException(error)
        throw error
    }
}

/**
 * Handle receipt query response and throw appropriate exceptions.
 */
private fun ApolloResponse<ReceiptDetails.Data>.handleReceiptResponse(
    maintenanceModeManager: MaintenanceModeManager.Companion
): ReceiptDetails.Data {
    exception?.let {
        when (it) {
            is ApolloNetworkException -> {
                when (it.cause) {
                    is SSLPeerUnverifiedException -> {
                        throw FenbenixException.SSL_PINNING_ERROR
                    }

                    else -> {
                        throw FenbenixException.NETWORK_FAIL
                    }
                }
            }

            is ApolloHttpException -> {
                // HTTP 403 is treated as maintenance mode; every other status becomes API_FAIL.
                if (it.statusCode == 403) throw FenbenixException.MAINTENANCE_MODE
                else throw FenbenixException.API_FAIL
            }

            else -> {
                throw FenbenixException.API_FAIL
            }
        }
    }

    // GraphQL errors make the call fail even when partial data came back.
    errors?.let { errors ->
        if (errors.isNotEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
    }

    data?.let {
        // != null => everything went fine
        maintenanceModeManager.setMaintenanceMode(false)
        return it
    } ?: throw FenbenixException.API_FAIL
}
