/*
 * Runs a SetCarUser Apollo mutation with the stored access token on the IO dispatcher, turns
 * failed responses into FenbenixException, and retries once after a token refresh. callSetCarUser
 * first waits on the shared updateTokenMutex, sets the Authorization header, executes the call and
 * checks the response through checkSetCarUserResponse. On failure it updates maintenance mode and
 * logs out on logout errors. Only for an expired-token error does it refresh tokens, either itself
 * while holding the mutex or by waiting for the caller that holds it, then it retries on a copy of
 * the call. A second failure is never retried.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.SetCarUser
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.callSetCarUser(carUserMutation: ApolloCall<SetCarUser.Data>): SetCarUser.Data {

    // need to provide headers for each request in case the header has expired and gets updated
    return withContext(Dispatchers.IO) {
        // wait for a token update in progress to finish
        BaseFenbenixApi.updateTokenMutex.withLock { }
        // Kept as the baseline for deciding later whether tokens changed; when it is null no
        // header is set.
        var tokens = localUserHelper.getTokens()
        tokens?.token?.let { accessToken ->
            carUserMutation.httpHeaders = listOf(HttpHeader("Authorization", accessToken))
        }
        try {
            val response = carUserMutation.executeCatching()
            // Lets a cancellation that arrived during execute take effect before the response is
            // processed.
            yield()
            response.checkSetCarUserResponse(maintenanceModeManager)
        } catch (tokenExpiredException: FenbenixException) {
            // Sets maintenance mode on if any error is a maintenance error and clears it
            // otherwise.
            maintenanceModeManager.setMaintenanceMode(
                tokenExpiredException.errors.any { it.isMaintenanceModeError }
            )
            var shouldRefreshTokens = false
            // Maintenance and logout errors stop the scan and forbid a refresh even after an
            // expired-token error, so errors [expired, logout] end in a logout and a rethrow.
            for (error in tokenExpiredException.errors) {
                if (error.isMaintenanceModeError) {
                    shouldRefreshTokens = false
                    break
                }
                if (error.isLogOutError) {
                    val errorMessage =
                        "Logout error has been received while calling ${carUserMutation.operation.name()}: $error "
                    NonFatalLogger.logger?.invoke(IllegalStateException(errorMessage, tokenExpiredException), emptyMap())
                    localUserHelper.logOut(error)
                    shouldRefreshTokens = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    shouldRefreshTokens = true
                }
            }
            // Every failure is logged here, including those rethrown just below.
            analyticsHelper.recordException(tokenExpiredException)
            if (!shouldRefreshTokens) {
                throw tokenExpiredException
            }
            val oldTokens = tokens
            val newTokens = localUserHelper.getTokens()
            // A stored token that differs from the one sent means another call already refreshed,
            // so the refresh is skipped and the call goes straight to the retry.
            if (oldTokens?.token == newTokens?.token) {
                // These were not updated clearly. Need to call the token api to get new ones
                if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                    // While this caller holds the mutex, other calls wait at their empty withLock,
                    // and the finally block always releases the mutex.
                    try {
                        // Read again under the mutex, since another call may have refreshed and
                        // unlocked between the read above and tryLock.
                        val lockedTokens = localUserHelper.getTokens()
                        if (lockedTokens?.token != oldTokens?.token) {
                            // Already refreshed by another call; go straight to the retry.
                        } else if (lockedTokens != null) {
                            try {
                                // NonCancellable lets the refresh finish even if this coroutine is
                                // cancelled meanwhile.
                                withContext(NonCancellable) {
                                    refreshToken(lockedTokens)
                                }
                            } catch (exception: FenbenixException) {
                                val errorCode = exception.firstErrorCode
                                val errorMessage = "Update token has failed. Logging out. Error code $errorCode."
                                NonFatalLogger.logger?.invoke(IllegalStateException(errorMessage, exception), emptyMap())
                                // Falls back to API_FAIL when the refresh exception carries no
                                // errors.
                                val error = exception.errors.firstOrNull() ?: FenbenixError.API_FAIL
                                localUserHelper.logOut(error)
                                analyticsHelper.recordException(exception)
                                throw exception
                            }
                        } else {
                            // recursive loop. Abort the call with LoggedOut error
                            FenbenixException.LOGGED_OUT.apply {
                                // With no stored tokens there is nothing to refresh, so the call
                                // ends with LOGGED_OUT.
                                analyticsHelper.recordException(this)
                                throw this
                            }
                        }
                    } finally {
                        BaseFenbenixApi.updateTokenMutex.unlock()
                    }
                } else {
                    // The empty block only suspends until the refreshing caller unlocks.
                    BaseFenbenixApi.updateTokenMutex.withLock {
                        /**
                         * something else is updating the tokens.
                         * Wait for it to be done and continue
                         **/
                    }
                }
            }
            // They were possibly updated already when another call failed, else by the code above
            tokens = localUserHelper.getTokens()
            // tokens should have been updated by either this or the thread that updated them. redo the call
            val newToken = tokens?.token
            // A retry only makes sense with a non-blank token that differs from the one that
            // failed; otherwise the original exception propagates.
            if (newToken.isNullOrBlank() || newToken == oldTokens?.token) {
                // we already had this token. No point to retry
                throw tokenExpiredException
            }
            // The retry runs on a copy of the call that carries the new header.
            val carUserMutationRetry = carUserMutation.copy()
            carUserMutationRetry.httpHeaders = listOf(HttpHeader("Authorization", newToken))
            try {
                val retryResponse = carUserMutationRetry.executeCatching()
                yield()
                retryResponse.checkSetCarUserResponse(maintenanceModeManager)
            } catch (retryException: FenbenixException) {
                maintenanceModeManager.setMaintenanceMode(
                    retryException.errors.any { it.isMaintenanceModeError }
                )
                // The retry failure gets the same maintenance and logout handling but no further
                // refresh, and it is always rethrown.
                for (error in retryException.errors) {
                    if (error.isMaintenanceModeError) {
                        break
                    }
                    if (error.isLogOutError) {
                        val errorMessage =
                            "Logout error has been received while calling ${carUserMutation.operation.name()}: $error "
                        NonFatalLogger.logger?.invoke(IllegalStateException(errorMessage, retryException), emptyMap())
                        localUserHelper.logOut(error)
                        break
                    }
                }
                analyticsHelper.recordException(retryException)
                throw retryException
            }
        }
    }
}

