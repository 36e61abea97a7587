package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetBrainTreeClientToken
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi(apolloClient: ApolloClient, localUserHelper: LocalUserHelper) :
    BaseFenbenixApi(apolloClient, localUserHelper) {


    private val giftCardNumbers = mutableMapOf<String, String>()


    suspend fun brainTreeToken(): String {
        val call = getApolloClient().query(GetBrainTreeClientToken())
        val data = try {
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Wait until the running token refresh has finished
                updateTokenMutex.lock()
                updateTokenMutex.unlock()
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation first, so a cancelled call never surfaces as a
                // network or API error.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            if (!response.errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A logout error wins over an expiry error found earlier in the same list.
                if (error.isLogOutError) {
                    getLocalUserHelper().logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            // Only token expiry leads to a refresh and retry; all other errors propagate
            // unchanged.
            if (!tokenExpired) throw e

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, wait for it
                updateTokenMutex.lock()
                updateTokenMutex.unlock()
            } else {
                // This call refreshes; concurrent callers wait at the isLocked check instead of
                // refreshing again.
                updateTokenMutex.lock()
                try {
                    // A null refresh result counts as logged out.
                    val tokens = getLocalUserHelper().refreshTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Saving runs even if the caller is cancelled, so tokens already refreshed
                        // on the server are always stored.
                        withContext(NonCancellable) {
                            getLocalUserHelper().saveTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        // With an empty error list, logout falls back to API_FAIL.
                        getLocalUserHelper().logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                } finally {
                    // Released in finally so waiting calls resume even when the refresh fails.
                    updateTokenMutex.unlock()
                }
            }

            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // Retried once; errors from this attempt are thrown without another refresh.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            if (!response.errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            response.data ?: throw FenbenixException.API_FAIL
        }
        return data.getBrainTreeClientToken ?: throw FenbenixException.API_FAIL
    }

}
