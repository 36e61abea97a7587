package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.UpdateUserPreferences
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.type.UserPreferencesInputType
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    suspend fun updatePrefs(prefs: UserPreferences) {
        val call = apolloClient
            .mutation(
                UpdateUserPreferences(
                    UserPreferencesInputType(
                        printReceipts = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(prefs.printReceipts),
                        receiveEmailReceipts = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(prefs.receiveEmailReceipts),
                        receiveEmailNewsAndUpdates = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(prefs.receiveEmailNews),
                        useBiometric = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(prefs.useBiometric),
                        smsNotifications = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(prefs.smsNotifications),
                        pushNotifications = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(prefs.pushNotifications)
                    )
                )
            )

        val data = try {
            // Let a token refresh that is in progress finish before sending the request
            if (updateTokenMutex.isLocked) {
                // An empty withLock only waits until the lock holder releases it.
                updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield throws if this coroutine was cancelled, so a cancelled caller never gets a
                // mapped FenbenixException.
                yield()
                throw when {
                    // Both cases are ApolloNetworkException, so the SSL check has to come first or
                    // pinning failures would be reported as NETWORK_FAIL.
                    e is ApolloNetworkException && e.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    e is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // No errors but no data still counts as a failure.
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // A logout error anywhere in the list wins: it resets the flag and stops the scan, so
            // the exception is rethrown even after an expired-token error.
            var refreshToken = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logout(error)
                    refreshToken = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    refreshToken = true
                }
            }
            if (!refreshToken) {
                throw e
            }

            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // A null refresh ends the session; withLock releases the mutex as this throws.
                    val pair = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Store the new tokens even if this coroutine gets cancelled
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(pair)
                        }
                    } catch (refreshError: FenbenixException) {
                        // With an empty error list, the logout falls back to API_FAIL.
                        localUserHelper.logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }

            // Retry once with the refreshed tokens
            val retryCall = call.copy()
            // Only one retry: errors from this call are thrown without another token refresh.
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(UpdateUserPreferences.Data::class.java, retryError)
                throw when {
                    retryError is ApolloNetworkException && retryError.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    retryError is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()

            val retryErrors = retryResponse.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }

        // Both false and null count as a failed update.
        if (data.setUserPreferences != true) {
            throw FenbenixException.API_FAIL
        }
    }

}
