package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.CancelTransaction
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PumpApi(apolloClient: ApolloClient, localUserHelper: LocalUserHelper) :
    BaseFenbenixApi(apolloClient, localUserHelper) {

    suspend fun cancelTransaction(transactionId: String) {
        suspend fun executeChecked(call: ApolloCall<CancelTransaction.Data>) {
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation here, so a cancelled caller gets
                // CancellationException rather than a mapped FenbenixException.
                yield()
                when (e) {
                    is ApolloNetworkException -> {
                        // A pinning failure only shows up as the cause of the network exception.
                        throw when(e.cause) {
                            is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                            else -> FenbenixException.NETWORK_FAIL
                        }
                    }
                    else -> {
                        throw FenbenixException.API_FAIL
                    }
                }
            }
            yield()

            // An empty errors list counts as success.
            response.errors?.takeIf {
                it.isNotEmpty()
            }?.run {
                throw FenbenixErrorParser.getFenbenixException(this)
            }

            // A response with neither errors nor data is treated as an API failure.
            response.data?: throw FenbenixException.API_FAIL
        }

        val call = apolloClient
            .mutation(CancelTransaction(transactionId))

        // Only one retry is made. A second failure propagates without another refresh.
        try {
            // Wait for a token refresh that is already running to finish
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            executeChecked(call)
            return
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A logout error wins even if an expired-token error came earlier in the list.
                if (error.isLogOutError) {
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokensPair = localUserHelper.getTokensPair() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refresh finish while other calls wait on the
                        // mutex, even if this caller is cancelled.
                        withContext(NonCancellable) {
                            refreshTokens(tokensPair)
                        }
                    } catch (refreshError: FenbenixException) {
                        // An exception with no errors still logs out, using API_FAIL.
                        localUserHelper.logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
        }

        // Retry once with the refreshed tokens
        executeChecked(call.copy())
    }

}
