/*
 * Runs the GetContentUploadUrl Apollo call with the stored auth token and returns its data,
 * retrying once after an expired token is refreshed. invoke waits on the shared updateTokenMutex,
 * attaches the token and executes the call. handleResponse turns transport errors, GraphQL errors
 * and missing data into FenbenixException. On failure, recover walks the errors: maintenance or
 * logout errors end recovery and rethrow, while an expired-token error leads to refreshTokens and
 * a single replay on a copy of the call. Because the mutex lives on BaseFenbenixApi, only one request
 * refreshes at a time and the others wait for it.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetContentUploadUrl
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import helpers.ApiErrorHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class GetContentUploadSasUrlCallApi(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<GetContentUploadUrl.Data>
) {

    suspend operator fun invoke(): GetContentUploadUrl.Data {
        // Locking and at once releasing the shared mutex blocks this call while a refresh holds
        // it, so the token read below is the refreshed one.
        BaseFenbenixApi.updateTokenMutex.withLock {
            // Waits until any token refresh in progress has finished
        }

        // Kept for comparison later, because recover refreshes only if the stored token still
        // equals this one; when no token is stored, no header is set.
        val oldTokens = api.localUserHelper.getTokens()
        oldTokens?.token?.let { token ->
            call.httpHeaders = ApiErrorHelper.createHeaders("Authorization", token)
        }

        return try {
            call.executeCatching().run {
                // yield checks for cancellation, so a cancelled coroutine throws here instead of
                // handling the response.
                yield()
                handleResponse(this)
            }
        } catch (exception: FenbenixException) {
            // Only FenbenixException reaches recovery; any other exception propagates unchanged.
            recover(exception, oldTokens)
        }
    }

    private suspend fun recover(
        exception: FenbenixException,
        oldTokens: TokensPair?
    ): GetContentUploadUrl.Data {
        val maintenanceModeManager = api.maintenanceModeManager
        // Set by an expired-token error and forced back to false by a maintenance or logout error,
        // which also ends the loop; errors [expired, logout] therefore leave it false.
        var updateTokens = false
        // loop through errors and decide what strategy to use for recovery
        val errors = ApiErrorHelper.iterateErrors(
            maintenanceModeManager,
            exception.errors.any { it.isMaintenanceModeError },
            exception
        )
        while (errors.hasNext()) {
            val error = errors.next() as FenbenixError
            if (error.isMaintenanceModeError) {
                updateTokens = false
                break
            }
            if (error.isLogOutError) {
                val message = ApiErrorHelper.appendErrorMessage(
                    call.operation,
                    StringBuilder("Logout error has been received while calling "),
                    ": ",
                    error,
                    ' '
                )
                // reporter may be null, in which case nothing is logged, but handleError still
                // runs.
                NonFatalLogger.reporter?.invoke(IllegalStateException(message, exception), emptyMap())
                api.localUserHelper.logOut(error)
                updateTokens = false
                break
            }
            if (error.isAuthTokenExpiredError) {
                updateTokens = true
            }
        }

        // Every failed first attempt is reported, whether or not a retry follows.
        api.analyticsHelper.recordException(exception)

        if (!updateTokens) {
            throw exception
        }

        val newTokens = api.localUserHelper.getTokens()

        // Refresh the tokens only if nobody has changed them in the meantime
        if (newTokens?.token == oldTokens?.token) {
            // If another request already replaced the token, the refresh is skipped, and the
            // replay uses the token that request stored.
            refreshToken(newTokens)
        }

        // Replay the previous request if the tokens are different
        val newToken = api.localUserHelper.getTokens()?.token
        // There is no replay when no usable token exists or the token did not change, for example
        // when refreshTokens only waited on a refresh that failed.
        if (newToken.isNullOrBlank() || newToken == oldTokens?.token) {
            throw exception
        }
        return try {
            // The replay runs on a copy whose header list holds only the new Authorization header.
            with(call.copy()) {
                httpHeaders = listOf(
                    HttpHeader(
                        "Authorization",
                        newToken
                    )
                )
                executeCatching().run {
                    yield()
                    handleResponse(this)
                }
            }
        } catch (retryException: FenbenixException) {
            val retryErrors = ApiErrorHelper.iterateErrors(
                api.maintenanceModeManager,
                retryException.errors.any { it.isMaintenanceModeError },
                retryException
            )
            // This mirrors the first loop but never refreshes again, so an expired token on the
            // replay is simply rethrown.
            while (retryErrors.hasNext()) {
                val error = retryErrors.next() as FenbenixError
                if (error.isMaintenanceModeError) {
                    break
                }
                if (error.isLogOutError) {
                    val message = ApiErrorHelper.appendErrorMessage(
                        call.operation,
                        StringBuilder("Logout error has been received while calling "),
                        ": ",
                        error,
                        ' '
                    )
                    NonFatalLogger.reporter?.invoke(IllegalStateException(message, retryException), emptyMap())
                    api.localUserHelper.logOut(error)
                    break
                }
            }
            api.analyticsHelper.recordException(retryException)
            throw retryException
        }
    }

    private suspend fun refreshToken(currentTokens: TokensPair?) {
        // tryLock succeeds only for the first caller; the others wait for the holder to unlock and
        // then return without refreshing.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another request is already refreshing the tokens; wait for it to finish
            BaseFenbenixApi.updateTokenMutex.withLock { }
            return
        }
        try {
            // Current tokens are null at refresh state - the user is
            // not logged in and has been already logged out.
            if (currentTokens == null) {
                // Thrown inside the try, so the finally block still releases the mutex.
                throw FenbenixException.LOGGED_OUT.also { exception ->
                    api.analyticsHelper.recordException(exception)
                }
            }

            try {
                // NonCancellable keeps the refresh running if this caller is cancelled, since
                // waiting requests depend on its result.
                withContext(NonCancellable) {
                    api.refreshToken(currentTokens)
                }
            } catch (exception: FenbenixException) {
                NonFatalLogger.reporter?.invoke(
                    IllegalStateException(
                        "Update token has failed. Logging out. Error code ${exception.firstErrorCode}.",
                        exception
                    ),
                    emptyMap()
                )
                // API_FAIL is used when the exception carries no errors.
                val error: FenbenixError = exception.errors.firstOrNull() ?: FenbenixError.API_FAIL
                api.localUserHelper.logOut(error)
                api.analyticsHelper.recordException(exception)
                throw exception
            }
        } finally {
            // Released on every path, including LOGGED_OUT and a failed refresh, so waiters are
            // not left blocked.
            BaseFenbenixApi.updateTokenMutex.unlock()
        }
    }

    private fun handleResponse(apolloResponse: ApolloResponse<GetContentUploadUrl.Data>): GetContentUploadUrl.Data {
        apolloResponse.exception?.let { exception ->
            throw when {
                // Transport exceptions are checked before GraphQL errors; an unverified SSL peer
                // as the cause maps to SSL_PINNING_ERROR and any other network failure maps to
                // NETWORK_FAIL.
                exception is ApolloNetworkException -> {
                    when {
                        exception.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                        else -> FenbenixException.NETWORK_FAIL
                    }
                }

                // HTTP 403 is read as maintenance mode; every other HTTP status becomes API_FAIL.
                exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE

                else -> FenbenixException.API_FAIL
            }
        }

        val errors = apolloResponse.errors
        if (!errors.isNullOrEmpty()) {
            // Any GraphQL error fails the call, even when partial data came back.
            throw FenbenixErrorParser.getFenbenixException(errors)
        }

        val data = apolloResponse.data ?: throw FenbenixException.API_FAIL

        // Only a fully successful response clears maintenance mode.
        api.maintenanceModeManager.setMaintenanceMode(false)

        return data
    }
}
