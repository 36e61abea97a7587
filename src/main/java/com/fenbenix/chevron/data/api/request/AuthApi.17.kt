package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.SendOtp
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.type.RequestOtpInput
import com.fenbenix.utils.extensions.nonDigitRegex
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi(
) : BaseFenbenixApi() {

    suspend fun requestSmsOtp(
        identifier: String,
        mode: Mode
    ) {
        val apolloClient = getApolloClient()

        // Build input according to the GraphQL schema

        val formattedPhone = identifier.trim().let { raw ->
            if (raw.contains('+')) {
                "+" + raw.replace(nonDigitRegex, "")
            } else {
                val digits = raw.replace(nonDigitRegex, "")
                when {
                    // Ten digits get the +1 prefix, e.g. "(555) 123-4567" becomes "+15551234567".
                    digits.length == 10 -> "+1$digits"
                    // Eleven digits are taken as already carrying the country code, e.g. "1 555
                    // 123 4567" becomes "+15551234567".
                    digits.length == 11 && raw.contains('1') -> "+$digits"
                    else -> digits
                }
            }
        }

        val input = RequestOtpInput(
            phone = formattedPhone,
            mode = Optional.Present(mode)
        )

        // Executes the call and maps transport and GraphQL errors to FenbenixException
        suspend fun executeSendOtp(call: ApolloCall<SendOtp.Data>): SendOtp.Data {
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // Rechecks cancellation first, so a cancelled coroutine ends with
                // CancellationException instead of a mapped FenbenixException.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> {
                        // A peer verification failure under the network error is reported as a
                        // pinning error, not a plain network failure.
                        if (e.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }

                    else -> FenbenixException.API_FAIL
                }
            }
            // Stops here if cancelled while the call was running, before the response is used.
            yield()

            if (response.errors?.isNotEmpty() == true) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }

            return response.data ?: throw FenbenixException.API_FAIL
        }

        val call = apolloClient.mutation(SendOtp(input))

        val data = try {
            // Waits until a token refresh already in progress has finished
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // The empty block only waits for the running refresh to release the lock.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            executeSendOtp(call)
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    // A log-out error wins over any expiry seen earlier: the scan stops and the
                    // error is rethrown without a refresh.
                    tokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is refreshing the tokens; wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val refreshed = localUserHelper.refreshTokens()?.let { tokens ->
                        try {
                            // Runs uncancellable so refreshed tokens are fully saved even if the
                            // caller is cancelled mid-write.
                            withContext(NonCancellable) {
                                localUserHelper.saveTokens(tokens)
                            }
                        } catch (saveError: FenbenixException) {
                            localUserHelper.logOut(
                                saveError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                            )
                            throw saveError
                        }
                        // Makes the let result non-null on success, so null means only that
                        // refreshTokens returned null.
                        Unit
                    }
                    if (refreshed == null) {
                        throw FenbenixException.LOGGED_OUT
                    }
                }
            }

            // Retries the request once the tokens are refreshed
            executeSendOtp(call.copy())
        }

        // A missing result and success == false both end as API_FAIL.
        val ok = data.requestOtp?.success ?: throw FenbenixException.API_FAIL

        if (!ok) {
            throw FenbenixException.API_FAIL
        }
        return Unit
    }

}
