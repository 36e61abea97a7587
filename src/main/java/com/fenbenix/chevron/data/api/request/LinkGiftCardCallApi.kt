/*
 * Runs the AddGiftCard GraphQL mutation with the stored auth token and turns Apollo failures and
 * GraphQL errors into FenbenixException. It retries once after a token refresh. The public extension
 * supplies an extractData lambda that returns data or throws. The private overload executes the
 * call, scans the thrown errors for maintenance, logout and expired-token cases, and coordinates
 * refreshing through the shared BaseFenbenixApi.updateTokenMutex, so only one coroutine runs updateTk
 * while others wait for it.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.AddGiftCard
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.linkGiftCardCallApi(call: ApolloCall<AddGiftCard.Data>): AddGiftCard.Data {
    return linkGiftCardCallApi(
        call = call,
        extractData = { response ->
            val exception = response.exception
            if (exception != null) {
                // Checks run in order: a network failure caused by SSLPeerUnverifiedException
                // becomes the pinning error, an HTTP 403 means maintenance mode, and any other
                // transport exception becomes API_FAIL.
                throw when {
                    exception is ApolloNetworkException ->
                        if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                        else FenbenixException.NETWORK_FAIL
                    exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data ?: throw FenbenixException.API_FAIL
            maintenanceModeManager.setMaintenanceMode(false)
            data
        }
    )
}

private suspend fun BaseFenbenixApi.linkGiftCardCallApi(
    call: ApolloCall<AddGiftCard.Data>,
    extractData: (response: ApolloResponse<AddGiftCard.Data>) -> AddGiftCard.Data,
): AddGiftCard.Data {

    var retry = false

    // waits until a token update running elsewhere has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }

    var currTokenResponse = localUserHelper.getTokens()

    //add auth header
    currTokenResponse?.token?.run { call.httpHeaders(listOf(HttpHeader("Authorization", this))) }


    // A success returns straight from inside the try, so only a FenbenixException from extractData
    // reaches the handling below; other exceptions propagate unchanged.
    val error = try {
        val response: ApolloResponse<AddGiftCard.Data> = call.executeCatching()
        yield()
        /**
         * Handle error
         */
        return extractData.invoke(response)
    } catch (e: FenbenixException) {
        e
    }

    /**
     * Handle error
     */
    maintenanceModeManager.setMaintenanceMode(error.errors.any(FenbenixError::isMaintenanceModeError))
    // A maintenance or logout error ends the scan with retry false, even if an expired-token error
    // came first; for example, [expired, logout] yields no retry.
    for (fenbenixError in error.errors) {
        if (fenbenixError.isMaintenanceModeError) {
            retry = false
            break
        } else if (fenbenixError.isLogOutError) {
            val message = "Logout error has been received while calling ${call.operation.name()}: $fenbenixError "
            NonFatalLogger.handler?.invoke(IllegalStateException(message, error), emptyMap())
            localUserHelper.logOut(fenbenixError)
            retry = false
            break
        } else if (fenbenixError.isAuthTokenExpiredError) {
            retry = true
        }
    }
    analyticsHelper.recordException(error)

    if (!retry) throw error

    val newTokenResponse = localUserHelper.getTokens()
    //stage 1
    if (currTokenResponse?.token == newTokenResponse?.token) {
        BaseFenbenixApi.updateTokenMutex.run {
            if (!tryLock()) {
                lock()
                unlock()
            } else try {
                if (newTokenResponse == null) {
                    val e = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(e)
                    throw e
                } else try {
                    withContext(NonCancellable) {
                        // important to update in background in one unit with progressing parentJob
                        // to avoid cancelled exception
                        refreshToken(newTokenResponse)
                    }
                } catch (e: FenbenixException) {
                    NonFatalLogger.handler?.invoke(
                        IllegalStateException("Update token has failed. Logging out. Error code ${e.firstErrorCode}.", e),
                        emptyMap()
                    )
                    // The user is logged out with the first error from the failed refresh, or
                    // API_FAIL when that list is empty.
                    localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                unlock()
            }
        }

    }
    // Retry goes ahead only with a non-blank token that differs from the one that failed;
    // otherwise the original error is rethrown.
    val tokens = localUserHelper.getTokens()?.token?.takeIf { it.isNotBlank() && it != currTokenResponse?.token }
        ?: throw error
    // The new Authorization header is set on the copy of the call, which is executed in place of
    // the original.
    val userCall = call.copy().apply { httpHeaders(listOf(HttpHeader("Authorization", tokens))) }

    try {
        val response = userCall.executeCatching()
        yield()
        /**
         * Handle error
         */
        return extractData.invoke(response)
    } catch (e: FenbenixException) {
        // A failed retry is handled like the first failure, but it never retries again and always
        // ends by reporting and rethrowing.
        maintenanceModeManager.setMaintenanceMode(e.errors.any(FenbenixError::isMaintenanceModeError))
        for (fenbenixError in e.errors) {
            if (fenbenixError.isMaintenanceModeError) {
                break
            } else if (fenbenixError.isLogOutError) {
                val message = "Logout error has been received while calling ${call.operation.name()}: $fenbenixError "
                NonFatalLogger.handler?.invoke(IllegalStateException(message, e), emptyMap())
                localUserHelper.logOut(fenbenixError)
                break
            }
        }
        analyticsHelper.recordException(e)
        throw e
    }


}
