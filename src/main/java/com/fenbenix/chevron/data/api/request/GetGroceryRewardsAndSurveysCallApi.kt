/*
 * Runs the grocery rewards-and-surveys GraphQL call with the stored auth token and turns the
 * response into data or a FenbenixException. On an expired-token error it refreshes the token once
 * and retries with a copy of the call. The shared updateTokenMutex controls the order: every call
 * waits for any running refresh before reading tokens, only one caller refreshes, and the others
 * wait and then reuse the new token. Every error list sets the maintenance-mode flag, a success
 * clears it, and logout errors go to localUserHelper.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetGroceryRewardsAndSurveys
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
 * Executes the call at most twice: once with the current token, and once more only after an
 * expired-token error followed by a token change.
 */
@Throws(FenbenixException::class)
private suspend inline fun BaseFenbenixApi.getGroceryRewardsAndSurveysCallApi(
    call: ApolloCall<GetGroceryRewardsAndSurveys.Data>
): GetGroceryRewardsAndSurveys.Data {
    // Wait for a running token update to finish
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // This snapshot is taken after the lock, so comparing it later shows whether another caller
    // replaced the token during this request.
    val oldTokens = localUserHelper.getTokens()
    oldTokens?.token?.let { call.httpHeaders(listOf(HttpHeader("Authorization", it))) }
    try {
        val response = call.executeCatching()
        // Yielding after execute lets a cancelled caller stop here before the response is handled.
        yield()
        return checkGroceryResponse(response)
    } catch (e: FenbenixException) {
        // Maintenance mode:
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        // A maintenance or logout error ends the scan and clears retry, even if an earlier
        // expired-token error set it. For example, errors [expired, logout] leave retry false.
        var retry = false
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    retry = false
                    break
                }
                error.isLogOutError -> {
                    val message =
                        "Logout error has been received while calling ${call.operation.name()}: $error"
                    NonFatalLogger.reporter?.invoke(IllegalStateException(message, e), emptyMap())
                    localUserHelper.logOut(error)
                    retry = false
                    break
                }
                error.isAuthTokenExpiredError -> {
                    retry = true
                    continue
                }
                else -> { }
            }
        }
        // The first error is reported whether or not a retry follows.
        analyticsHelper.recordException(e)
        if (!retry) throw e

        // Tokens are read again because they may have changed while the failed request was
        // running.
        val tokensPair = localUserHelper.getTokens()
        // Only update the token if no one else has changed it in the meantime
        if (oldTokens?.token == tokensPair?.token) {
            // tryLock lets exactly one caller refresh. A caller that loses only waits for the
            // unlock, then picks up the new token below.
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                // Another call is updating the token: wait until it is done
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                try {
                    // A null pair means no user is logged in, so there is nothing to refresh.
                    val newTokensPair = tokensPair ?: run {
                        analyticsHelper.recordException(FenbenixException.LOGGED_OUT)
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        // NonCancellable keeps the refresh running if this caller is cancelled,
                        // because other callers are waiting on its result.
                        withContext(NonCancellable) {
                            refreshToken(newTokensPair)
                        }
                    } catch (e2: FenbenixException) {
                        val message =
                            "Update token has failed. Logging out. Error code ${e2.firstErrorCode}."
                        NonFatalLogger.reporter?.invoke(IllegalStateException(message, e2), emptyMap())

                        // If the refresh exception carries no errors, API_FAIL is used for the
                        // logout.
                        val error = e2.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        localUserHelper.logOut(error)
                        analyticsHelper.recordException(e2)
                        throw e2
                    }
                } finally {
                    // Unlocking in finally keeps waiting callers from being blocked forever when
                    // the refresh throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        }

        val tokens = localUserHelper.getTokens()?.token
        // If the token is missing or unchanged, a retry would only repeat the same failure, so the
        // original exception is rethrown.
        if (tokens.isNullOrBlank() || tokens == oldTokens?.token) {
            throw e
        }
        // The copy carries the new Authorization header for the second attempt.
        val clonedCall = call.copy()
        clonedCall.httpHeaders(listOf(HttpHeader("Authorization", tokens)))

        try {
            val responseAfterUpdate = clonedCall.executeCatching()
            yield()
            return checkGroceryResponse(responseAfterUpdate)
        } catch (e2: FenbenixException) {
            maintenanceModeManager.setMaintenanceMode(e2.errors.any { it.isMaintenanceModeError })
            // The second attempt is never retried. Only logout handling and reporting happen
            // before rethrowing.
            for (error in e2.errors) {
                when {
                    error.isMaintenanceModeError -> break
                    error.isLogOutError -> {
                        val message =
                            "Logout error has been received while calling ${call.operation.name()}: $error"
                        NonFatalLogger.reporter?.invoke(IllegalStateException(message, e2), emptyMap())
                        localUserHelper.logOut(error)
                        break
                    }
                    else -> { }
                }
            }
            analyticsHelper.recordException(e2)
            throw e2
        }
    }
}

/**
 * Checks run in a fixed order: transport exception first, then GraphQL errors, then missing data.
 */
@Throws(FenbenixException::class)
private inline fun BaseFenbenixApi.checkGroceryResponse(
    response: ApolloResponse<GetGroceryRewardsAndSurveys.Data>
) : GetGroceryRewardsAndSurveys.Data {
    val errors = response.errors
    throw when {
        response.exception != null -> {
            when (val e = response.exception) {
                is ApolloNetworkException -> {
                    // An unverified SSL peer is reported as a pinning error, and any other network
                    // failure as NETWORK_FAIL.
                    when (e.cause) {
                        is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                        else -> FenbenixException.NETWORK_FAIL
                    }
                }
                is ApolloHttpException -> {
                    when (e.statusCode) {
                        // An HTTP 403 is treated as maintenance mode.
                        403 -> FenbenixException.MAINTENANCE_MODE
                        else -> FenbenixException.API_FAIL
                    }
                }
                else -> FenbenixException.API_FAIL
            }
        }
        !errors.isNullOrEmpty() -> {
            FenbenixErrorParser.getFenbenixException(errors)
        }
        response.data == null -> FenbenixException.API_FAIL
        else -> {
            // The return inside the when exits before the throw, and a successful response clears
            // maintenance mode.
            maintenanceModeManager.setMaintenanceMode(false)
            return response.data!!
        }
    }
}
