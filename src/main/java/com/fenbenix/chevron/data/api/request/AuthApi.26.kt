package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.VerifyPhone
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.LoginResponse
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.type.VerifyPhoneByOtpAdditionalData
import com.fenbenix.chevron.type.VerifyPhoneByOtpInput
import com.fenbenix.utils.extensions.nonDigitRegex
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {
    /**
     * Verifies a one-time passcode (OTP) sent to the provided phone.
     *
     * If the verification is successful, this method returns a [LoginResponse].
     */
    suspend fun verifyPhoneByOtp(
        phone: String,
        passcode: String,
        inAuthPayload: String?,
        giftCardToken: String?,
    ): LoginResponse {
        val client = apolloClient
        val body =
            VerifyPhone(
                VerifyPhoneByOtpInput(
                    phone.trim().run {
                        // Input without '+' is reduced with nonDigitRegex; 10 characters get "+1",
                        // and 11 with a '1' get "+", e.g. "555 123 4567" gives "+15551234567".
                        // Other lengths are sent without '+'.
                        if (!contains('+')) {
                            var phoneNumber = nonDigitRegex.replace(this, "")
                            when {
                                // if number does not have prefix "+":
                                // add "+" to the beginning and, when needed, country code
                                phoneNumber.length == 10 -> {
                                    // Add country code if not present.
                                    phoneNumber = "+1$phoneNumber"
                                }

                                phoneNumber.length == 11 && contains('1') -> {
                                    // Number already has the code, but not prefix "+".
                                    phoneNumber = "+$phoneNumber"
                                }
                            }

                            phoneNumber
                        } else {
                            "+${nonDigitRegex.replace(this, "")}"
                        }
                    },
                    passcode,
                    Optional.presentIfNotNull(inAuthPayload),
                    Optional.presentIfNotNull(giftCardToken?.takeIf { it.isNotBlank() }?.let { VerifyPhoneByOtpAdditionalData(it) }),
                )
            )
        val call = client.mutation(body)

        // Executes the call and maps network and response errors to a FenbenixException.
        suspend fun execute(apolloCall: ApolloCall<VerifyPhone.Data>): VerifyPhone.Data {
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // Lets a cancelled coroutine end with cancellation instead of a mapped Fenbenix
                // error.
                yield()
                throw if (e is ApolloNetworkException) {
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
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // If no exception and no response errors then we should get a data object.
            return response.data ?: throw FenbenixException.API_FAIL
        }

        val data = try {
            // Wait while the tokens are being updated.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // An empty withLock block only waits for the current holder to release the mutex.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            execute(call)
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError()) {
                    localUserHelper.logOut(error)
                    // A log-out error wins over an expired token even if the expiry was seen
                    // first, so the loop stops and the error is rethrown.
                    tokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError()) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) throw e

            // If auth token expired, then update tokens and retry.
            val mutex = BaseFenbenixApi.updateTokenMutex
            if (mutex.isLocked) {
                // Another call is already updating the tokens: wait for it.
                mutex.withLock { }
            } else {
                mutex.withLock {
                    // A null refresh result means the session cannot be renewed, so the call fails
                    // with LOGGED_OUT.
                    localUserHelper.refreshTokens()?.let { tokensPair ->
                        try {
                            // Cancelling the caller cannot interrupt saving the refreshed tokens
                            // halfway.
                            withContext(NonCancellable) { persistTokens(tokensPair) }
                        } catch (fenbenixException: FenbenixException) {
                            // With an empty error list, logs out with API_FAIL.
                            localUserHelper.logOut(fenbenixException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw fenbenixException
                        }
                        Unit
                    } ?: throw FenbenixException.LOGGED_OUT
                }
            }
            // Retries once with a fresh copy of the mutation after the tokens are refreshed; an
            // expired token on this second try is thrown, not retried.
            execute(call.copy())
        }

        // A response with no verifyPhoneByOtp payload is treated as API_FAIL.
        return data.verifyPhoneByOtp?.fromApi() ?: throw FenbenixException.API_FAIL
    }

}
