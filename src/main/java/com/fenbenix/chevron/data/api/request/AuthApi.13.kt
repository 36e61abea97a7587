package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetFeatures
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.fragment.Features
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.LatLng
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi(
    localUserHelper: LocalUserHelper
) : BaseFenbenixApi(
   localUserHelper
) {
    suspend fun getFeatures(latLng: LatLng): Features {
        val query = apolloClient
            .query(GetFeatures(input = Optional.present(FeaturesInput(latLng.toApi()))))
        val featuresResponse = fetchFeatures(query)
        return (featuresResponse.features?.features?.also {
            localUserHelper.applyFeatures(it)
        } ?: throw FenbenixException.API_FAIL)
    }

    private suspend fun <T : Operation.Data> fetchFeatures(call: ApolloCall<T>): T {
        var newCall = call
        var isRetry = false
        while (true) {
            try {
                // Only the first attempt waits for a token update already in progress, so it
                // doesn't run with tokens about to be replaced. The retry has already waited or
                // refreshed.
                if (!isRetry && updateTokenMutex.isLocked) {
                    // Will wait until the running token update has finished
                    updateTokenMutex.withLock { }
                }
                val response = try {
                    newCall.execute()
                } catch (e: ApolloException) {
                    // Gives cancellation a chance to surface before the failure is mapped to a
                    // FenbenixException.
                    yield()
                    throw when (e) {
                        is ApolloNetworkException -> {
                            if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                        }

                        else -> FenbenixException.API_FAIL
                    }
                }
                yield()

                val serverErrors = response.errors
                // Server errors take precedence over any partial data in the response.
                if (!serverErrors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors = serverErrors)
                }
                return response.data ?: throw FenbenixException.API_FAIL
            } catch (fenbenixException: FenbenixException) {
                // The call is retried only once
                if (isRetry) {
                    throw fenbenixException
                }
                var retry = false
                // Check if it matches authentication error
                for (error in fenbenixException.errors) {
                    // A log-out error ends the call at once, with no retry, even if a
                    // token-expired error is also in the list.
                    if (error.isLogOutError()) {
                        localUserHelper.logout(error)
                        throw fenbenixException
                    }
                    if (error.isAuthTokenExpiredError()) {
                        retry = true
                    }
                }
                if (!retry) {
                    throw fenbenixException
                }
                isRetry = true
                if (updateTokenMutex.isLocked) {
                    // Another call is already updating the tokens, wait for it
                    updateTokenMutex.withLock { }
                } else {
                    updateTokenMutex.withLock {
                        if (localUserHelper.getTokens()
                                ?.also { tokens ->
                                    try {
                                        // Wrap it in non cancellable context so it runs till completion
                                        withContext(NonCancellable) {
                                            // The refresh runs to completion even if the caller is
                                            // cancelled, so stored tokens aren't left half
                                            // updated.
                                            updateTokensBlock.invoke(this@AuthApi, tokens)
                                        }
                                    } catch (e: FenbenixException) {
                                        // A failed refresh logs the user out, using the first
                                        // error or API_FAIL when the exception carries none.
                                        localUserHelper.logout(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                                        throw e
                                    }
                                } == null) {
                            // No stored tokens means there is nothing to refresh, so the user is
                            // treated as logged out.
                            throw FenbenixException.LOGGED_OUT
                        }
                    }
                }
                // The retry runs a copy of the call, so the same request is sent again.
                newCall = newCall.copy()
            }
        }
    }

}
