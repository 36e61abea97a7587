package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GiftCardBalance
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.GetGiftCardsBalanceInput
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class PayMethodsApi: BaseFenbenixApi() {

    suspend fun getGiftCardsBalances(ids: List<String>): List<GiftCardBalance.GiftCardsBalanceInfo> {
        val apolloClient = getApolloClient()
        val getGiftCardsBalanceInput = GetGiftCardsBalanceInput(
            scanCard = Optional.present(false),
            gcnumberArray = ids
        )
        var query = apolloClient.query(GiftCardBalance(getGiftCardsBalanceInput))
        val data = try {
            // When a token refresh is running, the empty withLock only suspends until it finishes,
            // so this request uses the new tokens.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { } // Waiting for the completion of the token update process and then make request
            }
            val response = try {
                query.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled, so cancellation surfaces before
                // the error is mapped.
                yield()
                if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                } else {
                    throw FenbenixException.API_FAIL
                }
            }
            yield()
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var needUpdateTokens = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.handleFenbenixError(error)
                    // A logout error wins over any expired-token error and stops the scan. No
                    // refresh or retry happens, and the original exception is rethrown.
                    needUpdateTokens = false
                    break
                } else if (error.isAuthTokenExpiredError) {
                    needUpdateTokens = true
                }
            }

            if (needUpdateTokens) {
                // Another coroutine is already refreshing, so this one waits for it instead of
                // refreshing twice, then retries.
                if (updateTokenMutex.isLocked) {
                    updateTokenMutex.withLock { } // Waiting for the completion of the token update process and then make request
                } else {
                    updateTokenMutex.withLock {
                        val tokensPair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                        try {
                            // NonCancellable lets the refresh finish even if this caller is
                            // cancelled. Coroutines waiting on the mutex depend on it completing.
                            withContext(NonCancellable) {
                                refreshTokens(tokensPair)
                            }
                        } catch (refreshError: FenbenixException) {
                            // Falls back to API_FAIL when the refresh exception carries no errors.
                            localUserHelper.handleFenbenixError(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                    }
                }
                // This is the only retry. A failure here is thrown directly and never triggers
                // another refresh.
                query = query.copy()
                val response = try {
                    query.execute()
                } catch (apolloError: ApolloException) {
                    yield()
                    if (apolloError is ApolloNetworkException) {
                        if (apolloError.cause is SSLPeerUnverifiedException) {
                            throw FenbenixException.SSL_PINNING_ERROR
                        } else {
                            throw FenbenixException.NETWORK_FAIL
                        }
                    } else {
                        throw FenbenixException.API_FAIL
                    }
                }
                yield()
                if (!response.errors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(response.errors!!)
                }
                response.data ?: throw FenbenixException.API_FAIL

            } else {
                throw e
            }
        }
        // Null entries are dropped. A missing balance list becomes API_FAIL.
        return data.getGiftCardsBalance?.balance?.filterNotNull() ?: throw FenbenixException.API_FAIL
    }
}