/**
 * Checks in order: the transport exception first, then GraphQL errors, then missing data.
 */
private fun ApolloResponse<SetCarUser.Data>.checkSetCarUserResponse(
    maintenanceModeManager: MaintenanceModeManager.Companion
): SetCarUser.Data {
    exception?.let {
        val exceptionToThrow = when (it) {
            is ApolloNetworkException -> {
                // An SSLPeerUnverifiedException cause maps to the pinning error, and any other
                // network failure maps to NETWORK_FAIL.
                if (it.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                else FenbenixException.NETWORK_FAIL
            }
            is ApolloHttpException -> {
                // HTTP 403 is treated as maintenance mode, and every other status maps to
                // API_FAIL.
                if (it.statusCode == 403) FenbenixException.MAINTENANCE_MODE
                else FenbenixException.API_FAIL
            }
            else -> FenbenixException.API_FAIL
        }
        throw exceptionToThrow
    }
    // A non-empty GraphQL error list is turned into a FenbenixException by the parser, and an empty
    // list counts as no errors.
    errors?.takeIf { it.isNotEmpty() }?.run { throw FenbenixErrorParser.getFenbenixException(this) }
    val result = data ?: throw FenbenixException.API_FAIL
    // Only a fully successful response clears maintenance mode here.
    maintenanceModeManager.setMaintenanceMode(false)
    return result
}
