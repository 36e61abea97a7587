/*
 * Runs the TrackAltriaOffersInteractions GraphQL call with the stored auth token and turns every
 * failure into a FenbenixException. When the error is an expired token, it refreshes the token and
 * retries the call exactly once. The entry function sends the call. checkTrackAltriaResponse turns
 * each response into data or throws. handleTrackAltriaError decides whether to rethrow, log out,
 * or refresh and retry. The shared BaseFenbenixApi.updateTokenMutex makes sure only one call
 * refreshes at a time, and every call waits for a refresh in progress before it reads the token.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.TrackAltriaOffersInteractions
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

import javax.net.ssl.SSLPeerUnverifiedException

internal suspend fun BaseFenbenixApi.trackAltriaOffersInteractionsCall(
    call: ApolloCall<TrackAltriaOffersInteractions.Data>,
): TrackAltriaOffersInteractions.Data {
    // Taking and releasing the lock at once makes this call wait while another call holds it for a
    // refresh, so the token read below is the refreshed one.
    BaseFenbenixApi.updateTokenMutex.withLock {
        //just for let mutex releases it after call 
    }
    
    // This pair is kept so the error handler can tell whether the token was replaced after this
    // request was sent.
    val currentTokenPair = localUserHelper.getTokens()
    currentTokenPair?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }
    
    return try {
        val response = call.executeCatching()
        // yield throws if the coroutine was cancelled during execute, so a cancelled caller never
        // processes the response.
        yield()
        checkTrackAltriaResponse(response)
    } catch (e: FenbenixException) {
        handleTrackAltriaError(call, e, currentTokenPair)
    }
}

private fun BaseFenbenixApi.checkTrackAltriaResponse(
    response: ApolloResponse<TrackAltriaOffersInteractions.Data>
): TrackAltriaOffersInteractions.Data {
    // Checks run in a fixed order: transport or HTTP exception first, then GraphQL errors, then
    // missing data. Maintenance mode is cleared only when a response passes all three.
    val apolloError = response.exception
    if (apolloError != null) {
        val error = when (apolloError) {
            is ApolloNetworkException -> {
                when (apolloError.cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
            }
            is ApolloHttpException -> if (apolloError.statusCode == 403) {
                FenbenixException.MAINTENANCE_MODE
            } else {
                FenbenixException.API_FAIL
            }
            else -> FenbenixException.API_FAIL
        }
        throw error
    }

    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    val responseData = response.data ?: throw FenbenixException.API_FAIL

    maintenanceModeManager.setMaintenanceMode(false)

    return responseData
}

private suspend fun BaseFenbenixApi.handleTrackAltriaError(
    call: ApolloCall<TrackAltriaOffersInteractions.Data>,
    e: FenbenixException,
    currentTokenPair: TokensPair?
): TrackAltriaOffersInteractions.Data {
    // The flag is set from the current errors, so a failure without a maintenance error also
    // clears it.
    maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })

    var authTokenExpired = false
    // A maintenance or logout error stops the scan and rules out a refresh, even if an
    // expired-token error came before it. For example, errors [expired, logout] log the user out
    // and rethrow.
    for (error in e.errors) {
        when {
            error.isMaintenanceModeError -> {
                authTokenExpired = false
                break
            }

            error.isLogOutError -> {
                NonFatalLogger.listener?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation}: $error ",
                        e
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(error)
                authTokenExpired = false
                break
            }

            error.isAuthTokenExpiredError -> authTokenExpired = true
        }
    }
    analyticsHelper.recordException(e)

    if (!authTokenExpired) {
        throw e
    }

    val storedTokenPair = localUserHelper.getTokens()
    // Only refresh when nobody has replaced the token used for the failed call
    if (currentTokenPair?.token == storedTokenPair?.token) {
        val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
        // When tryLock fails, this call only waits for the other refresh to finish, then checks
        // the token below.
        if (!updateTokenMutex.tryLock()) {
            // Another call is refreshing the token; wait until it is done
            updateTokenMutex.withLock { }
        } else {
            try {
                // Both pairs being null passes the equality check above, and that case ends here
                // as LOGGED_OUT.
                if (storedTokenPair == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable lets the refresh finish even if this caller is cancelled,
                    // because other calls waiting on the mutex depend on its result.
                    withContext(NonCancellable) {
                        refreshToken(storedTokenPair)
                    }
                } catch (updateError: FenbenixException) {
                    NonFatalLogger.listener?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                            updateError
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(updateError)
                    throw updateError
                }
            } finally {
                // Unlocking in finally frees waiting calls on every path, including the LOGGED_OUT
                // and failed-refresh throws.
                updateTokenMutex.unlock()
            }
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // A missing token or an unchanged one means no usable refresh happened, so the original error
    // is rethrown instead of retrying with the same token.
    if (newToken.isNullOrBlank() || newToken == currentTokenPair?.token) {
        throw e
    }

    return try {
        // The copy carries the new Authorization header. Its failures are never refreshed again,
        // so at most one retry happens.
        val retryCall = call.copy()
        retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val response = retryCall.executeCatching()
        yield()
        checkTrackAltriaResponse(response)
    } catch (retryError: FenbenixException) {
        // This handles the retry's errors like the first pass, except that an expired-token error
        // is only logged and rethrown.
        maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })
        for (error in retryError.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                NonFatalLogger.listener?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation}: $error ",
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
}
