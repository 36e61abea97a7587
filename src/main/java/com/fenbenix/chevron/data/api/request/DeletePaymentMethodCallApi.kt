/*
 * Runs the delete-payment-method GraphQL call with the stored auth token and turns transport
 * failures and GraphQL errors into FenbenixException through checkResponse. On failure,
 * recoverOnAuthTokenExpire updates maintenance mode and handles logout errors. When the token has
 * expired, it refreshes the token through refreshToken and retries once. A mutex shared on
 * BaseFenbenixApi serialises token updates: execute waits on it before reading the token, and
 * refreshToken holds it while updating, so concurrent callers share one refresh.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.DeletePaymentMethod
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class DeletePaymentMethodCallApi(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<DeletePaymentMethod.Data>
) {

    /**
     * Returns the data or throws a FenbenixException; any failure goes through recovery, which either
     * returns a retried result or rethrows.
     */
    suspend fun execute(): DeletePaymentMethod.Data {
        // Waits for an ongoing token update to finish.
        BaseFenbenixApi.updateTokenMutex.withLock { }
        val tokenPair = api.localUserHelper.getTokens()
        // With no stored token, the call is sent without an Authorization header.
        tokenPair?.token?.let {
            call.httpHeaders = listOf(HttpHeader("Authorization", it))
        }

        return try {
            val response = call.executeCatching()
            // yield lets a cancellation of the caller take effect before the response is
            // processed.
            yield()
            response.checkResponse()
        } catch (error: FenbenixException) {
            // The token actually sent is passed on so that recovery can tell whether another call
            // has refreshed it meanwhile.
            error.recoverOnAuthTokenExpire(tokenPair?.token)
        }
    }

    // When an operation fails with an authentication error, delegate its recovery to
    // the operation that refreshes the auth token, then (re)execute the operation.
    private suspend fun FenbenixException.recoverOnAuthTokenExpire(
        previousToken: String?
    ): DeletePaymentMethod.Data {
        var canTryAgain = false
        // Sets up the maintenance mode variable according to the errors.
        val inMaintenance = errors.any { it.isMaintenanceModeError }
        // Maintenance mode is set from the whole error list, so it is switched off when no error
        // reports it.
        api.maintenanceModeManager.setMaintenanceMode(inMaintenance)
        // Errors are scanned in order, and the first maintenance or logout error ends the scan
        // with no retry. For example, [expired, maintenance] ends with canTryAgain false, while
        // [expired] alone allows a retry.
        for (it in errors) {
            if (it.isMaintenanceModeError) {
                // Don't invalidate user when the maintenance mode is up.
                canTryAgain = false
                break
            }
            if (it.isLogOutError) {
                val exception = IllegalStateException(
                    "Logout error has been received while calling ${call.operation}: $it ",
                    this
                )
                NonFatalLogger.reporter?.invoke(exception, emptyMap())
                // Handle the Fenbenix error.
                api.localUserHelper.logOut(it)
                canTryAgain = false
                break
            }
            if (it.isAuthTokenExpiredError) {
                canTryAgain = true
            }
        }
        api.analyticsHelper.recordException(this)

        if (canTryAgain) {
            val currentTokenPair = api.localUserHelper.getTokens()
            // The token may have already been changed by another call.
            if (previousToken == currentTokenPair?.token) {
                refreshToken(currentTokenPair)
            }
            val currentToken = api.localUserHelper.getTokens()?.token
            // If the token after the refresh step is missing, blank or unchanged, a retry would
            // fail the same way, so the original error is rethrown.
            if (currentToken.isNullOrBlank() || currentToken == previousToken) {
                throw this
            }
            return try {
                // The retry runs on a copy of the call with the new token, and it is tried only
                // once: its failure is not passed back through recovery.
                val retryCall = call.copy()
                retryCall.httpHeaders =
                    listOf(HttpHeader("Authorization", currentToken))
                val response = retryCall.executeCatching()
                yield()
                response.checkResponse()
            } catch (retryError: FenbenixException) {
                api.maintenanceModeManager.setMaintenanceMode(
                    retryError.errors.any { it.isMaintenanceModeError }
                )
                // The retry's errors get the same maintenance and logout handling, but no further
                // refresh.
                for (it in retryError.errors) {
                    if (it.isMaintenanceModeError) {
                        break
                    }
                    if (it.isLogOutError) {
                        val exception = IllegalStateException(
                            "Logout error has been received while calling ${call.operation}: $it ",
                            retryError
                        )
                        NonFatalLogger.reporter?.invoke(exception, emptyMap())
                        api.localUserHelper.logOut(it)
                        break
                    }
                }
                api.analyticsHelper.recordException(retryError)
                throw retryError
            }
        } else {
            throw this
        }
    }

    // Updates the auth token, or waits for an update already in progress.
    private suspend fun refreshToken(tokenPair: TokensPair?) {
        val mutex = BaseFenbenixApi.updateTokenMutex
        // Waits for any update in progress; if that update has already changed the token, this
        // one leaves the caller to read whatever token it stored.
        mutex.lock()
        try {
            if (api.localUserHelper.getTokens()?.token != tokenPair?.token) return
            // A null pair leaves nothing to refresh with, so the logged-out error is recorded and
            // thrown; finally still releases the mutex.
            if (tokenPair == null) {
                val loggedOut = FenbenixException.LOGGED_OUT
                api.analyticsHelper.recordException(loggedOut)
                throw loggedOut
            }
            try {
                // NonCancellable keeps the update running even if the caller is cancelled while
                // the mutex is held.
                withContext(NonCancellable) {
                    api.refreshToken(tokenPair)
                }
            } catch (error: FenbenixException) {
                val exception = IllegalStateException(
                    "Update token has failed. Logging out. Error code ${error.firstErrorCode}.",
                    error
                )
                NonFatalLogger.reporter?.invoke(exception, emptyMap())
                // Uses the failure's first error, or API_FAIL when its list is empty.
                api.localUserHelper.logOut(error.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                api.analyticsHelper.recordException(error)
                throw error
            }
        } finally {
            // Unlocking in finally matters because a mutex left held would block every later
            // execute at its initial wait.
            mutex.unlock()
        }
    }

    // Checks that there is no API error, network error, etc in the given response.
    // If all good, returns its data.
    private fun ApolloResponse<DeletePaymentMethod.Data>.checkResponse(): DeletePaymentMethod.Data {
        if (exception != null) {
            // A transport exception takes priority over GraphQL errors. A network failure caused
            // by SSLPeerUnverifiedException maps to SSL_PINNING_ERROR, any other network failure
            // to NETWORK_FAIL, HTTP 403 to MAINTENANCE_MODE, and anything else to API_FAIL.
            throw when {
                exception is ApolloNetworkException -> {
                    if (exception?.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                }
                exception is ApolloHttpException &&
                        (exception as ApolloHttpException).statusCode == 403 -> {
                    FenbenixException.MAINTENANCE_MODE
                }
                else -> FenbenixException.API_FAIL
            }
        } else if (!errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors!!)
        } else {
            // Only a response carrying data clears maintenance mode; one with neither errors nor
            // data is treated as API_FAIL.
            return data?.also {
                api.maintenanceModeManager.setMaintenanceMode(false)
            } ?: throw FenbenixException.API_FAIL
        }
    }
}
