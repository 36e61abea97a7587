package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GetLocalHomeInfo
import com.fenbenix.chevron.GetShopCarousels
import com.fenbenix.chevron.data.CarouselHolder
import com.fenbenix.chevron.data.StationsHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.LocalHomeInfo
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.toApi
import com.fenbenix.core.utils.LatLng
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    suspend fun getCarousel(latLng: LatLng?): List<CarouselItem> {
        val response = executeRequest {
            apolloClient.query(GetShopCarousels(latLng.toApi()))
        }
        return response.getCarousel.map { it.fromApi() }
    }

    suspend fun getLocalHomeInfo(latLng: LatLng): LocalHomeInfo {
        val call = apolloClient.query(GetLocalHomeInfo(latLng.toApi()))
        val response: GetLocalHomeInfo.Data = try {
            // The first attempt waits for any running refresh, so it is sent with the newest
            // tokens.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock { call.operation.name() }
                call.operation.name()
            }
            val apolloResponse = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                GetLocalHomeInfo.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    // Only a network failure caused by an unverified peer becomes
                    // SSL_PINNING_ERROR; any other Apollo error that is not a network error
                    // becomes API_FAIL.
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = apolloResponse.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = apolloResponse.data
            // A response with no errors and no data still fails.
            if (data == null) {
                GetLocalHomeInfo.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetLocalHomeInfo.Data::class.qualifiedName
            data
        } catch (e: FenbenixException) {
            // A log-out error anywhere in the list logs the user out and rethrows at once, even
            // after an expired-token error; the request is retried only when an expired-token
            // error occurs and no log-out error does.
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    tokenExpired = true
                    continue
                }
                error.toString()
            }
            if (!tokenExpired) {
                throw e
            }

            // Refresh the tokens (or wait for another refresh) and retry the request once
            call.operation.name()
            // If another coroutine is refreshing, locking and releasing the mutex waits for it to
            // finish, and the retry reuses its tokens instead of refreshing a second time.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock { call.operation.name() }
            } else {
                call.operation.name()
                val mutex = BaseFenbenixApi.updateTokenMutex
                mutex.lock()
                try {
                    val tokens = localUserHelper.refreshTokens()
                    if (tokens == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        // The new tokens are stored even if the caller is cancelled after the
                        // refresh has returned them.
                        withContext(NonCancellable) {
                            localUserHelper.updateTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        refreshError.toString()
                        // When the exception carries no errors, the log-out reason falls back to
                        // API_FAIL.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                } finally {
                    // Always released, even when the refresh throws, so coroutines waiting on the
                    // mutex are not blocked.
                    mutex.unlock()
                }
                call.operation.name()
            }
            call.operation.name()

            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(GetLocalHomeInfo.Data::class.java, retryError)
                    ?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            // The retry happens only once: errors from the retried call are thrown to the caller,
            // because they are outside the catch that handles expiry.
            val errors = retryResponse.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = retryResponse.data
            if (data == null) {
                GetLocalHomeInfo.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetLocalHomeInfo.Data::class.qualifiedName
            data
        }
        return response.let {
            val rewardProvider = it.getUserLoyaltyProvider?.provider?.fromApi()

            if (rewardProvider != null) {
                localUserHelper.setLoyaltyProvider(rewardProvider)
            }

            it.features?.features?.let { data -> localUserHelper.applyFeatures(data) }
            it.fromApi()
        }.also {
            CarouselHolder.update(it.carousel)
            // An empty store list sets the nearest station to null.
            StationsHolder.setNearestStation(it.stores.firstOrNull())
        }
    }
}
