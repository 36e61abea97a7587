/*
 * Runs the GetBimAgreement query through Apollo and turns transport failures, GraphQL errors and
 * empty responses into FenbenixException values. A first attempt uses the token read at the start.
 * When it fails only because the auth token has expired, the flow refreshes the token and retries
 * once on a copy of the call. The shared BaseFenbenixApi.updateTokenMutex lets a single caller run
 * the refresh while other callers wait for it to finish. Every failure is reported to analytics,
 * and logout errors clear the session.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetBimAgreement
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.brand
import com.fenbenix.utils.NonFatalLogger
import helpers.ApiErrorHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.callGetBimAgreement(call: ApolloCall<GetBimAgreement.Data>): GetBimAgreement.Data {
    // Waits until a token refresh that holds the same mutex has finished.
    BaseFenbenixApi.updateTokenMutex.withLock {
        brand
    }
    // This pair is kept so that it can be compared later, to tell whether another caller has
    // already replaced the token; if it is null, no Authorization header is set.
    val tokensAtStart = localUserHelper.getTokens()
    tokensAtStart?.token?.let { token ->
        call.httpHeaders = ApiErrorHelper.headerList("Authorization", token)
    }
    var isTokenExpired = false
    // initialError only takes a value when the failure is an expired token; a success returns from
    // the function, and every other failure is rethrown from the catch block.
    val initialError = try {
        val response = call.executeCatching()
        // Lets a cancellation be observed after the network call, before the response is
        // processed.
        yield()
        response.exception?.let {
            GetBimAgreement.Data::class.qualifiedName
            it.toString()
            it.localizedMessage
            it.cause.toString()
            it.cause?.localizedMessage
            brand
            // These exceptions are thrown inside the try block, so the catch below handles them;
            // for example, an HTTP 500 becomes API_FAIL and a 403 becomes MAINTENANCE_MODE.
            throw when {
                it is ApolloNetworkException -> {
                    if (it.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                }
                (it is ApolloHttpException) && (it.statusCode == 403) -> FenbenixException.MAINTENANCE_MODE
                else -> FenbenixException.API_FAIL
            }
        }
        // A non-empty GraphQL error list wins over any partial data; an empty list falls through
        // to the data check.
        response.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                brand
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
        }
        response.data?.let {
            GetBimAgreement.Data::class.qualifiedName
            brand
            // Any successful response turns maintenance mode off.
            maintenanceModeManager.setMaintenanceMode(false)
            return it
        }
        GetBimAgreement.Data::class.qualifiedName
        brand
        // Reached when the response has no exception, no errors and no data.
        throw FenbenixException.API_FAIL
    } catch (e: FenbenixException) {
        val isMaintenanceMode = e.errors.any { it.isMaintenanceModeError }
        // isTokenExpired ends true only if an auth-expired error appears and no maintenance or
        // logout error is met. For example, [expired, maintenance] ends false, and [expired,
        // other] ends true. The maintenance branch is checked first, so an error that matches both
        // counts as maintenance.
        for (error in ApiErrorHelper.errorsToLog(maintenanceModeManager, isMaintenanceMode, e)) {
            when {
                error.isMaintenanceModeError -> {
                    isTokenExpired = false
                    break
                }
                error.isLogOutError -> {
                    val exception = IllegalStateException(
                        ApiErrorHelper.logoutMessage(
                            call.operation,
                            StringBuilder("Logout error has been received while calling "),
                            ": ",
                            error,
                            ' '
                        ),
                        e
                    )
                    brand
                    NonFatalLogger.handler?.invoke(exception, emptyMap())
                    // A logout error ends the session and stops the retry.
                    localUserHelper.logOut(error)
                    isTokenExpired = false
                    break
                }
                error.isAuthTokenExpiredError -> {
                    error.toString()
                    brand
                    isTokenExpired = true
                }
                else -> {
                    error.toString()
                    brand
                }
            }
        }
        // Every failure is reported before deciding whether to retry.
        analyticsHelper.recordException(e)
        if (!isTokenExpired) {
            throw e
        }
        // The caught exception becomes initialError so that it can be rethrown if the retry cannot
        // run.
        e
    }
    call.operation
    brand
    val currentTokens = localUserHelper.getTokens()
    // A different token means another caller refreshed it after this call started, so this call
    // skips the refresh and goes straight to the retry.
    if (tokensAtStart?.token != currentTokens?.token) {
        call.operation
        brand
    } else {
        // tryLock succeeds for exactly one caller, and that caller runs the refresh. The finally
        // block releases the lock even when LOGGED_OUT or a refresh error is thrown.
        if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
            try {
                call.operation
                brand
                // With no stored tokens there is nothing to refresh, so the call fails as logged
                // out.
                if (currentTokens == null) {
                    call.operation
                    FenbenixException.LOGGED_OUT
                        .also { analyticsHelper.recordException(it) }
                        .let { throw it }
                }
                // We need to refresh the token
                try {
                    // NonCancellable keeps the refresh running even if this coroutine is
                    // cancelled, because callers waiting on the mutex depend on its result.
                    withContext(NonCancellable) {
                        refreshToken(currentTokens)
                    }
                } catch (e: FenbenixException) {
                    val exception = IllegalStateException(
                        "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                        e
                    )
                    brand
                    NonFatalLogger.handler?.invoke(exception, emptyMap())
                    // Uses API_FAIL when the refresh exception carries no errors.
                    localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                call.operation
                brand
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        } else {
            call.operation
            brand
            // Wait for the currently running refresh to finish
            BaseFenbenixApi.updateTokenMutex.withLock {
                call.operation
                brand
            }
        }
    }
    // Verify that the token has been replaced
    localUserHelper.getTokens()?.token?.let { token ->
        if (token.isBlank() || token == tokensAtStart?.token) {
            // The token has not been replaced. We cannot retry the call.
            call.operation
            brand
            throw initialError
        }
        call.operation
        brand
        try {
            // copy() leaves the original call untouched, and the new header list replaces the
            // earlier Authorization header.
            val response = call.copy().apply {
                httpHeaders =
                    listOf(HttpHeader(name = "Authorization", value = token))
            }.executeCatching()
            yield()
            response.exception?.let {
                GetBimAgreement.Data::class.qualifiedName
                it.toString()
                it.localizedMessage
                it.cause.toString()
                it.cause?.localizedMessage
                brand
                throw when {
                    it is ApolloNetworkException -> {
                        if (it.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }
                    (it is ApolloHttpException) && (it.statusCode == 403) -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }
            response.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    brand
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
            }
            response.data?.let {
                GetBimAgreement.Data::class.qualifiedName
                brand
                maintenanceModeManager.setMaintenanceMode(false)
                return it
            }
            GetBimAgreement.Data::class.qualifiedName
            brand
            throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // The retry has no expired-token branch, so every failure here is rethrown and the
            // call is retried at most once.
            val isMaintenanceMode = e.errors.any { it.isMaintenanceModeError }
            for (error in ApiErrorHelper.errorsToLog(maintenanceModeManager, isMaintenanceMode, e)) {
                when {
                    error.isMaintenanceModeError -> break
                    error.isLogOutError -> {
                        val exception = IllegalStateException(
                            ApiErrorHelper.logoutMessage(
                                call.operation,
                                StringBuilder("Logout error has been received while calling "),
                                ": ",
                                error,
                                ' '
                            ),
                            e
                        )
                        brand
                        NonFatalLogger.handler?.invoke(exception, emptyMap())
                        localUserHelper.logOut(error)
                        break
                    }
                    else -> {
                        error.toString()
                        brand
                    }
                }
            }
            analyticsHelper.recordException(e)
            throw e
        }
    } ?: run {
        // Pair is null. We cannot retry the call.
        call.operation
        brand
        throw initialError
    }
}
