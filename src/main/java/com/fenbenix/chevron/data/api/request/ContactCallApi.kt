/*
 * Runs a Contact GraphQL call with the stored access token, turns network, HTTP and API failures
 * into FenbenixException values, and recovers from an expired token by refreshing it once and
 * retrying. contactCallApi first waits on the shared updateTokenMutex so it never sends a token
 * while a refresh is in progress, then checks the response with checkResponse. On failure it
 * updates maintenance mode, handles logout errors and reports to analytics. Only for an expired
 * token does it retry, either with a token another caller already fetched or after taking the
 * mutex and refreshing itself. retryWithLatestToken makes one more attempt and sends its failure
 * through finishFailure, which repeats the maintenance, logout and report steps and rethrows.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.Contact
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

suspend fun BaseFenbenixApi.contactCallApi(call: ApolloCall<Contact.Data>): Contact.Data {
    // Set only by an auth-token-expired error. A maintenance or logout error anywhere in the list
    // clears it or stops the scan first, so [expired, logout] logs out without a refresh.
    var tokenExpiredError = false
    // Wait for any ongoing token update to finish
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // Kept for comparison after a failure: a different token then means another caller refreshed
    // in the meantime.
    val oldTokens = localUserHelper.getTokens()
    oldTokens?.token?.let {
        call.httpHeaders = listOf(HttpHeader("Authorization", it))
    }

    val fenbenixError = try {
        val response = call.executeCatching()
        // Yield to cancellation
        yield()
        // A successful response returns straight from the function; only a FenbenixException thrown
        // by checkResponse becomes the value of fenbenixError.
        return checkResponse(call, response)
    } catch (e: FenbenixException) {
        e
    }

    // Set from the whole error list, so one maintenance error anywhere turns maintenance mode on,
    // and any other failure turns it off.
    maintenanceModeManager.setMaintenanceMode(fenbenixError.errors.any { it.isMaintenanceModeError })

    for (error in fenbenixError.errors) {
        if (error.isMaintenanceModeError) {
            tokenExpiredError = false
            break
        }
        if (error.isLogOutError) {
            val ex = IllegalStateException(
                "Logout error has been received while calling ${call.operation}: $error ",
                fenbenixError
            )
            NonFatalLogger.reporter?.invoke(ex, emptyMap())
            localUserHelper.logOut(error)
            tokenExpiredError = false
            break
        }
        if (error.isAuthTokenExpiredError) {
            tokenExpiredError = true
        }
    }

    // Generic error handling
    analyticsHelper.recordException(fenbenixError)

    // Update token error case
    if (tokenExpiredError) {
        val newTokens = localUserHelper.getTokens()
        // If token was updated by another call
        if (oldTokens?.token != newTokens?.token) {
            // Retry call with new token
            return retryWithLatestToken(call, oldTokens, fenbenixError)
        }
        // Else, have the right and responsibility to update the token
        // If we can't obtain the lock
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // It means that someone else is getting the token so wait for them to finish
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            // We have the lock !
            try {
                // If we have no refresh token... Log out
                if (newTokens == null) {
                    // With no stored tokens there is nothing to refresh with, so the call ends as
                    // logged out.
                    val logoutErrorCode = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(logoutErrorCode)
                    throw logoutErrorCode
                }
                // Refresh the tokens
                try {
                    // NonCancellable lets the refresh run to completion even if this coroutine is
                    // cancelled, so the mutex is not released halfway through a refresh that other
                    // callers wait on.
                    withContext(NonCancellable) {
                        refreshToken(newTokens)
                    }
                } catch (e: FenbenixException) {
                    val ex =
                        IllegalStateException("Update token has failed. Logging out. Error code ${e.firstErrorCode}.", e)
                    NonFatalLogger.reporter?.invoke(ex, emptyMap())
                    // Falls back to API_FAIL when the exception carries no errors, so handleError
                    // always receives a value.
                    localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                // Released in finally so that a throw above never leaves waiting callers blocked.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
        // Retry call in both cases (wait or renew token)
        return retryWithLatestToken(call, oldTokens, fenbenixError)

    }
    // Reached for every failure that is not a token expiry, including maintenance and logout
    // errors, after they were reported.
    throw fenbenixError
}

@Suppress("BlockingMethodInNonBlockingContext", "SuspendFunctionOnCoroutineScope")
private suspend inline fun BaseFenbenixApi.retryWithLatestToken(
    call: ApolloCall<Contact.Data>,
    oldTokens: TokensPair?,
    fenbenixError: FenbenixException
): Contact.Data {
    val latestToken = localUserHelper.getTokens()?.token
    // No retry when there is no usable token or it is unchanged, because a second call would fail
    // the same way; the original error is rethrown instead.
    if (latestToken.isNullOrBlank() || latestToken == oldTokens?.token) throw fenbenixError
    // The original call keeps its headers; only the copy gets the new Authorization header.
    val retryCall = call.copy()
    retryCall.httpHeaders =
        listOf(HttpHeader("Authorization", latestToken))
    try {
        val retryResponse = retryCall.executeCatching()
        // Yield to cancellation
        yield()
        return checkResponse(call, retryResponse)
    } catch (e: FenbenixException) {
        finishFailure(call, e)
    }
}

@Suppress("BlockingMethodInNonBlockingContext", "SuspendFunctionOnCoroutineScope")
private suspend inline fun BaseFenbenixApi.finishFailure(
    call: ApolloCall<Contact.Data>,
    fenbenixError: FenbenixException,
): Nothing{
    // Same handling as the loop in contactCallApi, but without any refresh, so a retry that fails
    // again, even on an expired token, ends here.
    maintenanceModeManager.setMaintenanceMode(fenbenixError.errors.any { it.isMaintenanceModeError })
    for (error in fenbenixError.errors) {
        if (error.isMaintenanceModeError) break
        if (error.isLogOutError) {
            val ex = IllegalStateException(
                "Logout error has been received while calling ${call.operation}: $error ",
                fenbenixError
            )
            NonFatalLogger.reporter?.invoke(ex, emptyMap())
            localUserHelper.logOut(error)
            break
        }
    }
    analyticsHelper.recordException(fenbenixError)
    // The return type is Nothing because every path throws.
    throw fenbenixError
}

private suspend inline fun BaseFenbenixApi.checkResponse(
    call: ApolloCall<Contact.Data>,
    response: ApolloResponse<Contact.Data>
): Contact.Data {
    // Network error
    response.exception?.let { e ->
        val apiException = when {
            // A network failure caused by SSLPeerUnverifiedException becomes SSL_PINNING_ERROR
            // rather than NETWORK_FAIL.
            e is ApolloNetworkException -> {
                if (e.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }
            // HTTP 403 is read as maintenance mode; any other HTTP status or exception becomes
            // API_FAIL.
            e is ApolloHttpException && e.statusCode == 403 -> {
                FenbenixException.MAINTENANCE_MODE
            }
            else -> {
                FenbenixException.API_FAIL
            }
        }
        throw apiException
    }
    // Api errors
    response.errors?.let { errors ->
        if (errors.isNotEmpty()) {
            // A non-empty GraphQL error list wins over data, even partial data that came with it.
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
    }
    // When data is null
    if (response.data == null) {
        throw FenbenixException.API_FAIL
    }
    // Only a full success clears maintenance mode here.
    maintenanceModeManager.setMaintenanceMode(false)
    return response.data!!
}
