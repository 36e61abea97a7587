package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.Contact
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.type.AboutContactType
import com.fenbenix.chevron.type.ContactInput
import com.fenbenix.chevron.type.CustomerRequestType
import com.fenbenix.utils.extensions.nonDigitRegex
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi(
    httpClientFactory: HttpClientFactory,
    bearerTokenInterceptor: BearerTokenInterceptor,
    networkInfoInterceptor: NetworkInfoInterceptor,
    enableDebugLogging: Boolean = false
) : BaseFenbenixApi(httpClientFactory, bearerTokenInterceptor, networkInfoInterceptor, enableDebugLogging) {

    // Sends the contact form built from the store and phone; on an expired token the
    // tokens are refreshed once and the request is repeated.
    suspend fun contact(
        email: String?,
        phone: String?,
        store: Store?,
        comment: String,
        osVersionName: String,
        deviceName: String,
        requestType: CustomerRequestType,
        aboutType: AboutContactType,
    ): Boolean {
        val apolloClient = this.apolloClient
        val extractedPhone = phone?.let {
            val trimmed = it.trim()
            when {
                !trimmed.startsWith('+') -> {
                    val digits = trimmed.replace(nonDigitRegex, "")
                    when {
                        // A 10-digit number gets the +1 prefix: "(555) 123-4567" becomes
                        // "+15551234567".
                        digits.length == 10 -> "+1$digits"
                        // An 11-digit number gets "+" only when the input itself starts with 1: "1
                        // (555) 123-4567" becomes "+15551234567". Other lengths are sent as bare
                        // digits.
                        digits.length == 11 && trimmed.startsWith('1') -> "+$digits"
                        else -> digits
                    }
                }

                else -> "+${trimmed.replace(nonDigitRegex, "")}"
            }
        }

        // The phone is always marked present, so a null phone is sent as an explicit null rather
        // than omitted like the other optional fields.
        val call = apolloClient.mutation(
            Contact(
                ContactInput(
                    comment = comment,
                    email = Optional.presentIfNotNull(email),
                    phone = Optional.Present(extractedPhone),
                    city = Optional.presentIfNotNull(store?.address?.city),
                    state = Optional.presentIfNotNull(store?.address?.state),
                    country2Letter = Optional.presentIfNotNull(store?.let { "US" }),
                    address = Optional.presentIfNotNull(store?.address?.addressLine),
                    storeId = Optional.presentIfNotNull(store?.id),
                    osVersion = Optional.Present(osVersionName),
                    deviceName = Optional.Present(deviceName),
                    customerRequestType = Optional.Present(requestType),
                    aboutType = Optional.Present(aboutType),
                )
            )
        )

        // Runs the call and maps transport failures and GraphQL errors to FenbenixException.
        suspend fun execute(call: ApolloCall<Contact.Data>): Contact.Data {
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // Rethrows cancellation if the coroutine was cancelled during the call, instead of
                // mapping it to a FenbenixException.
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
            // Stops here on cancellation, before the response is inspected.
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            return response.data ?: throw FenbenixException.API_FAIL
        }

        val data = try {
            // Wait for a running token update before sending the request.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            execute(call)
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    // A log-out error overrides any expired-token error, so the request is not
                    // retried.
                    isTokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }

            val mutex = updateTokenMutex
            // If another request is already refreshing, only wait for it to finish, then retry.
            if (mutex.isLocked) {
                // Another request is already refreshing the tokens.
                mutex.withLock { }
            } else {
                mutex.withLock {
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Saving is not interrupted by cancellation, so a refresh that succeeded
                        // is not left unsaved.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (error: FenbenixException) {
                        // Falls back to API_FAIL when the exception carries no errors.
                        localUserHelper.logOut(error.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw error
                    }
                }
            }
            // There is only one retry; a second failure propagates to the caller.
            execute(call.copy())
        }

        return data.contact ?: throw FenbenixException.API_FAIL
    }
}
