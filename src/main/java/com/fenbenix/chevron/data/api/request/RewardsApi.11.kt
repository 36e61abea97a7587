package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.UnlinkSafeway
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RewardsApi @Inject constructor(
) : BaseFenbenixApi() {

    suspend fun unlinkSafeway(): Boolean {
        var mutation: ApolloCall<UnlinkSafeway.Data> = apolloClient.mutation(UnlinkSafeway())
        try {
            // Wait until a token refresh that is already running has finished
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response: ApolloResponse<UnlinkSafeway.Data> = try {
                mutation.execute()
            } catch (e: ApolloException) {
                // yield throws CancellationException if the coroutine was cancelled, so a
                // cancelled call never surfaces as a mapped FenbenixException.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            // Missing data or a null field counts as an API failure.
            return response.data?.unlinkSafewayRewardsCard ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // Logout errors end the session and are rethrown. Only expired-token errors fall
            // through to refresh and retry, and every other error is rethrown.
            var isAuthenticationError = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) isAuthenticationError = true
            }
            if (!isAuthenticationError) throw e
        }

        if (BaseFenbenixApi.updateTokenMutex.isLocked) {
            // Another request is already refreshing the tokens; wait for it
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            BaseFenbenixApi.updateTokenMutex.withLock {
                val tokensPair = localUserHelper.getTokensPair() ?: throw FenbenixException.LOGGED_OUT
                try {
                    // NonCancellable lets the refresh finish even if this caller is cancelled,
                    // since other requests wait on the lock for the new tokens.
                    withContext(NonCancellable) {
                        refreshTokens(tokensPair)
                    }
                } catch (refreshError: FenbenixException) {
                    // A failed refresh logs the user out, using API_FAIL when the exception
                    // carries no errors.
                    localUserHelper.logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    throw refreshError
                }
            }
        }

        // Repeat the request once with the refreshed tokens
        mutation = mutation.copy()
        // This second attempt has no error handling of its own, so an expired token here is thrown
        // rather than refreshed again.
        val response: ApolloResponse<UnlinkSafeway.Data> = try {
            mutation.execute()
        } catch (e: ApolloException) {
            yield()
            throw when (e) {
                is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                else -> FenbenixException.API_FAIL
            }
        }
        yield()
        val errors = response.errors
        if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
        return response.data?.unlinkSafewayRewardsCard ?: throw FenbenixException.API_FAIL
    }

}
