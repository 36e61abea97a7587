/*
 * Runs the ContinueLinkPlccP97 GraphQL call with the stored auth token and turns Apollo failures
 * and GraphQL errors into FenbenixException through handleResponse. If an error says the token has
 * expired, execute refreshes the token only once across concurrent calls, using the shared
 * BaseFenbenixApi.updateTokenMutex. It then retries the call once with the new token. The errors from
 * both attempts update maintenance mode and may clear the session, and every failure is reported
 * to analytics before it is rethrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ContinueLinkPlccP97
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.net.HttpURLConnection
import javax.net.ssl.SSLPeerUnverifiedException

internal class ContinueLinkCall(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<ContinueLinkPlccP97.Data>,
) {

    suspend fun execute(): ContinueLinkPlccP97.Data {
        // Wait until a token update in progress has finished
        BaseFenbenixApi.updateTokenMutex.withLock { }

        val tokensPair = api.localUserHelper.getTokens()

        tokensPair?.token?.let {
            // With no stored token, the call is sent without an Authorization header.
            call.httpHeaders(listOf(HttpHeader("Authorization", it)))
        }
        try {
            val response = call.executeCatching()
            // yield lets a cancelled coroutine stop here before the response is processed.
            yield()
            return handleResponse(response)
        } catch (e: FenbenixException) {

            val isMaintenanceModeError = e.errors.any { it.isMaintenanceModeError }
            // Any maintenance error turns the mode on, and a set of errors without one turns it
            // off.
            api.maintenanceModeManager.setMaintenanceMode(isMaintenanceModeError)

            var shouldUpdateToken = false
            // The errors are scanned in order, and a maintenance or logout error ends the scan and
            // rules out a refresh, even if an expired-token error came earlier; for example,
            // [expired, logout] clears the session and rethrows.
            for (error in e.errors) {
                when {
                    error.isMaintenanceModeError -> {
                        shouldUpdateToken = false
                        break
                    }

                    error.isLogOutError -> {
                        NonFatalLogger.reporter?.invoke(
                            IllegalStateException(
                                "Logout error has been received while calling " +
                                        "${call.operation}: $error ", e,
                            ),
                            emptyMap(),
                        )

                        api.localUserHelper.logOut(error)
                        shouldUpdateToken = false
                        break
                    }

                    error.isAuthTokenExpiredError -> {
                        shouldUpdateToken = true
                    }
                }
            }
            api.analyticsHelper.recordException(e)

            if (!shouldUpdateToken) throw e

            val newTokensPair = api.localUserHelper.getTokens()

            // A different token means another call has already updated it
            if (tokensPair?.token == newTokensPair?.token) {
                // tryLock lets only one concurrent caller perform the refresh, and the others go
                // to the else branch and wait.
                if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                    try {
                        if (newTokensPair == null) {
                            val loggedOut = FenbenixException.LOGGED_OUT
                            api.analyticsHelper.recordException(loggedOut)
                            throw loggedOut
                        }
                        try {
                            // NonCancellable keeps the refresh running even if this caller is
                            // cancelled, so waiting calls are not left behind a half-finished
                            // update.
                            withContext(NonCancellable) {
                                api.refreshToken(newTokensPair)
                            }
                        } catch (updateTokenException: FenbenixException) {
                            NonFatalLogger.reporter?.invoke(
                                IllegalStateException(
                                    "Update token has failed. Logging out. Error code ${updateTokenException.firstErrorCode}.",
                                    updateTokenException,
                                ),
                                emptyMap(),
                            )
                            val error = updateTokenException.errors.firstOrNull()
                            // When the refresh failure carries no errors, the session is cleared
                            // with API_FAIL.
                            val errorModel = error ?: FenbenixError.API_FAIL
                            api.localUserHelper.logOut(errorModel)
                            api.analyticsHelper.recordException(updateTokenException)
                            throw updateTokenException
                        }
                    } finally {
                        // Unlocking in finally releases the waiting calls even when the refresh
                        // throws.
                        BaseFenbenixApi.updateTokenMutex.unlock()
                    }
                } else {
                    // Another call is updating the token; wait for it to finish
                    BaseFenbenixApi.updateTokenMutex.withLock { }
                }
            }
            val updatedToken = api.localUserHelper.getTokens()?.token
            // If no new token appeared, because a refresh failed elsewhere or left the token
            // unchanged, the original error is rethrown instead of retrying with a token already
            // known to fail.
            if (updatedToken.isNullOrBlank() || updatedToken == tokensPair?.token) {
                throw e
            }
            // copy creates a fresh call so the header can be replaced for the single retry, and no
            // second refresh follows it.
            val newCall = call
                .copy()
                .apply {
                    httpHeaders(listOf(HttpHeader("Authorization", updatedToken)))
                }

            try {
                val newResponse = newCall.executeCatching()
                yield()
                return handleResponse(newResponse)
            } catch (e: FenbenixException) {
                api.maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
                // This matches the first attempt's handling, except that expired-token errors no
                // longer trigger anything.
                for (error in e.errors) {
                    if (error.isMaintenanceModeError) break
                    if (error.isLogOutError) {
                        NonFatalLogger.reporter?.invoke(
                            IllegalStateException(
                                "Logout error has been received while calling " +
                                        "${call.operation}: $error ", e,
                            ),
                            emptyMap(),
                        )
                        api.localUserHelper.logOut(error)
                        break
                    }
                }
                api.analyticsHelper.recordException(e)
                throw e
            }
        }
    }

    /**
     * Transport failures are checked before GraphQL errors, and GraphQL errors before missing
     * data, so a response that carries both an exception and errors is reported as the transport
     * failure.
     */
    private fun handleResponse(response: ApolloResponse<ContinueLinkPlccP97.Data>): ContinueLinkPlccP97.Data {
        response.exception?.let {
            val isMaintenanceModeError = when {
                it is ApolloNetworkException -> {
                    // An unverified TLS peer maps to SSL_PINNING_ERROR instead of the generic
                    // NETWORK_FAIL.
                    if (it.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    }
                    false
                }

                // An HTTP 403 status is treated as maintenance mode.
                it is ApolloHttpException && it.statusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                    true
                }

                else -> {
                    false
                }
            }

            throw when {
                isMaintenanceModeError -> FenbenixException.MAINTENANCE_MODE
                it is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                else -> FenbenixException.API_FAIL
            }
        }

        response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
            val exception = FenbenixErrorParser.getFenbenixException(errors)
            throw exception
        }

        val result = response.data ?: throw FenbenixException.API_FAIL

        // Maintenance mode is cleared only when a response arrives with data and no errors.
        api.maintenanceModeManager.setMaintenanceMode(false)

        return result
    }
}
