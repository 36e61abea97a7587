/*
 * Runs the PurchaseOffer GraphQL call with the stored auth token and turns Apollo failures and
 * GraphQL errors into FenbenixException. On an expired-token error it refreshes the token once and
 * retries the call. callPurchaseOffer sends the request and passes the response to handleResponse.
 * Any thrown error goes to handleError, which sets maintenance mode, logs out where needed,
 * reports analytics and decides whether to refresh before callRetry repeats the call. The shared
 * updateTokenMutex makes sure only one request refreshes at a time, and every call waits on it
 * before sending.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.PurchaseOffer
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.withLock
import javax.net.ssl.SSLPeerUnverifiedException

internal suspend fun BaseFenbenixApi.callPurchaseOffer(call: ApolloCall<PurchaseOffer.Data>): PurchaseOffer.Data {
    // The empty withLock suspends until any refresh in progress finishes, so the token read next
    // is the new one and not one about to be replaced.
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // This pair is kept so handleError can tell whether another request changed the token
    // meanwhile. With no token, no Authorization header is set.
    val tokens = localUserHelper.getTokens()
    tokens?.token?.let {
        call.httpHeaders = listOf(HttpHeader("Authorization", it))
    }

    try {
        val response = call.executeCatching()
        // yield lets a cancellation that arrived during the network call take effect before the
        // result is processed.
        yield()
        return handleResponse(response)
    } catch (e: FenbenixException) {
        return handleError(e, call, tokens)
    }
}

private fun BaseFenbenixApi.handleResponse(response: ApolloResponse<PurchaseOffer.Data>): PurchaseOffer.Data {
    response.exception?.let { e ->
        throw when {
            // Pinning failures are told apart from other network failures by the exception's
            // cause.
            e is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
            // An HTTP 403 is read as maintenance mode, and any other transport exception becomes
            // API_FAIL.
            e is ApolloHttpException && e.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
    }

    response.errors?.let { errors ->
        if (errors.isNotEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
    }

    // Maintenance mode is cleared only on a response that has data and no errors. A response with
    // neither data nor errors falls through to API_FAIL.
    response.data?.let {
        maintenanceModeManager.setMaintenanceMode(false)
        return it
    }

    throw FenbenixException.API_FAIL
}

private suspend fun BaseFenbenixApi.handleError(
    e: FenbenixException,
    call: ApolloCall<PurchaseOffer.Data>,
    tokens: TokensPair?
): PurchaseOffer.Data {
    // The flag depends on whether any maintenance error is present, wherever it appears in the
    // list.
    maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })

    var tryRefreshToken = false
    // A maintenance or logout error anywhere cancels the refresh, because it resets the flag and
    // stops the loop. For example, [expired, maintenance] ends with the flag false.
    for (error in e.errors) {
        when {
            error.isMaintenanceModeError -> {
                tryRefreshToken = false
                break // ignore the rest of the errors
            }

            error.isLogOutError -> {
                NonFatalLogger.errorHandler?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $error ",
                        e
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(error)
                tryRefreshToken = false
                break
            }

            error.isAuthTokenExpiredError -> {
                tryRefreshToken = true
            }
        }
    }

    analyticsHelper.recordException(e)

    if (tryRefreshToken.not()) {
        throw e
    }

    val currentTokens = localUserHelper.getTokens()
    // Refresh only when no other request has replaced the token used by the failed call
    if (tokens?.token == currentTokens?.token) {
        // If tryLock fails, another coroutine owns the refresh. This call waits for it and then
        // retries with whatever token that refresh stored.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another request is refreshing the token; wait until it is done
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            try {
                if (currentTokens == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable lets the refresh finish even if this caller is cancelled,
                    // since the requests waiting on the mutex depend on its result.
                    withContext(NonCancellable) {
                        refreshToken(currentTokens)
                    }
                } catch (updateError: FenbenixException) {
                    NonFatalLogger.errorHandler?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                            updateError
                        ),
                        emptyMap()
                    )
                    // When the failed refresh carries no errors, API_FAIL is used as the logout
                    // reason.
                    localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(updateError)
                    throw updateError
                }
            } finally {
                // The mutex is released in finally, so waiting requests resume even after
                // LOGGED_OUT or a failed refresh.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
    }

    // The token is read again after the refresh or the wait. callRetry compares it with the pair
    // captured before the first attempt.
    localUserHelper.getTokens().let { t ->
        return callRetry(call, t, tokens, e)
    }
}

private suspend fun BaseFenbenixApi.callRetry(
    call: ApolloCall<PurchaseOffer.Data>,
    tokens: TokensPair?,
    oldTokens: TokensPair?,
    e: FenbenixException
): PurchaseOffer.Data {
    val token = tokens?.token
    // Without a new token a retry would fail the same way
    if (token == null || token.isBlank() || token == oldTokens?.token) {
        throw e
    }

    val retryCall = call.copy()

    retryCall.httpHeaders = listOf(HttpHeader("Authorization", token))

    // The retry never refreshes again, so a second expired-token error is simply rethrown.
    try {
        val response = retryCall.executeCatching()
        yield()
        return handleResponse(response)
    } catch (retryError: FenbenixException) {
        // Handles errors the same way as handleError, except that no refresh is attempted.
        maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })

        for (error in retryError.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                NonFatalLogger.errorHandler?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $error ",
                        retryError
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(error)
                break
            }
        }

        analyticsHelper.recordException(retryError)
        throw retryError
    }
}
