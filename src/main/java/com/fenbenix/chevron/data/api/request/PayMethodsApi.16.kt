package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GetPayMethods
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.fromApi
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {
    suspend fun updatePayMethods() {
        val data = fetchPayMethodsData()

        val payMethods = data.userPaymentMethods?.userPaymentMethods
            ?.map { paymentMethodUi -> paymentMethodUi.bePayMethod }

        val config = fromApi(data.configuration?.paymentMethods?.paymentMethodConfiguration)

        localUserHelper.updateCurrentUserPayMethods(payMethods, config)
    }

    @Throws(FenbenixException::class)
    private suspend fun fetchPayMethodsData(): GetPayMethods.Data {
        val apolloCall = apolloClient.query(GetPayMethods())
        try {
            if (updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                updateTokenMutex.withLock { }
            }
            return executePayMethods(apolloCall, isRetry = false)
        } catch (e: FenbenixException) {
            // Potentially logged out
            e.errors.firstOrNull { it.isLogOutError() }?.let { logOutError ->
                localUserHelper.logOut(logOutError)
                throw e
            }
            // Potentially auth token expired
            if (e.errors.all { it.isAuthTokenExpiredError().not() }) throw e
            refreshAccessToken()
        }
        // Try once more to get pay methods with refreshed access token and then propogate error if fails
        return executePayMethods(apolloCall.copy(), isRetry = true)
    }

    @Throws(FenbenixException::class)
    private suspend fun executePayMethods(
        apolloCall: ApolloCall<GetPayMethods.Data>,
        isRetry: Boolean
    ): GetPayMethods.Data {
        val response = try {
            apolloCall.execute()
        } catch (e: ApolloException) {
            // yield() lets a pending cancellation win over error mapping.
            yield()
            if (isRetry) {
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(GetPayMethods.Data::class.java, e)
            }
            throw e.toFenbenixException()
        }
        yield()
        response.errors?.let {
            // A non-null but empty error list is treated as success.
            if (it.isNotEmpty()) throw FenbenixErrorParser.getFenbenixException(it)
        }
        return response.data ?: throw FenbenixException.API_FAIL
    }

    private suspend fun refreshAccessToken() {
        if (updateTokenMutex.isLocked) {
            // Another call is already refreshing the tokens, only wait for it
            updateTokenMutex.withLock { }
            return
        }
        updateTokenMutex.lock()
        try {
            val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
            try {
                // NonCancellable lets token storage finish even if the caller is cancelled, so
                // stored tokens are not left half updated.
                withContext(NonCancellable) {
                    storeTokens(tokens = tokens)
                }
            } catch (e: FenbenixException) {
                // An exception without errors still logs out, using API_FAIL as the reason.
                localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                throw e
            }
        } finally {
            // Unlocking in finally releases waiting callers even when refresh fails or no tokens
            // exist.
            updateTokenMutex.unlock()
        }
    }

    @Suppress("SwallowedException", "ForbiddenComment", "TooGenericExceptionCaught")
    private fun ApolloException.toFenbenixException(): FenbenixException {
        // Only network failures caused by an unverified peer map to SSL_PINNING_ERROR. Other
        // Apollo failures become API_FAIL.
        if (this is ApolloNetworkException) {
            // TODO: This may not always be accurate
            return if (cause is SSLPeerUnverifiedException) {
                FenbenixException.SSL_PINNING_ERROR
            } else {
                FenbenixException.NETWORK_FAIL
            }
        }

        return FenbenixException.API_FAIL
    }
}
