package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GiftCardNumbers
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {
    /**
     * Holds only numbers from successful lookups, keyed by card id.
     */
    private val giftCardNumbers: MutableMap<String, String> = LinkedHashMap()

    suspend fun getGiftCardNumber(cardId: String): String {
        giftCardNumbers[cardId]?.let { return it }
        val call = apolloClient.query(GiftCardNumbers(listOf(cardId)))
        val data: GiftCardNumbers.Data = try {
            // Wait for a token refresh started by another request
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (apolloError: ApolloException) {
                // yield() throws if the coroutine was cancelled, so cancellation wins over the
                // mapped error.
                yield()
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) {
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
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            for (error in e.errors) {
                // A logout error ends the call at once, even if an expired-token error is also in
                // the list.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            // Only an expired token leads to a refresh and retry. Any other error is rethrown as
            // is.
            if (!isTokenExpired) {
                throw e
            }
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the new tokens be saved even if the caller is
                        // cancelled during the save.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        // If saving fails with no errors, the user is logged out with API_FAIL.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (apolloError: ApolloException) {
                yield()
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) {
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
        // Only a matching card id is accepted. A missing number gives API_FAIL and is not cached.
        return data.getGiftCardNumbers?.giftCardNumbersInfo?.find { it.id == cardId }?.number?.also {
            giftCardNumbers[cardId] = it
        } ?: throw FenbenixException.API_FAIL
    }
}
