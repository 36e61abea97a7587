/*
 * Runs the current-user legal terms status query with the stored auth token, turning Apollo
 * failures into FenbenixException values and, on an expired-token error, refreshing the token once
 * and retrying. The public entry attaches the header and hands any FenbenixException to the recovery
 * routine, and both paths check responses through the same processing step. The shared
 * BaseFenbenixApi.updateTokenMutex orders calls: each call first waits out a running refresh, and
 * only one call refreshes while the others wait and reuse its token. Maintenance mode is set from
 * every error list and cleared on each successful response.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetCurrentUserLegalTermsStatus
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

internal suspend fun BaseFenbenixApi.callCurrentUserLegalTermsStatus(
    call: ApolloCall<GetCurrentUserLegalTermsStatus.Data>
): GetCurrentUserLegalTermsStatus.Data {
    // Waits until a token update that is already running has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // The pair is read before the call so that recovery can tell whether another call has replaced
    // the token since; with no pair or token, the request goes out without an Authorization
    // header.
    val tokensPair = localUserHelper.getTokens()
    tokensPair?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }
    return try {
        val response = call.executeCatching()
        // yield() throws if the coroutine was cancelled during the request, so a cancelled caller
        // never processes the response.
        yield()
        processLegalTermsResponse(response)
    } catch (thr: FenbenixException) {
        // Only FenbenixException is recovered; any other throwable propagates unchanged.
        recoverLegalTermsStatus(call, tokensPair, thr)
    }
}

private suspend fun BaseFenbenixApi.recoverLegalTermsStatus(
    call: ApolloCall<GetCurrentUserLegalTermsStatus.Data>,
    oldTokensPair: TokensPair?,
    exception: FenbenixException
): GetCurrentUserLegalTermsStatus.Data {
    var refreshToken = false
    // This also switches maintenance mode off when none of the errors is a maintenance error.
    maintenanceModeManager.setMaintenanceMode(exception.errors.any { it.isMaintenanceModeError })
    // The first maintenance or logout error stops the loop and cancels a refresh, even after an
    // expired-token error, e.g. [expired, logout] logs out and rethrows.
    for (error in exception.errors) {
        when {
            error.isMaintenanceModeError -> {
                refreshToken = false
                break
            }
            error.isLogOutError -> {
                val message =
                    "Logout error has been received while calling ${call.operation.name()}: $error "
                NonFatalLogger.logger?.invoke(IllegalStateException(message, exception), emptyMap())
                localUserHelper.logOut(error)
                refreshToken = false
                break
            }
            error.isAuthTokenExpiredError -> {
                refreshToken = true
            }
        }
    }
    analyticsHelper.recordException(exception)
    if (!refreshToken) {
        throw exception
    }
    val currentTokensPair = localUserHelper.getTokens()
    // The token is only updated here if no other call has replaced it in the meantime
    if (oldTokensPair?.token == currentTokensPair?.token) {
        val mutex = BaseFenbenixApi.updateTokenMutex
        if (!mutex.tryLock()) {
            // Another call is updating the token; wait for it to finish
            mutex.withLock { }
        } else {
            try {
                if (currentTokensPair == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable keeps a cancelled caller from interrupting the refresh that
                    // waiting calls depend on.
                    withContext(NonCancellable) {
                        refreshToken(currentTokensPair)
                    }
                } catch (updateException: FenbenixException) {
                    val message =
                        "Update token has failed. Logging out. Error code " + updateException.firstErrorCode + "."
                    NonFatalLogger.logger?.invoke(IllegalStateException(message, updateException), emptyMap())
                    // With an empty error list the logout reason falls back to API_FAIL.
                    localUserHelper.logOut(updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(updateException)
                    throw updateException
                }
            } finally {
                mutex.unlock()
            }
        }
    }
    val newToken = localUserHelper.getTokens()?.token
    // The retry runs only with a non-blank token that differs from the one that failed; otherwise
    // the original error is rethrown.
    if (newToken.isNullOrBlank() || newToken == oldTokensPair?.token) {
        throw exception
    }
    return try {
        // The copied call carries the new header, and its failures are never refreshed again, so
        // there is at most one retry.
        val newCall = call.copy().httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val response = newCall.executeCatching()
        yield()
        processLegalTermsResponse(response)
    } catch (retryException: FenbenixException) {
        // Same maintenance and logout handling as the first attempt, but without a token refresh.
        maintenanceModeManager.setMaintenanceMode(retryException.errors.any { it.isMaintenanceModeError })
        for (error in retryException.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                val message =
                    "Logout error has been received while calling ${call.operation.name()}: $error "
                NonFatalLogger.logger?.invoke(IllegalStateException(message, retryException), emptyMap())
                localUserHelper.logOut(error)
                break
            }
        }
        analyticsHelper.recordException(retryException)
        throw retryException
    }
}

private fun BaseFenbenixApi.processLegalTermsResponse(
    response: ApolloResponse<GetCurrentUserLegalTermsStatus.Data>
): GetCurrentUserLegalTermsStatus.Data {
    // Transport failures are mapped first: an unverified SSL peer becomes SSL_PINNING_ERROR, other
    // network errors become NETWORK_FAIL, HTTP 403 becomes MAINTENANCE_MODE, and everything else
    // becomes API_FAIL.
    response.exception?.let { thr ->
        throw when {
            thr is ApolloNetworkException -> {
                val cause = thr.cause
                when (cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
            }
            thr is ApolloHttpException -> {
                when (thr.statusCode) {
                    403 -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }
            else -> FenbenixException.API_FAIL
        }
    }
    // GraphQL errors win over any partial data returned with them.
    response.errors?.let { errors ->
        if (errors.isNotEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
    }
    val data = response.data ?: throw FenbenixException.API_FAIL
    // Maintenance mode is cleared only after a response with data and no errors.
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
