package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.ConfigFast
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.BeConfig
import com.fenbenix.chevron.model.fromApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class AuthApi : BaseFenbenixApi() {

    // Runs the config query, retries after refreshing tokens when the session has
    // expired, logs the user out on logged-out errors, and maps the result to a BeConfig.
    suspend fun getConfigFast(): BeConfig {
        val call = apolloClient.query(ConfigFast())

        suspend fun runCall(c: ApolloCall<ConfigFast.Data>, reportFailure: Boolean): ConfigFast.Data {
            val resp = try {
                c.execute()
            } catch (e: ApolloException) {
                // yield() throws if this coroutine was cancelled, so a cancelled call ends with
                // cancellation rather than a mapped error.
                yield()
                if (reportFailure) {
                    ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(ConfigFast.Data::class.java, e)
                }
                throw if (e is ApolloNetworkException) {
                    // An unverified peer certificate maps to the pinning error, and other network
                    // failures map to NETWORK_FAIL.
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val responseErrors = resp.errors
            // Any GraphQL error fails the call, even if partial data came back.
            if (!responseErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(responseErrors)
            }
            return resp.data ?: throw FenbenixException.API_FAIL
        }

        val data = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // A token refresh is running; wait for it before sending the query.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            // The first attempt does not report failures; only the retry does.
            runCall(call, false)
        } catch (ex: FenbenixException) {
            var hasLogOutError = false
            var expired = false
            for (error in ex.errors) {
                if (error.isLogOutError()) {
                    hasLogOutError = true
                    // The first logged-out error wins, and expired flags after it are never read.
                    localUserHelper.handleError(error)
                    break
                } else if (error.isAuthTokenExpiredError()) {
                    expired = true
                }
            }
            (expired || hasLogOutError) || return throw ex
            if (hasLogOutError) throw ex
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens; wait for it to finish.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // With no stored tokens the session cannot be refreshed, so it counts as
                    // logged out.
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refresh finish even if this caller is cancelled
                        // while holding the lock.
                        withContext(NonCancellable) {
                            refreshTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.handleError(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }
            // There is one retry with a fresh copy of the call, and its errors propagate.
            runCall(call.copy(), true)
        }

        val config = data.configuration?.configuration?.let {
            it.fromApi(data.discountConfig?.discountSettings)
        }
        // The config is stored locally only when both configuration levels were present.
        if (config != null) {
            localUserHelper.updateConfigFromBE(config)
        }
        return config ?: throw FenbenixException.API_FAIL
    }
}
