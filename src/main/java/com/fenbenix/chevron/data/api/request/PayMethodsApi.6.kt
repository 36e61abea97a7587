package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GiftCardBalance
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.GetGiftCardsBalanceInput
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class PayMethodsApi: BaseFenbenixApi() {

    /**
     * Fetches the balance of one gift card, refreshing the auth token and retrying once if it has
     * expired.
     */
    suspend fun getGiftCardBalance(cardId: String): String {
        val apolloClient = getApolloClient()
        val query = GiftCardBalance(GetGiftCardsBalanceInput(Optional.Present(false), listOf(cardId)))
        val call = apolloClient.query(query)

        val data = try {
            // Wait until a token refresh that is already running has finished
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if this coroutine was cancelled, so a cancellation is not
                // reported as a network or API failure.
                yield()
                throw if (e is ApolloNetworkException) {
                    // A peer-verification failure is reported as a pinning error rather than a
                    // generic network failure.
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // A response with neither errors nor data is treated as an API failure.
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // A log-out error ends the session; an expired auth token triggers a refresh and one retry
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    // A log-out error wins over an expired token seen earlier in the list, so the
                    // exception is rethrown instead of retried.
                    isTokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }

            val mutex = BaseFenbenixApi.updateTokenMutex
            if (mutex.isLocked) {
                // Another request is refreshing the tokens already
                mutex.withLock { }
            } else {
                mutex.withLock {
                    val tokensPair: TokensPair = localUserHelper.refreshTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // The new tokens are stored even if the caller is cancelled partway
                        // through.
                        withContext(NonCancellable) {
                            updateTokens(tokensPair)
                        }
                    } catch (updateError: FenbenixException) {
                        // Falls back to API_FAIL when the failure carries no errors.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }

            // Only one retry is made; any error on it is thrown to the caller.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(GiftCardBalance.Data::class.java, retryError)?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }

        // Returns "N/A" when no entry matches the card id or any level of the response is null.
        return data.getGiftCardsBalance?.giftCardsBalanceInfo?.find { it?.id == cardId }?.balance ?: "N/A"
    }

}
