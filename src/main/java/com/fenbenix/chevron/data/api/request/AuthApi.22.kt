package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.UpdateProfile
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.UpdateProfileInput
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    /**
     * Function used for GraphQL query
     * Updates the accounts profile information
     *
     * @param firstName -> Account person first name
     * @param lastName -> Account person last name
     * @param email -> Account persons email
     * @param zipCode -> Zip code of where the account is located
     * @param birthDate -> The account persons birthday date
     */
    suspend fun updateProfile(
        firstName: String,
        lastName: String,
        email: String,
        zipCode: String?,
        birthDate: Date?
    ): UpdateProfile.Profile {
        val input = UpdateProfileInput(
                firstName = firstName,
                lastName = lastName,
                email = email,
                birthDate = Optional.presentIfNotNull(birthDate),
                zipCode = Optional.presentIfNotNull(zipCode)
            )
        val call = apolloClient.mutation(UpdateProfile(input))
        val data = try {
            // Another request is refreshing the tokens: wait until it is done
            if (updateTokenMutex.isLocked) {
                // The empty block only suspends until the refreshing holder releases the lock;
                // this request does not refresh anything itself.
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled meanwhile, so cancellation takes
                // precedence over the mapped Fenbenix error.
                yield()
                throw if (e is ApolloNetworkException) {
                    // A certificate pinning failure is reported separately from an ordinary
                    // network failure.
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            // A log-out error ends the loop and logs the user out even if a token-expired error
            // was also present.
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }
            if (updateTokenMutex.isLocked) {
                // The tokens are being refreshed by another request: wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // A null refresh result means the session cannot be renewed; throwing inside
                    // withLock still releases the lock.
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refreshed tokens be saved even if the caller is
                        // cancelled after the refresh succeeded.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (error: FenbenixException) {
                        // Falls back to API_FAIL when the exception carries no errors.
                        localUserHelper.logout(error.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw error
                    }
                }
            }
            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // Only one retry is made: errors from this call propagate without another token
            // refresh.
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val retryErrors = retryResponse.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }
        // A response without a profile is treated as a failure.
        return data.updateProfile?.profile
            ?: throw FenbenixException.API_FAIL
    }

}
