/*
 * Runs the AcceptAgreements GraphQL call with the stored auth token and turns Apollo responses and
 * failures into data or a FenbenixException. On failure it updates maintenance mode, logs out on
 * logout errors and tracks the error. If the only relevant error is an expired token, it refreshes
 * the token under the shared BaseFenbenixApi.updateTokenMutex and retries once with the new token.
 * Every call first waits for any running refresh, and only the call that wins tryLock refreshes
 * while the others wait.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.AcceptAgreements
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class AcceptAgreementCallApi(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<AcceptAgreements.Data>,
) {
    suspend operator fun invoke(): AcceptAgreements.Data {
        // Wait until a token update that may be running has finished
        BaseFenbenixApi.updateTokenMutex.withLock { }
        // Snapshot kept so later code can tell whether another call has already replaced the
        // token.
        val tokens = api.localUserHelper.getTokens()
        tokens?.token?.let { token ->
            call.httpHeaders(listOf(HttpHeader("Authorization", token)))
        }
        val error = try {
            val response = call.executeCatching()
            // Exceptions other than FenbenixException are not caught and propagate unchanged.
            yield()
            return handleResponse(response)
        } catch (e: FenbenixException) {
            e
        }

        // Set from every error, so the flag is cleared when none of the errors is a maintenance
        // error.
        api.maintenanceModeManager.setMaintenanceMode(error.errors.any { it.isMaintenanceModeError })
        var tokenExpired = false
        // The first maintenance or logout error ends the scan and disables the refresh, e.g.
        // errors [expired, maintenance] give tokenExpired false and the error is thrown.
        for (fenbenixError in error.errors) {
            if (fenbenixError.isMaintenanceModeError) {
                tokenExpired = false
                break
            }
            if (fenbenixError.isLogOutError) {
                NonFatalLogger.logger?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $fenbenixError ",
                        error,
                    ),
                    emptyMap(),
                )
                api.localUserHelper.logOut(fenbenixError)
                tokenExpired = false
                break
            }
            if (fenbenixError.isAuthTokenExpiredError) {
                tokenExpired = true
            }
        }
        api.analyticsHelper.recordException(error)
        if (!tokenExpired) {
            throw error
        }

        // Refresh the token only if no other call has already replaced it
        val currentTokens = api.localUserHelper.getTokens()
        // Different tokens mean another call already refreshed, so this call skips straight to the
        // retry.
        if (tokens?.token == currentTokens?.token) {
            // tryLock does not suspend; only the winner refreshes.
            if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                try {
                    // Reached only when the stored token is still missing, so there is nothing to
                    // refresh with.
                    if (currentTokens == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        api.analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh finish even if this caller is cancelled,
                        // because waiting calls depend on its result.
                        withContext(NonCancellable) {
                            api.refreshToken(currentTokens)
                        }
                    } catch (updateError: FenbenixException) {
                        NonFatalLogger.logger?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                                updateError,
                            ),
                            emptyMap(),
                        )
                        // Falls back to API_FAIL when the update error carries no errors.
                        api.localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        api.analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // Unlocking in finally keeps waiting calls from suspending forever when the
                    // refresh throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            } else {
                // Another call is updating the token; wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
        }

        val newToken = api.localUserHelper.getTokens()?.token
        // Retrying with a missing, blank or unchanged token would repeat the same failure, so the
        // original error is thrown.
        if (newToken == null || newToken.isBlank() || newToken == tokens?.token) {
            throw error
        }
        return try {
            // The copy is sent with the new Authorization header instead.
            val retryCall = call.copy()
            retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
            val response = retryCall.executeCatching()
            yield()
            handleResponse(response)
        } catch (retryError: FenbenixException) {
            // Same handling as the first attempt, but an expired token here is simply thrown, with
            // no second refresh.
            api.maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })
            for (fenbenixError in retryError.errors) {
                if (fenbenixError.isMaintenanceModeError) {
                    break
                }
                if (fenbenixError.isLogOutError) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $fenbenixError ",
                            retryError,
                        ),
                        emptyMap(),
                    )
                    api.localUserHelper.logOut(fenbenixError)
                    break
                }
            }
            api.analyticsHelper.recordException(retryError)
            throw retryError
        }
    }

    /**
     * Checks the transport exception first, then GraphQL errors, then data; success clears
     * maintenance mode, and null data without errors becomes API_FAIL.
     */
    private fun handleResponse(response: ApolloResponse<AcceptAgreements.Data>): AcceptAgreements.Data {
        response.exception?.let {
            throw mapException(it)
        }
        response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
        val data = response.data
        if (data != null) {
            api.maintenanceModeManager.setMaintenanceMode(false)
            return data
        }

        throw FenbenixException.API_FAIL
    }

    private fun mapException(t: Throwable) = when {
        // An HTTP 403 is read as maintenance mode; any other failure becomes API_FAIL.
        t is ApolloNetworkException -> if (t.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
        t is ApolloHttpException && t.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
        else -> FenbenixException.API_FAIL
    }
}
