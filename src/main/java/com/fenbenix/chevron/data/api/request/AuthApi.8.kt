package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.EditUserId
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.UpdateUserIdentifierInputType
import com.fenbenix.utils.extensions.nonDigitRegex
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class AuthApi : BaseFenbenixApi() {

    suspend fun editUserIdentifier(newIdentifier: String, otp: String) {
        // Normalize the identifier to an international phone number when possible
        val trimmed = newIdentifier.trim()
        val identifier = if (trimmed.startsWith('+')) {
            "+" + nonDigitRegex.replace(trimmed, "")
        } else {
            val digits = nonDigitRegex.replace(trimmed, "")
            when {
                // Ten digits get a +1 prefix, e.g. "555-123-4567" becomes "+15551234567".
                digits.length == 10 -> "+1$digits"
                // The '1' check is on the trimmed text, not the digits, so "1 (555) 123-4567"
                // becomes "+15551234567" but "(1) 555..." falls through unprefixed.
                digits.length == 11 && trimmed.startsWith('1') -> "+$digits"
                else -> digits
            }
        }

        val call = apolloClient.mutation(
            EditUserId(
                updateUserIdentifierInput = UpdateUserIdentifierInputType(
                    identifier = identifier,
                    otp = otp
                )
            )
        )

        suspend fun executeCall(apolloCall: ApolloCall<EditUserId.Data>): EditUserId.Data {
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // yield() throws if this coroutine was cancelled, so a cancelled caller gets the
                // cancellation rather than a mapped error.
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

            return response.data ?: throw FenbenixException.API_FAIL
        }

        val data = try {
            // Wait for a token refresh that is already in progress
            if (updateTokenMutex.isLocked) {
                // The empty block only waits for the holder to release the lock.
                updateTokenMutex.withLock { }
            }
            executeCall(call)
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A log-out error ends handling at once, even if an expiry error is also listed.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens: wait for it to finish
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens: TokensPair = localUserHelper.refreshTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Saving runs to the end even if the caller is cancelled, so refreshed
                        // tokens are not half-written.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (saveError: FenbenixException) {
                        // An empty error list still logs out, using API_FAIL.
                        localUserHelper.logOut(saveError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw saveError
                    }
                }
            }

            // Retry once with the refreshed tokens
            executeCall(call.copy())
        }

        // Both false and null count as failure.
        if (data.editUserIdentifier != true) {
            throw FenbenixException.API_FAIL
        }
    }
}
