package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.Carousel
import com.fenbenix.chevron.data.CarouselHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.core.utils.LatLng
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    suspend fun getCarousel(latLng: LatLng?): List<CarouselItem> {
        var call = apolloClient.query(
            Carousel(
                location = Optional.presentIfNotNull(latLng?.toApi()),
                features = Optional.presentIfNotNull(latLng?.toApi()?.let { FeaturesInput(it) })
            )
        )
        val finalData: Carousel.Data = try {
            // A token refresh in progress is waited out, so this request is sent with the
            // refreshed tokens. The lock is taken and released at once, and nothing runs under it.
            if (updateTokenMutex.isLocked) {
                // A token refresh is running: wait for it before sending the request
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }
            val response = try {
                call.execute()
            } catch (apolloError: ApolloException) {
                // yield() throws if the coroutine was cancelled, so a cancellation wins over the
                // mapped error below.
                yield()
                Carousel.Data::class.qualifiedName
                apolloError.toString()
                apolloError.localizedMessage
                apolloError.cause.toString()
                apolloError.cause?.localizedMessage
                // An unverified SSL peer maps to SSL_PINNING_ERROR, other network failures to
                // NETWORK_FAIL, and anything else to API_FAIL.
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            // Any GraphQL error fails the call, even when data came back with it.
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val data = response.data
            if (data == null) {
                Carousel.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            Carousel.Data::class.qualifiedName
            data
        } catch (error: FenbenixException) {
            var isTokenExpired = false
            var isLoggedOutError = false
            // A logout error ends the scan at once. An expired-token error only sets a flag, so a
            // later logout error still takes priority.
            for (gError in error.errors) {
                when {
                    gError.isLogOutError() -> {
                        gError.toString()
                        isLoggedOutError = true
                        localUserHelper.handleError(gError)
                        break
                    }

                    gError.isAuthTokenExpiredError() -> {
                        gError.toString()
                        isTokenExpired = true
                    }

                    else -> gError.toString()
                }
            }
            // After a logout, the request is never retried, even if an expired token was also
            // reported.
            if (isLoggedOutError) throw error
            if (isTokenExpired) {
                call.operation.name()
                // Another coroutine is already refreshing the tokens, so this one waits instead of
                // refreshing a second time.
                if (updateTokenMutex.isLocked) {
                    // Another request is refreshing the tokens: only wait for it
                    call.operation.name()
                    updateTokenMutex.withLock {
                        call.operation.name()
                    }
                } else {
                    call.operation.name()
                    updateTokenMutex.withLock {
                        val tokens = localUserHelper.getTokens()
                        if (tokens == null) {
                            call.operation.name()
                            // Having no stored tokens counts as logged out. Throwing here still
                            // releases the lock.
                            throw FenbenixException.LOGGED_OUT
                        }
                        try {
                            // NonCancellable keeps a caller's cancellation from stopping
                            // storeTokens partway through.
                            withContext(NonCancellable) {
                                storeTokens(tokens)
                            }
                        } catch (storeError: FenbenixException) {
                            storeError.toString()
                            // An exception that carries no errors is reported as API_FAIL.
                            localUserHelper.handleError(storeError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw storeError
                        }
                    }
                    call.operation.name()
                }
                // Single retry with the refreshed tokens
                call.operation.name()
                // There is only one retry. Any error from it, including another expired token,
                // goes to the caller.
                call = call.copy()
                val retryResponse = try {
                    call.execute()
                } catch (retryError: ApolloException) {
                    yield()
                    ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(Carousel.Data::class.java, retryError)?.localizedMessage
                    throw if (retryError is ApolloNetworkException) {
                        if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                        else FenbenixException.NETWORK_FAIL
                    } else FenbenixException.API_FAIL
                }
                yield()
                val retryErrors = retryResponse.errors
                if (!retryErrors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(retryErrors)
                val retryData = retryResponse.data
                if (retryData == null) {
                    Carousel.Data::class.qualifiedName
                    throw FenbenixException.API_FAIL
                }
                Carousel.Data::class.qualifiedName
                retryData
            } else throw error
        }

        // With no provider, or one fromApi can't map, the stored loyalty provider stays as it is.
        when (val loyaltyProviderApi = finalData.userRewardProvider?.provider) {
            null -> {}
            else -> loyaltyProviderApi.fromApi()?.let { localUserHelper.setLoyaltyProvider(it) }
        }
        finalData.features?.features?.let { localUserHelper.applyFeatures(it) }

        // A missing carousel becomes an empty list, and the holder is still updated with it.
        val carousel = finalData.getCarousel?.items.orEmpty().map { it.carouselItem.fromApi() }
        CarouselHolder.update(carousel)
        return carousel
    }
}
