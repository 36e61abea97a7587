package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.Config
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.BeConfig
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

object AuthApi : BaseFenbenixApi() {

    /**
     * Fetches the remote configuration. An expired auth token is refreshed once and the
     * request is retried; a logout error logs the user out.
     */
    suspend fun getConfig(latLng: LatLng? = null): BeConfig {
        // An explicit latLng wins; with no location at all, features is left absent from the
        // query.
        val location = latLng ?: LocationHelper.getLastKnownLocation()?.toLatLng()
        val call = getApolloClient().query(
            Config(
                features = Optional.presentIfNotNull(location?.let { FeaturesInput(it.toApi()) })
            )
        )

        suspend fun fetch(apolloCall: ApolloCall<Config.Data>): Config.Data {
            val response = try {
                apolloCall.execute()
            } catch (apollo: ApolloException) {
                // yield() throws if this coroutine was cancelled, so a cancelled request surfaces
                // as cancellation, not as a network or API failure.
                yield()
                when (apollo) {
                    is ApolloNetworkException -> {
                        throw if (apollo.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }
                    else -> {
                        throw FenbenixException.API_FAIL
                    }
                }
            }
            yield()
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors)
            }
            return response.data ?: throw FenbenixException.API_FAIL
        }

        val configData = try {
            if (updateTokenMutex.isLocked) {
                // Tokens are being refreshed by another request; wait until that finishes
                updateTokenMutex.withLock { }
            }
            fetch(call)
        } catch (fenbenixException: FenbenixException) {
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                // A logout error wins over token expiry wherever it appears in the list.
                if (error.isLogOutError()) {
                    getLocalUserHelper().handleLogOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError()) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw fenbenixException
            }

            // A refresh already running is awaited and not repeated; the retry below uses its
            // result.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // With no stored tokens there is nothing to refresh, so this ends as logged
                    // out.
                    val tokens = getLocalUserHelper().getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets a refresh that has started finish even if this
                        // caller is cancelled, since requests waiting on the mutex rely on its
                        // outcome.
                        withContext(NonCancellable) { refreshTokens(tokens) }
                    } catch (refreshError: FenbenixException) {
                        // A failed refresh logs the user out, using API_FAIL when the exception
                        // carries no errors.
                        getLocalUserHelper().handleLogOut(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }
            // Only one retry: an error from this second attempt propagates with no further refresh
            // or logout check.
            fetch(call.copy())
        }

        // The loyalty provider is stored before the configuration is validated, so it is kept even
        // if API_FAIL follows.
        configData.userRewardProvider?.provider?.fromApi()?.let { provider ->
            getLocalUserHelper().setLoyaltyProvider(provider)
        }

        val configResponse = configData.configuration?.configuration
            ?: throw FenbenixException.API_FAIL
        val discountSettingsResponse = configData.discountConfig?.discountSettings
        val discountCheckpointsResponse = configData.checkpoints?.discountCheckpoints
        val featuresResponse = configData.features?.features

        val config =  configResponse.fromApi(discountSettingsResponse, discountCheckpointsResponse, featuresResponse) ?: throw FenbenixException.API_FAIL
        getLocalUserHelper().updateConfigFromBE(config)


        return config
    }

}
