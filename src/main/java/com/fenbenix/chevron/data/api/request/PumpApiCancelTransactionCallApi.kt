/*
 * Runs the cancel-transaction GraphQL call with the stored auth token and turns Apollo exceptions,
 * GraphQL errors and missing data into FenbenixException values. Every failure updates the
 * maintenance-mode flag and is reported to analytics, and a logout error is handed to
 * localUserHelper. An expired-token error starts a single token renewal that concurrent callers
 * share through BaseFenbenixApi.updateTokenMutex. After renewal the call is sent once more with the
 * new token, and a failure of that second attempt is reported and rethrown without another retry.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.CancelTransaction
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Executes the cancel transaction call. When the auth token has expired, the token is renewed
 * once and the call is retried with the new token.
 */
@Suppress("NAME_SHADOWING")
internal suspend fun BaseFenbenixApi.cancelTransactionCallApi(
    apolloCall: ApolloCall<CancelTransaction.Data>
): CancelTransaction.Data {
    var retry = false
    // Locking and releasing at once makes this request wait until any renewal in progress
    // finishes, so it reads the fresh token rather than one about to be replaced.
    BaseFenbenixApi.updateTokenMutex.withLock {} // wait while someone is updating tokens
    // Kept for comparison after a failure: if the stored token has changed by then, another caller
    // has already renewed it.
    val tokensBeforeRequest = localUserHelper.getTokens()
    tokensBeforeRequest?.token?.also { currentToken ->
        apolloCall.httpHeaders(listOf(HttpHeader("Authorization", currentToken)))
    }
    try {
        val response = apolloCall.executeCatching()
        // yield() lets a cancelled coroutine stop here, before the response is processed.
        yield()
        // Transport failures are mapped as follows: an unverified SSL peer gives
        // SSL_PINNING_ERROR, any other network failure gives NETWORK_FAIL, HTTP 403 gives
        // MAINTENANCE_MODE and everything else gives API_FAIL.
        response.exception?.also { apolloException ->
            if (apolloException is ApolloNetworkException) {
                if (apolloException.cause is SSLPeerUnverifiedException) {
                    throw FenbenixException.SSL_PINNING_ERROR
                } else throw FenbenixException.NETWORK_FAIL
            } else if (apolloException is ApolloHttpException && apolloException.statusCode == 403) {
                throw FenbenixException.MAINTENANCE_MODE
            } else throw FenbenixException.API_FAIL
        }
        val errors = response.errors
        if (!errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
        // A response with neither errors nor data counts as API_FAIL, and only a successful
        // response clears maintenance mode.
        val data = response.data ?: throw FenbenixException.API_FAIL
        maintenanceModeManager.setMaintenanceMode(false)
        return data
    } catch (fenbenixException: FenbenixException) {
        // The flag is set from this error list alone, so a failure with no maintenance error also
        // clears it.
        val maintenanceModeError = fenbenixException.errors.any { it.isMaintenanceModeError }
        maintenanceModeManager.setMaintenanceMode(maintenanceModeError)
        // The scan stops at the first maintenance or logout error and sets retry to false; an
        // expired-token error earlier in the list sets retry to true, but a later error can reset
        // it, so the list [expired, logout] ends with no retry.
        for (fenbenixError in fenbenixException.errors) {
            when {
                fenbenixError.isMaintenanceModeError -> {
                    retry = false
                    break
                }
                fenbenixError.isLogOutError -> {
                    val exception = IllegalStateException(
                        "Logout error has been received while calling ${apolloCall.operation.name()}: ${fenbenixError.code} ${fenbenixError.beMsg}",
                        fenbenixException
                    )
                    NonFatalLogger.errorReporter?.invoke(exception, emptyMap())
                    localUserHelper.logOut(fenbenixError)
                    retry = false
                    break
                }
                fenbenixError.isAuthTokenExpiredError -> retry = true
            }
        }
        analyticsHelper.recordException(fenbenixException)
        if (!retry) {
            throw fenbenixException
        }
        val tokensBeforeUpdateTokens = localUserHelper.getTokens()
        // An unchanged token means nobody has renewed it yet; tryLock lets only one caller renew,
        // and callers that miss the lock wait for it in the else branch instead.
        if (tokensBeforeRequest?.token == tokensBeforeUpdateTokens?.token) { // only one should renew token even if many requests failed
            if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                try {
                    val tokens = tokensBeforeUpdateTokens
                    if (tokens != null) {
                        try {
                            // Renewal runs as NonCancellable so that it completes even if this
                            // caller is cancelled, and waiting callers then read finished tokens.
                            withContext(NonCancellable) {
                                refreshToken(tokens)
                            }
                        } catch (e: FenbenixException) {
                            val exception = IllegalStateException("Update token has failed. Logging out. Error code ${e.firstErrorCode}.", e)
                            NonFatalLogger.errorReporter?.invoke(exception, emptyMap())
                            // A failed renewal is treated as a logout, passing the first error, or
                            // API_FAIL when the error list is empty.
                            localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            analyticsHelper.recordException(e)
                            throw e
                        }
                    } else {
                        analyticsHelper.recordException(FenbenixException.LOGGED_OUT)
                        throw FenbenixException.LOGGED_OUT
                    }
                } finally {
                    // Unlocking in finally releases the callers waiting on the mutex even when
                    // renewal throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {}
            }
        }
        val token = localUserHelper.getTokens()?.token
        // A missing, blank or unchanged token means renewal produced nothing new, so the original
        // error is rethrown instead of repeating the same request.
        if (token.isNullOrBlank() || token == tokensBeforeRequest?.token) {
            throw fenbenixException
        }
        // The retry goes through a copy of the call that carries the renewed token in its
        // Authorization header.
        val call = apolloCall.copy()
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
        return try {
            val response = call.executeCatching()
            yield()
            response.exception?.also { apolloException ->
                if (apolloException is ApolloNetworkException) {
                    if (apolloException.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else throw FenbenixException.NETWORK_FAIL
                } else if (apolloException is ApolloHttpException && apolloException.statusCode == 403) {
                    throw FenbenixException.MAINTENANCE_MODE
                } else throw FenbenixException.API_FAIL
            }
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data ?: throw FenbenixException.API_FAIL
            maintenanceModeManager.setMaintenanceMode(false)
            data
        } catch (e: FenbenixException) {
            val maintenanceModeError = e.errors.any { it.isMaintenanceModeError }
            maintenanceModeManager.setMaintenanceMode(maintenanceModeError)
            // Errors are classified the same way as on the first attempt, but an expired token is
            // not retried again here.
            for (fenbenixError in e.errors) {
                if (fenbenixError.isMaintenanceModeError) {
                    break
                }
                if (fenbenixError.isLogOutError) {
                    val exception = IllegalStateException(
                        "Logout error has been received while calling ${apolloCall.operation.name()}: ${fenbenixError.code} ${fenbenixError.beMsg}",
                        e
                    )
                    NonFatalLogger.errorReporter?.invoke(exception, emptyMap())
                    localUserHelper.logOut(fenbenixError)
                    break
                }
            }
            analyticsHelper.recordException(e)
            throw e
        }
    }
}
