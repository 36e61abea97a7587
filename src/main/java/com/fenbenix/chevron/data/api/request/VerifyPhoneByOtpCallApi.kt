/*
 * Runs the phone-verification GraphQL call with the stored auth token and turns transport failures
 * and GraphQL errors into FenbenixException. When the server reports an expired token, it refreshes
 * the token and retries the call once. verifyPhoneByOtpCallApi sends the call through
 * executeAndProcess and processResponse, then sorts any errors into maintenance, logout or
 * expired-token cases. The shared BaseFenbenixApi.updateTokenMutex lets only one coroutine refresh at
 * a time, while the others wait and then reuse the new token. Every outcome updates the
 * maintenance-mode flag.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.VerifyPhone
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.verifyPhoneByOtpCallApi(call: ApolloCall<VerifyPhone.Data>): VerifyPhone.Data {
    // Waits until a token update in progress has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // This token is the baseline that later checks compare against to tell whether the token was
    // already replaced; if there is none, the call goes out without an Authorization header.
    val tokensPair = localUserHelper.getTokens()
    tokensPair?.token?.let { authorization ->
        call.httpHeaders(listOf(HttpHeader("Authorization", authorization)))
    }
    return try {
        executeAndProcess(call)
    } catch (e: FenbenixException) {
        val isMaintenanceModeError = e.errors.any { it.isMaintenanceModeError }
        // The flag is set to false when no error reports maintenance, so an ordinary failure
        // clears an earlier maintenance state.
        maintenanceModeManager.setMaintenanceMode(isMaintenanceModeError)
        var isAuthExpired = false
        // The scan stops at the first maintenance or logout error and resets the flag, so the
        // original error is rethrown. For example, errors [expired, logout] set isAuthExpired to
        // true and then back to false.
        for (fenbenixError in e.errors) {
            when {
                fenbenixError.isMaintenanceModeError -> {
                    isAuthExpired = false
                    break
                }

                fenbenixError.isLogOutError -> {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $fenbenixError ",
                            e
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(fenbenixError)
                    isAuthExpired = false
                    break
                }

                fenbenixError.isAuthTokenExpiredError -> {
                    isAuthExpired = true
                }
            }
        }
        analyticsHelper.recordException(e)
        if (!isAuthExpired) {
            throw e
        }
        val currentTokensPair = localUserHelper.getTokens()
        // Only refresh if nobody has replaced the token used for the failed call yet
        if (currentTokensPair?.token == tokensPair?.token) {
            // The coroutine that wins tryLock does the refresh. The others suspend until it
            // unlocks and then pick up the new token below.
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                // Another coroutine is updating the tokens; wait for it to finish
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                try {
                    // If the stored tokens are gone, LOGGED_OUT is thrown, and the finally block
                    // still releases the mutex.
                    val tokens = currentTokensPair
                        ?: FenbenixException.LOGGED_OUT.also(analyticsHelper::recordException)
                            .let { throw it }
                    try {
                        // NonCancellable lets the refresh finish even if the caller is cancelled,
                        // so the tokens are not left half-updated.
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (exception: FenbenixException) {
                        NonFatalLogger.logger?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${exception.firstErrorCode}.",
                                exception
                            ),
                            emptyMap()
                        )
                        // The handler receives the first refresh error, or API_FAIL if the list is
                        // empty, and the refresh exception is thrown instead of the original one.
                        localUserHelper.logOut(exception.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(exception)
                        throw exception
                    }
                } finally {
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        }
        val newToken = localUserHelper.getTokens()?.token
        // The retry happens only when a non-blank token differs from the one that failed;
        // otherwise the original error is rethrown.
        if (newToken.isNullOrBlank() || newToken == tokensPair?.token) {
            throw e
        }
        // The retry runs on a copy that carries the new Authorization header.
        val newCall = call.copy().httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        try {
            executeAndProcess(newCall)
        } catch (exception: FenbenixException) {
            // Retry failures are classified like the first attempt, but nothing triggers another
            // refresh, so there is at most one retry.
            maintenanceModeManager.setMaintenanceMode(exception.errors.any { it.isMaintenanceModeError })
            for (fenbenixError in exception.errors) {
                if (fenbenixError.isMaintenanceModeError) {
                    break
                }
                if (fenbenixError.isLogOutError) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $fenbenixError ",
                            exception
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(fenbenixError)
                    break
                }
            }
            analyticsHelper.recordException(exception)
            throw exception
        }
    }
}

private suspend fun BaseFenbenixApi.executeAndProcess(call: ApolloCall<VerifyPhone.Data>): VerifyPhone.Data {
    val response = call.executeCatching()
    // yield gives cancellation a chance to take effect between receiving the response and
    // processing it.
    yield()
    return processResponse(response)
}

private fun BaseFenbenixApi.processResponse(response: ApolloResponse<VerifyPhone.Data>): VerifyPhone.Data =
    response.run {
        // Transport exceptions are checked before GraphQL errors: HTTP 403 becomes
        // MAINTENANCE_MODE, and an unverified SSL peer becomes SSL_PINNING_ERROR.
        exception
            ?.let {
                throw when (it) {
                    is ApolloHttpException -> when (it.statusCode) {
                        // HTTP 403 Forbidden
                        403 -> FenbenixException.MAINTENANCE_MODE
                        else -> FenbenixException.API_FAIL
                    }
                    is ApolloNetworkException -> when (it.cause) {
                        is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                        else -> FenbenixException.NETWORK_FAIL
                    }
                    else -> FenbenixException.API_FAIL
                }
            }
        // An empty error list counts as no errors, and a non-empty one is parsed into a
        // FenbenixException.
        errors?.takeIf { it.isNotEmpty() }?.let { throw FenbenixErrorParser.getFenbenixException(it) }
        // Only a response with data clears maintenance mode; null data with no errors becomes
        // API_FAIL.
        data?.also {
            maintenanceModeManager.setMaintenanceMode(false)
        } ?: throw FenbenixException.API_FAIL
    }
