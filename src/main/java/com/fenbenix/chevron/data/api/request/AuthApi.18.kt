package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.SetCarUser
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class AuthApi : BaseFenbenixApi() {

    suspend fun setCarUser() {
        val mutation = apolloClient.mutation(SetCarUser())

        try {
            if (!updateTokenMutex.isLocked) {
                executeCall(mutation)
            } else {
                // The token is being updated elsewhere: wait until that update is done
                updateTokenMutex.withLock { }
                executeCall(mutation)
            }
        } catch(e: FenbenixException) {
            var tokenExpired = false
            for(error in e.errors) {
                // A log-out error wins over an expired-token error: tokens are cleared and no
                // refresh is tried.
                if(error.isLogOutError()){
                    localUserHelper.clearTokens(error)
                   throw e
                } else if(error.isAuthTokenExpiredError()) {
                    tokenExpired = true
                }
            }
            // Only an expired token leads to a refresh and retry; any other error reaches the
            // caller.
            if (!tokenExpired) {
                throw e
            }

            if (updateTokenMutex.isLocked) {
                // Tokens are already being refreshed elsewhere: only wait for that to finish
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refresh finish even if this caller is cancelled,
                        // so callers waiting on the lock never resume mid-refresh.
                        withContext(NonCancellable) {
                            refreshTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        // An empty error list still clears tokens, using API_FAIL as the reason.
                        localUserHelper.clearTokens(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }

            // Retry once with the refreshed tokens
            executeCall(mutation.copy())
        }
    }

    private suspend fun <D : Operation.Data> executeCall(call: ApolloCall<D>) {
        val response = try {
            call.execute()
        } catch(e: ApolloException) {
            // yield throws if the coroutine was cancelled, so cancellation is reported instead of
            // a mapped network error.
            yield()
            e.localizedMessage
            throw when(e) {
                is ApolloNetworkException -> {
                    if(e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                }
                else -> FenbenixException.API_FAIL
            }
        }
        yield()
        handleResponse(response.errors, response.data)
    }

    private fun<D : Operation.Data> handleResponse(errors: List<Error>?, data: D?) {
        // Errors win over data: a response with both still fails, and one with neither becomes
        // API_FAIL.
        if(!errors.isNullOrEmpty()){
            throw FenbenixErrorParser.getFenbenixException(errors)
        } else if(data == null) {
            throw FenbenixException.API_FAIL
        }
    }
}
