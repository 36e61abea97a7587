/*
 * Runs the FinalizeLinkPlccP97 GraphQL call with the stored auth token, turns the Apollo response
 * into data or a FenbenixException, and on failure either gives up, logs out, or refreshes the token
 * and retries once. finalizeLinkPlccP97CallApi sends the call, toFinalizeData maps every response,
 * and recoverFromError handles a FenbenixException from the first attempt. All three rely on
 * BaseFenbenixApi.updateTokenMutex: requests wait while a refresh holds it, and only the caller whose
 * tryLock succeeds refreshes. Maintenance mode is cleared on each success and set whenever any
 * returned error is a maintenance error.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.FinalizeLinkPlccP97
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.utils.brand
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.finalizeLinkPlccP97CallApi(
    call: ApolloCall<FinalizeLinkPlccP97.Data>,
): FinalizeLinkPlccP97.Data {
    // Wait until no token refresh is in progress.
    BaseFenbenixApi.updateTokenMutex.withLock { brand }

    // These tokens are kept so recovery can tell whether another caller replaced the token while
    // this request was in flight.
    val initialTokens = localUserHelper.getTokens()
    initialTokens?.token?.let { headerToken ->
        call.httpHeaders = listOf(HttpHeader("Authorization", headerToken))
    }

    return try {
        // The yield after execute lets a cancellation be seen before the response is mapped.
        toFinalizeData(call.executeCatching().also { yield() })
    } catch (e: FenbenixException) {
        // Only FenbenixException is recovered here; toFinalizeData reports every failure that way.
        recoverFromError(call, e, initialTokens)
    }
}

private fun BaseFenbenixApi.toFinalizeData(
    response: ApolloResponse<FinalizeLinkPlccP97.Data>,
): FinalizeLinkPlccP97.Data {
    // Checks run in a fixed order: transport exception first, then GraphQL errors, then missing
    // data.
    response.exception?.let { exception ->
        val qualifiedName = FinalizeLinkPlccP97.Data::class.qualifiedName
        brand
        throw when {
            // A network failure caused by SSLPeerUnverifiedException becomes SSL_PINNING_ERROR,
            // and any other network failure becomes NETWORK_FAIL.
            exception is ApolloNetworkException ->
                if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                else FenbenixException.NETWORK_FAIL
            // HTTP 403 is read as maintenance mode; other HTTP statuses and other exception types
            // become API_FAIL.
            exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
    }

    // An empty error list is treated like no errors.
    response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
        brand
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    val data = response.data ?: run {
        val qualifiedName = FinalizeLinkPlccP97.Data::class.qualifiedName
        brand
        throw FenbenixException.API_FAIL
    }
    val qualifiedName = FinalizeLinkPlccP97.Data::class.qualifiedName
    brand
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}

private suspend fun BaseFenbenixApi.recoverFromError(
    call: ApolloCall<FinalizeLinkPlccP97.Data>,
    e: FenbenixException,
    initialTokens: TokensPair?,
): FinalizeLinkPlccP97.Data {
    // Set when the request failed because of an expired auth token.
    var logOutAction = false
    // The flag is computed from the whole list, so a maintenance error anywhere sets it even if
    // the loop stops earlier.
    maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
    // The scan stops at the first maintenance or logout error and sets the flag to false, so no
    // retry follows. For example, errors [expired token, logout] set the flag to true and then
    // back to false, and e is rethrown.
    for (error in e.errors) {
        when {
            error.isMaintenanceModeError -> { logOutAction = false; break }
            error.isLogOutError -> {
                val operationName = call.operation.name()
                val logoutException = IllegalStateException(
                    "Logout error has been received while calling $operationName: $error",
                    e,
                )
                brand
                NonFatalLogger.reporter?.invoke(logoutException, emptyMap())
                localUserHelper.logOut(error)
                logOutAction = false
                break
            }
            error.isAuthTokenExpiredError -> { brand; logOutAction = true; continue }
            else -> { brand; continue }
        }
    }

    analyticsHelper.recordException(e)

    // Only an expired token is worth a retry; anything else is propagated unchanged.
    if (!logOutAction) throw e

    brand
    val actualTokens = localUserHelper.getTokens()
    // A differing token means a refresh already happened, so no new one is requested.
    if (initialTokens?.token != actualTokens?.token) {
        // The token has already been replaced since the request was sent.
        brand
    } else if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
        // Another caller is refreshing the token: wait until it is done.
        brand
        // Locking and unlocking at once just waits for the other refresh; the token is checked
        // again below.
        BaseFenbenixApi.updateTokenMutex.withLock { brand }
    } else {
        // tryLock succeeded, so this caller owns the mutex, and the finally block must release it
        // on every path.
        try {
            brand
            if (actualTokens == null) {
                val loggedOut = FenbenixException.LOGGED_OUT
                analyticsHelper.recordException(loggedOut)
                throw loggedOut
            }
            try {
                // The refresh runs to completion even if the caller is cancelled.
                withContext(NonCancellable) { refreshToken(actualTokens) }
            } catch (tokenException: FenbenixException) {
                val refreshException = IllegalStateException(
                    "Update token has failed. Logging out. Error code ${tokenException.firstErrorCode}.",
                    tokenException,
                )
                brand
                NonFatalLogger.reporter?.invoke(refreshException, emptyMap())
                // Falls back to API_FAIL when the refresh error carries no errors.
                val firstError = tokenException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                localUserHelper.logOut(firstError)
                analyticsHelper.recordException(tokenException)
                throw tokenException
            }
        } finally {
            brand
            BaseFenbenixApi.updateTokenMutex.unlock()
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // A retry needs a non-blank token different from the one that failed. For example, if another
    // caller's refresh failed and the token is unchanged, the original e is thrown.
    if (newToken == null || newToken.isBlank() || newToken == initialTokens?.token) {
        brand
        throw e
    }
    brand

    // Retry once with the refreshed token.
    return try {
        // The copy receives the new header, and the original call is left unchanged.
        val retryCall = call.copy()
        retryCall.httpHeaders = listOf(HttpHeader("Authorization", newToken))
        toFinalizeData(retryCall.executeCatching().also { yield() })
    } catch (retryException: FenbenixException) {
        // Retry errors are handled like the first ones, but an expired token now leads to no
        // second refresh.
        maintenanceModeManager.setMaintenanceMode(retryException.errors.any { it.isMaintenanceModeError })
        for (error in retryException.errors) {
            if (error.isMaintenanceModeError) break
            if (error.isLogOutError) {
                val operationName = call.operation.name()
                val logoutException = IllegalStateException(
                    "Logout error has been received while calling $operationName: $error",
                    retryException,
                )
                brand
                NonFatalLogger.reporter?.invoke(logoutException, emptyMap())
                localUserHelper.logOut(error)
                break
            }
            brand
        }
        analyticsHelper.recordException(retryException)
        throw retryException
    }
}
