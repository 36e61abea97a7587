/*
 * Runs one SigFiles GraphQL request with the stored auth token. Transport failures and GraphQL
 * errors are turned into FenbenixException, and the request is retried once after a token refresh
 * when the server reports an expired token. Calls first wait on the shared updateTokenMutex so no
 * request goes out while a refresh is running. When several calls fail together, only the one that
 * wins the mutex refreshes; the rest wait, then reuse the new token. The retry sends a copy of the
 * call with the new header and handles errors the same way, but never refreshes again.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.SigFiles
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

internal suspend fun CoroutineScope.callGetSigFiles(
    api: BaseFenbenixApi,
    call: ApolloCall<SigFiles.Data>
): SigFiles.Data {
    // Locking and releasing at once makes this call wait for any running refresh without holding
    // the lock during the request.
    BaseFenbenixApi.updateTokenMutex.withLock {
        //do nothing
    }
    val tokenPair: TokensPair? = api.localUserHelper.getTokens()

    tokenPair?.token?.let {
        // With no stored pair or token, no Authorization header is added.
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }
    val firstError: FenbenixException
    try {
        val response = call.executeCatching()
        // Lets cancellation of the scope take effect before any state below is changed.
        yield()

        response.exception?.let { exception ->
            throw if (exception is ApolloNetworkException) {
                // An unverified peer means certificate pinning failed; other network causes become
                // NETWORK_FAIL.
                if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                else FenbenixException.NETWORK_FAIL
            } else if (exception is ApolloHttpException && exception.statusCode == 403) {
                // HTTP 403 is read as maintenance mode; any other Apollo exception becomes
                // API_FAIL.
                FenbenixException.MAINTENANCE_MODE
            } else {
                FenbenixException.API_FAIL
            }
        }

        val fenbenixErrors = response.errors
        if (!fenbenixErrors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(fenbenixErrors)
        }
        val data = response.data ?: throw FenbenixException.API_FAIL
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    } catch (it: FenbenixException) {
        firstError = it
    }

    // The maintenance flag is set from the errors whether or not a retry follows.
    api.maintenanceModeManager.setMaintenanceMode(firstError.errors.any { error -> error.isMaintenanceModeError })
    // only an expired auth token makes the call worth retrying
    var isTokenExpired = false
    // A maintenance or logout error anywhere in the list cancels the retry. For example, [expired,
    // maintenance] first sets the flag to true, then resets it to false and breaks.
    for (error in firstError.errors) {
        if (error.isMaintenanceModeError) {
            isTokenExpired = false
            break
        }
        if (error.isLogOutError) {
            val message = "Logout error has been received while calling " + call.operation.name() + ": " + error + ' '
            NonFatalLogger.reporter?.invoke(IllegalStateException(message, firstError), emptyMap())
            api.localUserHelper.logOut(error)
            isTokenExpired = false
            break
        }
        if (error.isAuthTokenExpiredError) {
            isTokenExpired = true
        }
    }
    // Tracked once for the first attempt, even when a retry follows.
    api.analyticsHelper.recordException(firstError)
    if (!isTokenExpired) {
        throw firstError
    }

    val newTokenPair: TokensPair? = api.localUserHelper.getTokens()
    // the token has not been updated by someone else yet
    if (tokenPair?.token == newTokenPair?.token) {
        val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
        // tryLock elects one refresher; callers that lose wait here until it unlocks.
        if (!updateTokenMutex.tryLock()) {
            // another call is updating the token, wait for it
            updateTokenMutex.withLock {
                //do nothing
            }
        } else if (api.localUserHelper.getTokens()?.token != tokenPair?.token) {
            // another call finished updating the token before the lock was taken
            updateTokenMutex.unlock()
        } else {
            try {
                if (newTokenPair == null) {
                    // A missing pair means the user was logged out meanwhile, so there is nothing
                    // to refresh.
                    val loggedOut = FenbenixException.LOGGED_OUT
                    api.analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable lets the refresh finish and store its result even if this
                    // caller is cancelled.
                    withContext(NonCancellable) {
                        api.refreshToken(newTokenPair)
                    }
                } catch (updateError: FenbenixException) {
                    val message = "Update token has failed. Logging out. Error code " + updateError.firstErrorCode + "."
                    NonFatalLogger.reporter?.invoke(IllegalStateException(message, updateError), emptyMap())
                    // Logs out with the first error of the failed refresh, or API_FAIL when it
                    // carries none.
                    api.localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    api.analyticsHelper.recordException(updateError)
                    throw updateError
                }
            } finally {
                // Unlocking in finally releases the waiting calls even when the refresh throws.
                updateTokenMutex.unlock()
            }
        }
    }

    val newToken = api.localUserHelper.getTokens()?.token
    // A retry runs only if a different non-blank token now exists. A waiter whose refresher failed
    // finds the same or no token, so it rethrows the original error.
    if (newToken == null || newToken.isBlank() || newToken == tokenPair?.token) {
        throw firstError
    }
    try {
        // The call is copied, not reused, so the retry carries only the new header.
        val retryCall = call.copy()
        retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val response = retryCall.executeCatching()
        yield()

        response.exception?.let { exception ->
            throw if (exception is ApolloNetworkException) {
                if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                else FenbenixException.NETWORK_FAIL
            } else if (exception is ApolloHttpException && exception.statusCode == 403) {
                FenbenixException.MAINTENANCE_MODE
            } else {
                FenbenixException.API_FAIL
            }
        }

        val fenbenixErrors = response.errors
        if (!fenbenixErrors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(fenbenixErrors)
        }
        val data = response.data ?: throw FenbenixException.API_FAIL
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    } catch (retryError: FenbenixException) {
        // Maintenance and logout errors are handled as before, but another expired-token error is
        // not refreshed again.
        api.maintenanceModeManager.setMaintenanceMode(retryError.errors.any { error -> error.isMaintenanceModeError })
        for (error in retryError.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                val message = "Logout error has been received while calling " + call.operation.name() + ": " + error + ' '
                NonFatalLogger.reporter?.invoke(IllegalStateException(message, retryError), emptyMap())
                api.localUserHelper.logOut(error)
                break
            }
        }
        api.analyticsHelper.recordException(retryError)
        throw retryError
    }
}
