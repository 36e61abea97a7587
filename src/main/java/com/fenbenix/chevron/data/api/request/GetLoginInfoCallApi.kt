/*
 * Runs the login-info query with the stored token and turns the Apollo response into data or a
 * FenbenixException. On failure it records maintenance mode, acts on logout errors, and when the
 * token has expired it refreshes the token and repeats the query once with the newer token. The
 * mutex held by BaseFenbenixApi is shared by all calls: each caller first waits for any running
 * refresh, then at most one caller refreshes while the others wait and reuse its result.
 * handleLoginInfoResponse turns the response into a result for both attempts.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.LoginInfo
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.callLoginInfo(call: ApolloCall<LoginInfo.Data>): LoginInfo.Data {
    // Waits until a token update running elsewhere has finished
    BaseFenbenixApi.updateTokenMutex.withLock {
    }
    // Kept so that, after a failure, it can be compared with the stored pair to tell whether
    // another call already replaced the token.
    var tokensPair = localUserHelper.getTokens()
    tokensPair?.token?.let {
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }
    try {
        val response = call.executeCatching()
        // Gives cancellation a chance to take effect after execute returns and before the response
        // is handled.
        yield()
        return handleLoginInfoResponse(response)
    } catch (e: FenbenixException) {
        // The flag becomes true only if some error is a maintenance error; otherwise it is
        // cleared.
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        var isRetry = false
        for (error in e.errors) {
            // A maintenance or logout error ends the loop and cancels a retry, even if an
            // expired-token error came before it; an expired-token error only sets the retry flag
            // and the loop goes on.
            when {
                error.isMaintenanceModeError -> {
                    isRetry = false
                    break
                }

                error.isLogOutError -> {
                    val message =
                        "Logout error has been received while calling ${call.operation.name()}: $error "
                    NonFatalLogger.logger?.invoke(IllegalStateException(message, e), emptyMap())

                    localUserHelper.logOut(error)
                    isRetry = false
                    break
                }

                error.isAuthTokenExpiredError -> {
                    isRetry = true
                }
            }
        }
        analyticsHelper.recordException(e)
        if (isRetry) {
            val newTokensPair = localUserHelper.getTokens()
            // Only update the token if nobody has replaced it in the meantime
            if (tokensPair?.token == newTokensPair?.token) {
                updateTokenOnce(newTokensPair)
            }
            // The retry runs even when this call skipped the refresh, because another call may
            // already have stored a newer token.
            return retryWithToken(call, tokensPair, e)
        }
        throw e
    }
}

private suspend fun BaseFenbenixApi.updateTokenOnce(tokensPair: TokensPair?) {
    // tryLock returns false while another coroutine holds the mutex, so this caller waits for that
    // refresh and then relies on its outcome.
    if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
        // Another call is already updating the token; wait for it to finish
        BaseFenbenixApi.updateTokenMutex.withLock {
        }
        return
    }
    try {
        if (tokensPair == null) {
            val loggedOut = FenbenixException.LOGGED_OUT
            analyticsHelper.recordException(loggedOut)
            throw loggedOut
        }
        try {
            // The token update runs to the end even if the calling coroutine is cancelled.
            withContext(NonCancellable) {
                refreshToken(tokensPair)
            }
        } catch (e: FenbenixException) {
            val message = "Update token has failed. Logging out. Error code " + e.firstErrorCode + "."
            NonFatalLogger.logger?.invoke(IllegalStateException(message, e), emptyMap())
            // API_FAIL is passed when the exception carries no errors.
            localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
            analyticsHelper.recordException(e)
            throw e
        }
    } finally {
        BaseFenbenixApi.updateTokenMutex.unlock()
    }
}

private suspend fun BaseFenbenixApi.retryWithToken(
    call: ApolloCall<LoginInfo.Data>,
    oldTokensPair: TokensPair?,
    originalException: FenbenixException
): LoginInfo.Data {
    val token = localUserHelper.getTokens()?.token
    // A retry happens only with a non-blank token that differs from the one that failed; otherwise
    // the first failure is rethrown, for example when no refresh took place.
    if (token == null || token.isBlank() || token == oldTokensPair?.token) {
        throw originalException
    }
    try {
        // The header is set on a copy, so the call passed in keeps its old header.
        val callWithNewToken = call.copy().apply {
            httpHeaders(listOf(HttpHeader("Authorization", token)))
        }
        val response: ApolloResponse<LoginInfo.Data> = callWithNewToken.executeCatching()
        yield()
        return handleLoginInfoResponse(response)
    } catch (e: FenbenixException) {
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        // Unlike the first attempt, there is no further retry here: an expired-token error simply
        // falls through to the rethrow.
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                val message =
                    "Logout error has been received while calling ${call.operation.name()}: $error "
                NonFatalLogger.logger?.invoke(IllegalStateException(message, e), emptyMap())

                localUserHelper.logOut(error)
                break
            }
        }
        analyticsHelper.recordException(e)
        throw e
    }
}

private fun BaseFenbenixApi.handleLoginInfoResponse(response: ApolloResponse<LoginInfo.Data>): LoginInfo.Data {
    // Transport failures are checked before GraphQL errors: an SSLPeerUnverifiedException cause
    // gives SSL_PINNING_ERROR, and HTTP 403 gives MAINTENANCE_MODE, while any other status, such
    // as 500, gives API_FAIL.
    response.exception?.let { exception ->
        throw when {
            exception is ApolloNetworkException -> {
                when (exception.cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
            }

            exception is ApolloHttpException -> {
                when {
                    exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }

            else -> FenbenixException.API_FAIL
        }
    }
    // A null or empty error list is ignored, and a non-empty one is turned into an exception by
    // the parser.
    response.errors?.let {
        if (it.isNotEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(it)
        }
    }
    val data = response.data ?: throw FenbenixException.API_FAIL
    // Any successful response clears maintenance mode.
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
