/*
 * Runs the provision-gift-card GraphQL call with the stored auth token and turns each response
 * into data or a FenbenixException through processResponse. On failure it updates maintenance mode
 * and logs the user out on logout errors. On a token-expiry error it refreshes the token pair
 * under the shared updateTokenMutex, so only one caller refreshes while the others wait. If the
 * stored token has changed by then, it retries once on a copy of the call; otherwise it rethrows
 * the first error.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ProvisionGiftCard
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import java.net.HttpURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.provisionGiftCardCallApi(
    apiCall: ApolloCall<ProvisionGiftCard.Data>,
): ProvisionGiftCard.Data {

    // Wait till a running token update is done.
    BaseFenbenixApi.updateTokenMutex.withLock { /* no body */ }

    // This token is kept so the code can later tell whether another caller replaced it while this
    // request was running.
    val oldTokensPair = localUserHelper.getTokens()
    oldTokensPair?.token?.let { token ->
        apiCall.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    // A successful response returns from the whole function here, so apiError is only assigned
    // when the catch decides a token refresh is worth trying.
    val apiError = try {
        val response = apiCall.executeCatching()
        yield()
        return processResponse(response)
    } catch (e: FenbenixException) {
        // Maintenance mode is set from the whole error list, so it is cleared when none of the
        // errors is a maintenance error.
        val isMaintenanceMode = e.errors.any { it.isMaintenanceModeError }
        maintenanceModeManager.setMaintenanceMode(isMaintenanceMode)
        var forceTokenRefresh = false

        // A maintenance or logout error anywhere in the list cancels the refresh. For example,
        // [expired, logout] first sets the flag to true, then resets it to false, logs the user
        // out and rethrows.
        errorIteration@ for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    forceTokenRefresh = false
                    break@errorIteration
                }
                error.isLogOutError -> {
                    // In some cases we need to log out current user on these error codes
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${apiCall.operation.name()}: $error ",
                            e,
                        ),
                        emptyMap(),
                    )
                    localUserHelper.logOut(error)
                    forceTokenRefresh = false
                    break@errorIteration
                }
                error.isAuthTokenExpiredError -> {
                    forceTokenRefresh = true
                }
            }
        }

        analyticsHelper.recordException(e)

        if (!forceTokenRefresh) throw e
        e
    }

    val currentTokensPair = localUserHelper.getTokens()
    // A different token here means another caller already refreshed it, so the refresh is skipped
    // and the code goes straight to the retry check.
    if (oldTokensPair?.token == currentTokensPair?.token) {
        // tryLock lets exactly one caller refresh. The others wait for the lock to be released and
        // then read the new token.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another call is refreshing the token, wait till it is done
            BaseFenbenixApi.updateTokenMutex.withLock { /* no body */ }
        } else {
            try {

                // If user is not logged in anymore
                if (currentTokensPair == null)
                    // The finally block still releases the mutex when this LOGGED_OUT exception is
                    // thrown.
                    throw FenbenixException.LOGGED_OUT.also {
                        analyticsHelper.recordException(it)
                    }

                // Another caller may have stored a new token pair just before the lock was taken.
                if (localUserHelper.getTokens()?.token == currentTokensPair.token) try {
                    // NonCancellable lets the refresh finish and store its tokens even if this
                    // coroutine is cancelled, so callers waiting on the mutex still see the
                    // result.
                    withContext(NonCancellable) {
                        refreshToken(currentTokensPair)
                    }
                } catch (e: FenbenixException) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                            e
                        ),
                        emptyMap(),
                    )
                    // If the exception carries no errors, logOut is given API_FAIL instead.
                    val error = e.errors.firstOrNull() ?: FenbenixError.API_FAIL
                    localUserHelper.logOut(error)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                // Releasing in finally keeps a failed refresh from holding the mutex, which would
                // block every later call at its first wait.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
    }

    val newTokensPair = localUserHelper.getTokens()?.token
    // A retry needs a non-blank token that differs from the one first sent. If another caller's
    // refresh logged the user out, the token is null and apiError is rethrown.
    return if (newTokensPair.isNullOrBlank() || newTokensPair == oldTokensPair?.token) {
        throw apiError
    } else {
        val retryCall = apiCall.copy()
        retryCall.httpHeaders(listOf(HttpHeader("Authorization", newTokensPair)))
        try {
            val response = retryCall.executeCatching()
            yield()
            processResponse(response)
        } catch (e: FenbenixException) {
            maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })

            // The retry handles maintenance and logout errors but never refreshes again, so each
            // call is retried at most once.
            for (error in e.errors) {
                if (error.isMaintenanceModeError) break
                if (error.isLogOutError) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${apiCall.operation.name()}: $error ",
                            e,
                        ),
                        emptyMap(),
                    )
                    localUserHelper.logOut(error)
                    break
                }
            }

            analyticsHelper.recordException(e)
            throw e
        }
    }
}

/**
 * Checks the transport exception first, then GraphQL errors, then missing data. Maintenance mode
 * is cleared only when data actually comes back.
 */
internal fun BaseFenbenixApi.processResponse(response: ApolloResponse<ProvisionGiftCard.Data>): ProvisionGiftCard.Data {
    response.exception?.let {
        throw when {
            it is ApolloNetworkException -> when (it.cause) {
                is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                else -> FenbenixException.NETWORK_FAIL
            }
            it is ApolloHttpException -> {
                when (it.statusCode) {
                    // A 403 throws MAINTENANCE_MODE, while any other status, such as 500, throws
                    // API_FAIL.
                    HttpURLConnection.HTTP_FORBIDDEN -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }
            else -> FenbenixException.API_FAIL
        }
    }

    val errorList: List<Error>? = response.errors
    if (!errorList.isNullOrEmpty()) {
        // Any GraphQL error fails the call, even when partial data is present.
        throw FenbenixErrorParser.getFenbenixException(errorList)
    }

    val data = response.data ?: throw FenbenixException.API_FAIL
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
