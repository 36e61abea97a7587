/*
 * Runs the support-chat connection query with the stored access token and turns transport failures
 * and GraphQL errors into FenbenixException values. If the server reports an expired token, the
 * request is retried once after a token refresh. invoke attaches the token and executes the call,
 * and handleResponse maps the response. handleFailure chooses between logout, maintenance mode and
 * retry, and retryOrThrow refreshes the token and runs a copy of the call.
 * BaseFenbenixApi.updateTokenMutex is shared by all calls, so only one refresh runs at a time while
 * other calls wait on it.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetSupportChatConnection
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

class SupportChatConnectionCall(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<GetSupportChatConnection.Data>
) {
    suspend operator fun invoke(): GetSupportChatConnection.Data {
        // Waits until any token refresh in progress has finished
        BaseFenbenixApi.updateTokenMutex.withLock { }
        val token: TokensPair? = api.localUserHelper.getTokens()

        // No Authorization header is added when either the pair or its token is null.
        token?.token?.let { call.httpHeaders(listOf(HttpHeader("Authorization", it))) }

        return try {
            val response = call.executeCatching()
            handleResponse(response)
        } catch (e: FenbenixException) {
            // The token read before the request is passed along so that retryOrThrow can tell
            // whether another call replaced it in the meantime.
            handleFailure(e, token)
        }
    }

    private suspend fun handleResponse(response: ApolloResponse<GetSupportChatConnection.Data>): GetSupportChatConnection.Data {
        // If the coroutine was cancelled, it stops here, before any exception is thrown or
        // maintenance state is changed.
        yield()

        response.exception?.let {
            // Transport exceptions are checked before GraphQL errors. An
            // SSLPeerUnverifiedException cause maps to SSL_PINNING_ERROR, any other network
            // failure maps to NETWORK_FAIL, an HTTP 403 maps to MAINTENANCE_MODE, and everything
            // else maps to API_FAIL.
            throw when {
                it is ApolloNetworkException -> {
                    when (it.cause) {
                        is SSLPeerUnverifiedException ->
                            FenbenixException.SSL_PINNING_ERROR

                        else -> FenbenixException.NETWORK_FAIL
                    }
                }

                it is ApolloHttpException && it.statusCode == 403 -> {
                    FenbenixException.MAINTENANCE_MODE
                }

                else -> FenbenixException.API_FAIL
            }
        }

        if (!response.errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(response.errors!!)
        }

        // Maintenance mode is cleared only by a response that has data and no errors.
        val data = response.data ?: throw FenbenixException.API_FAIL
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    }

    private suspend fun handleFailure(
        e: FenbenixException,
        oldTokens: TokensPair?
    ): GetSupportChatConnection.Data {
        // The flag becomes true if any error is a maintenance error; otherwise it is reset to
        // false.
        api.maintenanceModeManager.setMaintenanceMode(
            e.errors.any { fenbenixError -> fenbenixError.isMaintenanceModeError }
        )
        var shouldRetry = false

        // Errors are scanned in order, and a maintenance or logout error stops the scan with retry
        // off. For example, [expired, logout] logs the user out and does not retry, while
        // [expired] alone retries.
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    shouldRetry = false
                    break
                }

                error.isLogOutError -> {
                    NonFatalLogger.instance?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $error ",
                            e
                        ),
                        emptyMap()
                    )
                    api.localUserHelper.logOut(error)
                    shouldRetry = false
                    break
                }

                error.isAuthTokenExpiredError -> {
                    shouldRetry = true
                }
            }
        }

        api.analyticsHelper.recordException(e)
        // The original failure is logged to analytics once, before any retry happens.
        return if (shouldRetry) retryOrThrow(e, oldTokens) else throw e
    }

    private suspend fun retryOrThrow(
        error: FenbenixException,
        oldTokens: TokensPair?
    ): GetSupportChatConnection.Data {
        val tokens = api.localUserHelper.getTokens()

        // Only refresh when nobody else has replaced the token meanwhile
        if (oldTokens?.token == tokens?.token) {
            val mutex = BaseFenbenixApi.updateTokenMutex
            if (!mutex.tryLock()) {
                // Another call is refreshing the token; wait for it to finish
                mutex.withLock { }
            } else {
                try {
                    val current = api.localUserHelper.getTokens()
                    // The refresh is skipped when another call replaced the token before the
                    // lock was taken.
                    if (current?.token == oldTokens?.token) {
                        // A null pair means there is no session to refresh, so LOGGED_OUT is thrown;
                        // the finally block still releases the lock.
                        if (current == null) {
                            val loggedOut = FenbenixException.LOGGED_OUT
                            api.analyticsHelper.recordException(loggedOut)
                            throw loggedOut
                        }
                        try {
                            // Once started, the refresh runs to completion and stores its result even
                            // if the caller is cancelled.
                            withContext(NonCancellable) { api.refreshToken(current) }
                        } catch (e: FenbenixException) {
                            NonFatalLogger.instance?.invoke(
                                IllegalStateException(
                                    "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                                    e
                                ),
                                emptyMap()
                            )
                            // If the refresh fails, it ends the session and uses API_FAIL when the
                            // exception carries no errors.
                            api.localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            api.analyticsHelper.recordException(e)
                            throw e
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
        }

        val newToken = api.localUserHelper.getTokens()?.token
        // The retry goes ahead only with a non-blank token that differs from the one the failed
        // request used. If the token is unchanged, for example because another caller's refresh
        // failed, the original error is rethrown.
        if (newToken.isNullOrBlank() || newToken == oldTokens?.token) throw error

        return try {
            // The retry runs on a copy, so the original call is left as it was. There is only one
            // retry, and a second expired-token error is thrown, not retried.
            val clone = call.copy().httpHeaders(listOf(HttpHeader("Authorization", newToken)))
            handleResponse(clone.executeCatching())
        } catch (e: FenbenixException) {
            api.maintenanceModeManager.setMaintenanceMode(
                e.errors.any { fenbenixError -> fenbenixError.isMaintenanceModeError }
            )
            // This applies the same maintenance and logout handling as handleFailure, but there is
            // no retry path.
            for (retryError in e.errors) {
                if (retryError.isMaintenanceModeError) break
                if (retryError.isLogOutError) {
                    NonFatalLogger.instance?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $retryError ",
                            e
                        ),
                        emptyMap()
                    )
                    api.localUserHelper.logOut(retryError)
                    break
                }
            }
            api.analyticsHelper.recordException(e)
            throw e
        }
    }
}
