package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.RedeemPromoCode
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.RedeemPromoCodeInput
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class RewardsApi : BaseFenbenixApi() {

    suspend fun redeemPromoCode(
        promoCode: String
    ): RedeemPromoCode.Message {
        val redeemPromoCodeMutation = apolloClient.mutation(RedeemPromoCode(RedeemPromoCodeInput(promoCode)))
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Waits until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val response = try {
                redeemPromoCodeMutation.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled, so cancellation surfaces instead
                // of a mapped network error.
                yield()
                throw mapNetworkError(e)
            }
            yield()
            // A present but empty error list counts as success.
            response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // A log-out error anywhere in the list ends the call at once, even if an expired-token
            // error is also present.
            var isAuthTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError()) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError()) {
                    isAuthTokenExpired = true
                }
            }
            if (!isAuthTokenExpired) {
                throw e
            }
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, so only wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // A null refresh result means the session cannot continue.
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refreshed tokens finish storing even if the
                        // caller is cancelled mid-update.
                        withContext(NonCancellable) {
                            updateTokens(tokens)
                        }
                    } catch (updateError: FenbenixException) {
                        // Falls back to API_FAIL when the update error carries no errors.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }
            // Repeats the request with the refreshed tokens
            val retryCall = redeemPromoCodeMutation.copy()
            // The retry runs only once. Its errors, including another expired token, are thrown
            // from inside the catch block, so they trigger no second refresh.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                throw mapNetworkError(retryError)
            }
            yield()
            response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }
        return data.redeemPromoCode?.message ?: throw FenbenixException.API_FAIL
    }

    private fun mapNetworkError(e: ApolloException): FenbenixException = when (e) {
        is ApolloNetworkException -> {
            // An unverified peer certificate is reported apart from ordinary network failures.
            if (e.cause is SSLPeerUnverifiedException) {
                FenbenixException.SSL_PINNING_ERROR
            } else {
                FenbenixException.NETWORK_FAIL
            }
        }
        else -> FenbenixException.API_FAIL
    }
}
