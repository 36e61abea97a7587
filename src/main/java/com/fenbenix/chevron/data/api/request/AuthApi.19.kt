package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.SetWatchUser
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    /**
     * Runs the SetWatchUser mutation. When the server reports an expired auth token, the tokens
     * are refreshed under the shared update mutex and the mutation is executed once more.
     */
    suspend fun setWatchUser() {
        var call = getApolloClient().mutation(SetWatchUser())
        try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // a token update is running; wait for it to finish before executing
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            // yield() throws if the coroutine was cancelled during execute, so a cancelled caller
            // never goes on to handle the response.
            yield()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }

            // A response with neither errors nor data counts as an API failure.
            response.data ?: throw FenbenixException.API_FAIL
            return
        } catch (exception: FenbenixException) {
            var isTokenExpired = false
            exception.errors.forEach {
                when {
                    // A log-out error wins over an expired token: it is handled and rethrown with
                    // no refresh, even if an expired-token error is also listed.
                    it.isLogOutError() -> {
                        localUserHelper.handleFenbenixError(it)
                        throw exception
                    }
                    it.isAuthTokenExpiredError() -> {
                        isTokenExpired = true
                    }
                }
            }

            if (!isTokenExpired) {
                throw exception
            }

            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // another call is already updating the tokens; wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // With no stored tokens nothing can be refreshed, so the caller is treated as
                    // logged out.
                    val expiredTokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT

                    try {
                        // NonCancellable lets the token update run to completion even if this
                        // caller is cancelled, so the refresh is not abandoned midway while other
                        // calls wait on the mutex.
                        withContext(NonCancellable) {
                            updateTokens(expiredTokens)
                        }
                    } catch (ex: FenbenixException) {
                        // An exception with an empty errors list still reaches handleFenbenixError,
                        // as API_FAIL.
                        val error = ex.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        localUserHelper.handleFenbenixError(error)
                        throw ex
                    }
                }
            }
        }

        // repeat the call with the updated tokens
        call = call.copy()
        // The retry runs once only; any failure here, including another expired token, reaches the
        // caller.
        val response = try {
            call.execute()
        } catch (e: ApolloException) {
            yield()
            throw if (e is ApolloNetworkException) {
                if (e.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            } else {
                FenbenixException.API_FAIL
            }
        }
        yield()

        val errors = response.errors
        if (!errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }

        response.data ?: throw FenbenixException.API_FAIL
    }
}
