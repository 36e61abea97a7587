/*
 * Runs the EditUserId GraphQL call with the stored auth token and turns its response into data or
 * a FenbenixException. callEditUserIdentifier waits on the shared updateTokenMutex, attaches the
 * token and passes any failure to handleFailure. handleFailure uses processErrors to update
 * maintenance mode, log out on logout errors and detect an expired token. On expiry only one
 * caller refreshes the token under the mutex while the others wait, and the call is then retried
 * once with the newest token.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.EditUserId
import com.fenbenix.chevron.data.MaintenanceModeManager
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

internal suspend inline fun BaseFenbenixApi.callEditUserIdentifier(call: ApolloCall<EditUserId.Data>): EditUserId.Data {
        // Waits until a token update in progress has finished
        BaseFenbenixApi.updateTokenMutex.withLock { }
        // The pair is read after the mutex wait so a refresh that just finished is seen, and it is
        // kept to tell later whether another call replaced the token.
        val oldPair: TokensPair? = localUserHelper.getTokens()
        try {
            val token: String? = oldPair?.token
            // Without a stored token the call runs with no Authorization header.
            if (token != null) {
                call.httpHeaders(listOf(HttpHeader("Authorization", token)))
            }
            return call.executeCatching()
                .handleResponse(maintenanceModeManager)
        } catch (ex: FenbenixException) {
            // Either returns data from a single retry or rethrows a FenbenixException.
            return handleFailure(call, oldPair, ex)
        }
    }

private suspend fun ApolloResponse<EditUserId.Data>.handleResponse(
        maintenanceModeManager: MaintenanceModeManager.Companion
): EditUserId.Data {
    // Gives cancellation a chance to take effect before the response is mapped.
    yield()
    // Transport exceptions win over GraphQL errors, which win over data: an HTTP 403 throws
    // MAINTENANCE_MODE, and a network failure caused by SSLPeerUnverifiedException throws
    // SSL_PINNING_ERROR. Data with no errors clears maintenance mode, and neither data nor errors
    // gives API_FAIL.
    return exception
            ?.let { ex ->
                when {
                    ex is ApolloHttpException && ex.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                    ex is ApolloNetworkException ->
                        if (ex.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            ?.let { throw it }
            ?: errors?.takeIf { it.isNotEmpty() }?.let { error -> throw FenbenixErrorParser.getFenbenixException(error) }
                ?: data?.also { maintenanceModeManager.setMaintenanceMode(false) }
                    ?: throw FenbenixException.API_FAIL
}

private suspend fun BaseFenbenixApi.handleFailure(
        call: ApolloCall<EditUserId.Data>,
        oldPair: TokensPair?,
        ex: FenbenixException
): EditUserId.Data {
    // Runs before the check below so maintenance state and logout are handled even when the
    // exception is rethrown.
    val isAuthTokenExpired = processErrors(call, ex)
    analyticsHelper.recordException(ex)
    if (!isAuthTokenExpired) {
        throw ex
    }
    val currentPair: TokensPair? = localUserHelper.getTokens()
    // The token is updated only when no other call has already replaced it
    if (oldPair?.token == currentPair?.token) {
        // tryLock lets exactly one failing caller refresh while the others fall to the wait
        // branch.
        if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
            try {
                if (currentPair == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable keeps a cancelled caller from abandoning the refresh midway.
                    withContext(NonCancellable) { refreshToken(currentPair) }
                } catch (updateEx: FenbenixException) {
                    val nonFatalException = IllegalStateException(
                            "Update token has failed. Logging out. Error code " + updateEx.firstErrorCode + ".",
                            updateEx
                    )
                    NonFatalLogger.logger?.invoke(nonFatalException, emptyMap())
                    // Logs out with the refresh failure's first error, or API_FAIL when it carried
                    // none.
                    localUserHelper.logOut(updateEx.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(updateEx)
                    throw updateEx
                }
            } finally {
                // Unlocking in finally releases waiting callers even when the refresh or logout
                // path throws.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        } else {
            // Another call is updating the token, waits for it to finish
            BaseFenbenixApi.updateTokenMutex.withLock { }
        }
    }
    val newToken: String? = localUserHelper.getTokens()?.token
    // The retry happens only with a non-blank token that differs from the one that failed;
    // otherwise the original exception is rethrown.
    if (newToken == null || newToken.isBlank() || newToken == oldPair?.token) {
        throw ex
    }
    try {
        val retryCall = call.copy()
        retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        return retryCall.executeCatching()
                .handleResponse(maintenanceModeManager)
    } catch (retryEx: FenbenixException) {
        // The retry's errors still update maintenance mode and logout, but no second refresh is
        // attempted.
        processErrors(call, retryEx)
        analyticsHelper.recordException(retryEx)
        throw retryEx
    }
}

// Updates the maintenance mode and logs out on a logout error.
// Returns true when an expired token error was received and no maintenance or logout error was.
private suspend fun BaseFenbenixApi.processErrors(
        call: ApolloCall<EditUserId.Data>,
        ex: FenbenixException
): Boolean {
    val isMaintenanceErrorReceived = ex.errors.any { it.isMaintenanceModeError }
    maintenanceModeManager.setMaintenanceMode(isMaintenanceErrorReceived)
    var isAuthTokenExpired = false
    for (fenbenixError in ex.errors) {
        // A maintenance error wins even after an expired-token error: errors [expired,
        // maintenance] return false.
        if (fenbenixError.isMaintenanceModeError) {
            return false
        }
        // A logout error stops the scan and logs out, so no token refresh follows.
        if (fenbenixError.isLogOutError) {
            val errorMessage = "Logout error has been received while calling " +
                    call.operation.name() + ": " + fenbenixError + ' '
            val nonFatalException = IllegalStateException(errorMessage, ex)
            NonFatalLogger.logger?.invoke(nonFatalException, emptyMap())
            localUserHelper.logOut(fenbenixError)
            return false
        }
        if (fenbenixError.isAuthTokenExpiredError) {
            isAuthTokenExpired = true
        }
    }
    return isAuthTokenExpired
}
