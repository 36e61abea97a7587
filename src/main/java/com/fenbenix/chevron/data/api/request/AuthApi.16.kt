package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GetUserStatistic
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import java.util.Objects
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.withLock

class AuthApi : BaseFenbenixApi() {
    /**
     * Returns the statistics of the current user, refreshing the auth tokens once if they have expired
     */
    suspend fun getUserStatistic(): GetUserStatistic.UserStatistic {
        val call = apolloClient.query(GetUserStatistic())

        try {
            if (updateTokenMutex.isLocked) {
                // Wait until a running token update has finished
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // Lets a cancellation during the call surface as cancellation before the failure
                // is mapped.
                yield()
                GetUserStatistic.Data::class.qualifiedName
                Objects.toString(e)
                e.localizedMessage
                Objects.toString(e.cause)
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            // A response carrying GraphQL errors fails even if data is also present.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data
            if (data == null) {
                GetUserStatistic.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetUserStatistic.Data::class.qualifiedName
            return data.userStatistic
        } catch (exception: FenbenixException) {
            var shouldUpdateTokens = false
            for (error in exception.errors) {
                when {
                    // A log-out error wins over an expired-token error in the same response and is
                    // rethrown without a refresh.
                    error.isLogOutError() -> {
                        error.toString()
                        localUserHelper.handleError(error)
                        throw exception
                    }
                    error.isAuthTokenExpiredError() -> {
                        error.toString()
                        shouldUpdateTokens = true
                    }
                    else -> {
                        error.toString()
                    }
                }
            }
            // A refresh is attempted only if at least one error marks the token as expired; any
            // other errors rethrow the original exception.
            if (!shouldUpdateTokens) {
                throw exception
            }

            //Try to update tokens
            call.operation.name()
            // Another coroutine holds the lock and is refreshing, so this one only waits and then
            // retries with its result.
            if (updateTokenMutex.isLocked) {
                // Another request is already updating the tokens, only wait for it
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                updateTokenMutex.withLock {
                    val tokensPair: TokensPair? = localUserHelper.getTokens()
                    val updated = tokensPair?.let { pair ->
                        try {
                            // Runs the refresh even if this coroutine is cancelled, so requests
                            // waiting on the mutex find the refresh finished rather than abandoned
                            // halfway.
                            withContext(NonCancellable) {
                                refreshTokens(pair)
                            }
                        } catch (e: FenbenixException) {
                            e.toString()
                            // Passes on the first error, or API_FAIL when the exception carries
                            // none, before rethrowing.
                            localUserHelper.handleError(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw e
                        }
                        // Gives a non-null result so that only missing tokens reach the LOGGED_OUT
                        // branch.
                        Unit
                    }
                    if (updated == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }

            // Repeat the request once with the updated tokens
            call.operation.name()
            // Anything thrown from here on leaves the catch block and propagates, so tokens are
            // refreshed and the request retried at most once.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (e: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(GetUserStatistic.Data::class.java, e)?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()

            val retryErrors = retryResponse.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            val retryData = retryResponse.data
            if (retryData == null) {
                GetUserStatistic.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetUserStatistic.Data::class.qualifiedName
            return retryData.userStatistic
        }
    }
}
