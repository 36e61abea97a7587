package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.AddGiftCard
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.LinkGiftCardInput
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLocationData
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

// Gift card linking request, with a retry after a token refresh
// or a log-out after an auth failure.
class PayMethodsApi(
    logger: FenbenixLogger,
) : BaseFenbenixApi(logger) {

    suspend fun linkGiftCard(cardNumber: String, pin: String): PayMethod {
        val fenbenixClient = apolloClient
        val location = LocationHelper.getLastKnownLocation()
        val request = fenbenixClient.mutation(
            AddGiftCard(
                input = LinkGiftCardInput(
                    cardNumber = cardNumber,
                    pin = pin,
                    locationData = Optional.presentIfNotNull(location?.toLocationData()?.toApi())
                )
            )
        )
        val data = try {
            executeRequest(request)
        } catch (ex: FenbenixException) {
            handleException(request, ex)
        }

        // A missing card or a non-pay-method result maps to API_FAIL.
        return data.linkGiftCard?.bePayMethod?.let {
            PayMethod.fromApi(it, localUserHelper.userStorage.getHashedPhoneNumber())
        } ?: throw FenbenixException.API_FAIL
    }

    @Throws(FenbenixException::class)
    private suspend fun executeRequest(
        request: ApolloCall<AddGiftCard.Data>,
    ): AddGiftCard.Data {
        // The empty withLock only waits for an ongoing refresh to release the lock, so the request
        // goes out with the new tokens.
        if (updateTokenMutex.isLocked) {
            // Wait for a token refresh in progress before sending the request
            updateTokenMutex.withLock { }
        }
        val response = try {
            request.execute()
        } catch (exception: ApolloException) {
            // yield() rethrows cancellation first, so a cancelled caller gets
            // CancellationException rather than a mapped network error.
            yield()
            throw mapNetworkException(exception)
        }
        yield()
        return checkResponse(response)
    }

    @Throws(FenbenixException::class)
    private fun checkResponse(response: ApolloResponse<AddGiftCard.Data>): AddGiftCard.Data {
        // GraphQL errors take precedence over any partial data.
        if (!response.errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(response.errors!!)
        }
        return response.data ?: throw FenbenixException.API_FAIL
    }

    @Throws(FenbenixException::class)
    private suspend fun handleException(
        apolloCall: ApolloCall<AddGiftCard.Data>,
        exception: FenbenixException,
    ): AddGiftCard.Data {
        var tokenExpired = false
        // A log-out error anywhere in the list wins over an expired token: pins are cleared and
        // the original exception is rethrown at once.
        exception.errors.forEach { error ->
            if (error.isLogOutError()) {
                localUserHelper.clearStoredPins(error)
                throw exception
            }

            if (error.isAuthTokenExpiredError()) {
                tokenExpired = true
            }
        }

        return if (tokenExpired) {
            // Waiters retry whether or not the other refresh succeeded.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // The refresh runs to completion even if this caller is cancelled, so
                        // requests waiting on the mutex never resume after a half-finished
                        // refresh.
                        withContext(NonCancellable) {
                            refreshTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        // If the refresh exception has no errors, API_FAIL is used to clear pins.
                        localUserHelper.clearStoredPins(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }

            // Only one retry; any failure here is thrown from checkResponse without another
            // refresh.
            val retryCall = apolloCall.copy()
            val response = try {
                retryCall.execute()
            } catch (retryException: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(AddGiftCard.Data::class.java, retryException)
                throw mapNetworkException(retryException)
            }
            yield()
            checkResponse(response)
        } else {
            throw exception
        }
    }

    private fun mapNetworkException(exception: ApolloException): FenbenixException {
        return when (exception) {
            is ApolloNetworkException ->
                if (exception.cause is SSLPeerUnverifiedException) {
                    // A peer-verification cause is reported as a pinning failure, not a plain
                    // network failure.
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }

            else -> FenbenixException.API_FAIL
        }
    }
}
