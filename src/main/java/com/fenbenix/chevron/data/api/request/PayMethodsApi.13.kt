package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.AddVenmo
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.LinkVenmoInput
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toCoordinates
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {

    suspend fun linkVenmo(deviceData: String, nonce: String, nickname: String): PayMethod {
        val apolloClient = this.apolloClient
        val location = LocationHelper.getLastKnownLocation()
        val loc = Optional.presentIfNotNull(location?.let { it.toCoordinates().toApi() })
        val venmoInput = LinkVenmoInput(deviceData = deviceData, nonce = nonce, nickname = nickname, location = loc)
        val apolloCall = apolloClient.mutation(AddVenmo(venmoInput))
        val data = executeWithRetry(apolloCall)
        val payMethod = data.addVenmo?.bePayMethod
        if (payMethod != null) {
            return PayMethod.fromApi(payMethod, localUserHelper.session.loggedInState())
                ?: throw FenbenixException.API_FAIL
        }
        throw FenbenixException.API_FAIL
    }

    private suspend fun executeWithRetry(
        apolloCall: ApolloCall<AddVenmo.Data>
    ): AddVenmo.Data {
        try {
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // Holding back while a refresh runs keeps the first attempt from going out with a
            // token that is being replaced.
            if (updateTokenMutex.isLocked) {
                // wait until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val apolloResponse = try {
                apolloCall.execute()
            } catch (exception: ApolloException) {
                // Throws CancellationException instead if the coroutine was cancelled during the
                // call.
                yield()
                throw exception.toFenbenixException()
            }
            yield()
            return checkResponse(apolloResponse)
        } catch (standardException: FenbenixException) {
            handleLogout(standardException)
        }

        // the tokens were refreshed, so the request is sent once more
        val retryCall = apolloCall.copy()
        val retryResponse = try {
            retryCall.execute()
        } catch (exception: ApolloException) {
            yield()
            ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(AddVenmo.Data::class.java, exception)
            throw exception.toFenbenixException()
        }
        yield()
        return checkResponse(retryResponse)
    }

    /**
     * A peer that fails certificate verification maps to the pinning error rather than a plain
     * network failure.
     */
    private fun ApolloException.toFenbenixException(): FenbenixException = when (this) {
        is ApolloNetworkException -> when (cause) {
            is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
            else -> FenbenixException.NETWORK_FAIL
        }
        else -> FenbenixException.API_FAIL
    }

    private fun checkResponse(apolloResponse: ApolloResponse<AddVenmo.Data>): AddVenmo.Data {
        // An empty error list counts as success; missing data still fails.
        apolloResponse.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
        }

        return apolloResponse.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Returns normally only after an expired-token error, once the tokens are refreshed or another
     * refresh has been waited for; every other case rethrows. A log-out error wins over any
     * expired-token error in the same list.
     */
    private suspend fun handleLogout(standardException: FenbenixException) {
        var tokenExpired = false
        for (error in standardException.errors) {
            if (error.isLogOutError()) {
                localUserHelper.errorEvent(error)
                throw standardException
            }
            if (error.isAuthTokenExpiredError()) {
                tokenExpired = true
            }
        }

        if (!tokenExpired) {
            throw standardException
        }

        val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
        if (updateTokenMutex.isLocked) {
            // another request is already refreshing the tokens; wait for it
            updateTokenMutex.withLock { }
            // No refresh here: the other lock holder is taken to have renewed the tokens, so the
            // caller simply retries.
            return
        }
        updateTokenMutex.withLock {
            // Without stored tokens there is nothing to refresh with.
            val tokens = localUserHelper.tokens() ?: throw FenbenixException.LOGGED_OUT
            try {
                // Runs outside cancellation so a caller being cancelled cannot abort a refresh
                // that other waiting requests rely on.
                withContext(NonCancellable) { refreshTokens(tokens) }
            } catch (exception: FenbenixException) {
                // Reports the first error, or API_FAIL when the exception carries none.
                localUserHelper.errorEvent(exception.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                throw exception
            }
        }
    }
}
