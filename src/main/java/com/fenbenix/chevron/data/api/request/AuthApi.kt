/*
 * Wraps the app's sign-in, profile, configuration and home-screen GraphQL operations in suspend
 * functions that either return checked data or throw FenbenixException. Most methods follow one
 * path: wait out any token refresh holding the shared updateTokenMutex, execute the Apollo call,
 * map transport failures to SSL_PINNING_ERROR, NETWORK_FAIL or API_FAIL, and turn GraphQL errors
 * into a parsed FenbenixException. On an expired-token error the tokens are refreshed once under
 * the mutex and a copy of the call is run; on a log-out error the error goes to
 * LocalUserHelper.logOut and the exception is rethrown. Many results are written into
 * LocalUserHelper and the holder objects (carousel, surveys, offers, receipts, stations) before
 * being returned. The last group of methods goes through callApi, mostly on the nullable
 * apollo2Client.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo.api.Input
import com.fenbenix.chevron.AddUserId
import com.fenbenix.chevron.AddVenmoIdentifier
import com.fenbenix.chevron.CancelChangingId
import com.fenbenix.chevron.Login
import com.fenbenix.chevron.PostFeedback
import com.fenbenix.chevron.StartRegistration
import com.fenbenix.chevron.type.CancelPendingChangingIdentifierInputType
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.FeedbackInput
import com.fenbenix.chevron.type.LoginByOtpInput
import com.fenbenix.chevron.type.SignUpByOtpInputType
import com.fenbenix.chevron.type.UserIdentifierType
import com.fenbenix.chevron.type.VenmoUserSettingsGraphlQlInputType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.AcceptPolicy
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.apollographql.apollo3.ApolloClient
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import com.apollographql.apollo3.ApolloCall
import com.fenbenix.chevron.AcceptTerms
import com.fenbenix.chevron.model.TokensPair
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.CompleteProfile
import com.fenbenix.chevron.type.CompleteProfileInput
import java.util.Date
import java.text.SimpleDateFormat
import java.util.Locale
import com.fenbenix.chevron.utils.utcZone
import com.fenbenix.chevron.ConfirmBimAgreement
import com.fenbenix.chevron.Contact
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.type.AboutContactType
import com.fenbenix.chevron.type.ContactInput
import com.fenbenix.chevron.type.CustomerRequestType
import com.fenbenix.utils.extensions.nonDigitRegex
import com.fenbenix.chevron.GetCurrentUser
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.model.BeUserData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.core.utils.LatLng
import android.content.Context
import com.fenbenix.chevron.DeleteUser
import javax.inject.Inject
import com.fenbenix.chevron.EditUserId
import com.fenbenix.chevron.type.UpdateUserIdentifierInputType
import com.fenbenix.chevron.GetBimAgreement
import java.util.Objects
import com.fenbenix.chevron.Carousel
import com.fenbenix.chevron.data.CarouselHolder
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.Config
import com.fenbenix.chevron.model.BeConfig
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.chevron.ConfigFast
import com.apollographql.apollo3.api.Operation
import com.fenbenix.chevron.GetFeatures
import com.fenbenix.chevron.fragment.Features
import com.fenbenix.chevron.GetLocalHomeInfo
import com.fenbenix.chevron.data.StationsHolder
import com.fenbenix.chevron.model.LocalHomeInfo
import com.fenbenix.chevron.LoginInfo
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.GetUserStatistic
import com.fenbenix.chevron.SendOtp
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.type.RequestOtpInput
import com.apollographql.apollo3.api.Error
import com.fenbenix.chevron.SetCarUser
import com.fenbenix.chevron.SetWatchUser
import com.fenbenix.chevron.GetLoggedOutHomeInfo
import com.fenbenix.chevron.type.RewardOfferInput
import com.fenbenix.chevron.UpdateUserPreferences
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.type.UserPreferencesInputType
import com.fenbenix.chevron.UpdateProfile
import com.fenbenix.chevron.type.UpdateProfileInput
import com.fenbenix.chevron.WalletReceipts
import com.fenbenix.chevron.data.ReceiptSummariesHolder
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.UseSmartLink
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.type.SmartLinkInputGraphQl
import com.fenbenix.chevron.type.SmartLinkType
import com.fenbenix.chevron.GetUserHomeInfo
import com.fenbenix.chevron.VerifyPhone
import com.fenbenix.chevron.model.LoginResponse
import com.fenbenix.chevron.type.VerifyPhoneByOtpAdditionalData
import com.fenbenix.chevron.type.VerifyPhoneByOtpInput

/**
 * Receives the Apollo 3 client that almost every method uses, the LocalUserHelper the methods read
 * tokens and preferences from and write user data into, and an optional second client that
 * defaults to null. All three are handed to BaseFenbenixApi. Only the methods at the end of the
 * class dereference apollo2Client with !!, so building the API without it only matters for those.
 */
class AuthApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper,
    apollo2Client: com.apollographql.apollo.ApolloClient? = null
) : BaseFenbenixApi(apolloClient, localUserHelper, apollo2Client) {

    /**
     * Sends AcceptPolicy and returns normally only when the server answers acceptPrivacyPolicy ==
     * true. Every failure on the way, including a false or missing flag, ends in a
     * FenbenixException, so a caller needs no boolean check.
     */
    suspend fun acceptPolicy() {
        // The call object is built once so the retry below can copy it instead of building the
        // mutation a second time.
        val call = apolloClient.mutation(AcceptPolicy())
        val data = try {
            // Wait until a running token update has finished
            if (updateTokenMutex.isLocked) {
                // withLock with an empty body takes the mutex and releases it at once, so this
                // only suspends until the coroutine doing the refresh unlocks. When the mutex is
                // free the request goes out without ever locking it.
                updateTokenMutex.withLock { }
            }
            val response = try {
                // In Apollo 3, execute throws ApolloException for transport problems, while
                // GraphQL errors come back inside the response, so the two kinds are mapped to
                // FenbenixException in separate steps below.
                call.execute()
            } catch (e: ApolloException) {
                // yield throws CancellationException when this coroutine was cancelled while the
                // call ran, so a cancelled caller ends with cancellation instead of a mapped
                // network error.
                yield()
                // Only a network exception whose cause is SSLPeerUnverifiedException becomes
                // SSL_PINNING_ERROR; any other network exception is NETWORK_FAIL, and every other
                // ApolloException, for example a parse failure, is API_FAIL.
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            // Checked again after a successful call, so a response that arrives after cancellation
            // is dropped rather than processed.
            yield()

            val errors = response.errors
            // Any non-empty error list fails the request even when data was also returned;
            // FenbenixErrorParser builds the exception whose errors the catch block below
            // inspects.
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)

            // This API_FAIL is thrown inside the try, so it also passes through the catch below
            // and is simply rethrown unless its error list marks an expired token.
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // The errors are scanned in order. The first log-out error logs the user out and
            // rethrows at once, even when an expired-token error came before it; an expired-token
            // error only sets the flag and the scan goes on.
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            // Every exception without an expired-token error, and every exception with an empty
            // error list, reaches the caller unchanged and without a retry.
            if (!tokenExpired) throw e

            // Both branches end with the mutex unlocked, so the retry below never runs while a
            // refresh is in progress. When another coroutine holds the lock, this one only waits
            // and relies on that coroutine's refresh.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // With no stored tokens there is nothing to refresh, so the caller gets
                    // LOGGED_OUT; throwing inside withLock still releases the mutex.
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refresh run to its end even if this caller is
                        // cancelled meanwhile, so requests waiting on the mutex are not released
                        // while the refresh is cut off halfway.
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (updateError: FenbenixException) {
                        // A failed refresh logs the user out with its first error, or with
                        // FenbenixError.API_FAIL when it carries none, and the caller receives the
                        // refresh error instead of the original expired-token exception.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }

            // Retry the request with the refreshed tokens
            val retryResponse = try {
                // The copy is sent exactly once. Its failures are mapped the same way as the first
                // attempt's but are not checked for expiry or log-out again, so a second
                // expired-token error reaches the caller.
                call.copy().execute()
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
            if (!retryErrors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(retryErrors)

            retryResponse.data ?: throw FenbenixException.API_FAIL
        }

        // != true rejects both false and a missing value.
        if (data.acceptPrivacyPolicy != true) {
            throw FenbenixException.API_FAIL
        }
    }

    /**
     * Same flow as acceptPolicy for the AcceptTerms mutation, except that the execute-and-check
     * step for the first attempt lives in the local executeCall. The method only returns when the
     * server confirms acceptTermsAndConditions == true.
     */
    suspend fun acceptTerms() {
        // Runs the call, maps Apollo failures to FenbenixException and rejects responses with errors or no data
        suspend fun executeCall(call: ApolloCall<AcceptTerms.Data>): AcceptTerms.Data {
            // ApolloException is mapped as in acceptPolicy; GraphQL errors win over data, and a
            // response with neither is API_FAIL.
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                AcceptTerms.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data
            AcceptTerms.Data::class.qualifiedName
            if (data == null) {
                throw FenbenixException.API_FAIL
            }
            return data
        }

        // One call object serves the first attempt and, through copy(), the retry.
        val call = apolloClient.mutation(AcceptTerms())
        val data: AcceptTerms.Data = try {
            // With a free mutex the call goes straight out; otherwise the coroutine first waits
            // for the refresh that holds it and only then calls executeCall.
            if (!BaseFenbenixApi.updateTokenMutex.isLocked) {
                executeCall(call)
            } else {
                // Wait for a token refresh in progress before sending the request
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
                executeCall(call)
            }
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            // A log-out error ends the method as soon as it is reached; an expired-token error
            // only sets the flag, and continue moves on to the remaining errors so a later log-out
            // error can still win.
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            // Only an expired-token error leads to a refresh and retry; any other FenbenixException
            // is rethrown unchanged.
            if (!isTokenExpired) {
                throw e
            }

            call.operation.name()
            // Exactly one of the branches runs: either this coroutine waits for another refresh or
            // it performs the refresh itself; after both the mutex is free again.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // The tokens are read only after the lock is held, so a refresh finishing just
                    // before this point is not overlooked.
                    val pair: TokensPair? = localUserHelper.getTokens()
                    // A null pair makes unit null and leads to LOGGED_OUT below without calling
                    // refreshToken.
                    val unit = if (pair == null) {
                        null
                    } else {
                        try {
                            withContext(NonCancellable) {
                                refreshToken(pair)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        // Unit marks a finished refresh so the null check below can tell it apart
                        // from the case with no stored tokens.
                        Unit
                    }
                    // Thrown while still inside withLock, so the mutex is released on the way out.
                    if (unit == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }

            // Retry the request with the refreshed tokens
            call.operation.name()
            // The retry runs once on a copy of the original call; a second expired-token error is
            // not handled again and reaches the caller as a FenbenixException.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (apolloError: ApolloException) {
                yield()
                val cause = RequestErrors.causeOf(AcceptTerms.Data::class.java, apolloError)
                cause?.localizedMessage
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            // The retry response is checked the same way as the first one: errors first, then
            // missing data.
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val retryData = response.data
            if (retryData == null) {
                AcceptTerms.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            AcceptTerms.Data::class.qualifiedName
            retryData
        }

        // Both false and null mean the terms were not accepted and are reported as API_FAIL.
        if (data.acceptTermsAndConditions != true) {
            throw FenbenixException.API_FAIL
        }
    }

    /**
     * Completes the signed-up user's profile and returns the raw CompleteProfile.Data. Names,
     * email and the subscribe flag are always sent; birth date and zip code only when given.
     */
    suspend fun completeProfile(
        firstName: String,
        lastName: String,
        email: String,
        birthDate: Date?,
        zipCode: String?,
        subscribe: Boolean
    ): CompleteProfile.Data {
        // presentIfNotNull yields Optional.Absent for null, so a missing birth date or zip code is
        // left out of the input instead of being sent as an explicit null.
        val birthDateOptional = Optional.presentIfNotNull(birthDate)
        val zipCodeOptional = Optional.presentIfNotNull(zipCode)
        // The input is built by position, and here the zip code comes before the birth date, the
        // reverse of this method's own parameter order.
        val mutation = CompleteProfile(
            CompleteProfileInput(
                firstName,
                lastName,
                email,
                zipCodeOptional,
                birthDateOptional,
                subscribe
            )
        )
        // Built once so the retry below can run a copy of the same mutation.
        val apolloCall = apolloClient.mutation(mutation)
        // Success returns the data from inside the try; the catch either rethrows or ends with its
        // own return after the retry.
        try {
            // Wait until a running token refresh has finished before sending the request
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                apolloCall.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    apolloCall.operation.name()
                }
                apolloCall.operation.name()
            }
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // Surfaces a pending cancellation before the failure is mapped to a
                // FenbenixException.
                yield()
                CompleteProfile.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // A response with no errors and no data is API_FAIL, which then passes through the
            // catch and is rethrown unless it marks an expired token.
            val data = response.data
            if (data == null) {
                CompleteProfile.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            CompleteProfile.Data::class.qualifiedName
            return data
        } catch (e: FenbenixException) {
            // The flag decides between rethrowing and refreshing; it only ends up true when the
            // scan finishes without meeting a log-out error.
            var tokenExpired = false
            for (error in e.errors) {
                // A log-out error clears the flag and breaks out of the loop, so the check below
                // rethrows the original exception after logOut, even when an expired-token error
                // was seen before.
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    tokenExpired = false
                    break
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
            apolloCall.operation.name()
            // Another coroutine already refreshing only needs to be waited for; this coroutine
            // then retries with whatever that refresh produced.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens, only wait for it
                apolloCall.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    apolloCall.operation.name()
                }
            } else {
                apolloCall.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val tokensPair = localUserHelper.getTokens()
                    // let runs the refresh only when tokens are stored; refreshed is Unit after a
                    // refresh and null when there were no tokens, which becomes LOGGED_OUT below.
                    val refreshed = tokensPair?.let { pair ->
                        try {
                            withContext(NonCancellable) {
                                refreshToken(pair)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    if (refreshed == null) {
                        apolloCall.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                apolloCall.operation.name()
            }
            apolloCall.operation.name()
            // Repeat the request with the refreshed tokens
            val retryCall = apolloCall.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                CompleteProfile.Data::class.qualifiedName
                retryError.toString()
                retryError.localizedMessage
                retryError.cause.toString()
                retryError.cause?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data
            if (data == null) {
                CompleteProfile.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            CompleteProfile.Data::class.qualifiedName
            // The method returns the whole response data; callers pick the profile fields from it.
            return data
        }
    }

    /**
     * Records the user's confirmation of the agreement and returns the success flag from the
     * confirmBimAgreement result. A missing result is API_FAIL, while a present result with
     * success false is returned as false rather than thrown.
     */
    suspend fun confirmBimAgreement(): Boolean {
        val call = apolloClient.mutation(ConfirmBimAgreement())

        // The try yields the response data of either the first attempt or the single retry after a
        // token refresh; every other outcome leaves the method by an exception.
        val data: ConfirmBimAgreement.Data = try {
            // Wait for a token refresh that is already running
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                ConfirmBimAgreement.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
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

            // A missing data object after an error-free response is API_FAIL and passes through
            // the catch like every other FenbenixException from this try.
            val responseData = response.data
            ConfirmBimAgreement.Data::class.qualifiedName
            responseData ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // Same scan as in the other methods: the first log-out error logs out and rethrows, an
            // expired-token error only marks the exception for refresh.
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

            call.operation.name()
            val operation = call.operation
            // When another coroutine holds the mutex, its refresh is trusted and this coroutine
            // only waits before retrying.
            if (updateTokenMutex.isLocked) {
                // Another call is refreshing the token; just wait for it
                operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                operation.name()
                updateTokenMutex.withLock {
                    val pair: TokensPair? = localUserHelper.getTokens()
                    // Checked inside the lock, so the mutex is released by the LOGGED_OUT throw
                    // and no refresh is attempted without tokens.
                    if (pair == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        withContext(NonCancellable) {
                            refreshToken(pair)
                        }
                    } catch (refreshError: FenbenixException) {
                        refreshError.toString()
                        // Log-out needs a FenbenixError; API_FAIL is used when the exception carries
                        // none.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
                call.operation.name()
            }

            // Retry once with the refreshed token
            call.operation.name()
            // A second attempt on a copy of the call; if it fails, its error is mapped and thrown
            // without another refresh.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(ConfirmBimAgreement.Data::class.java, retryError)
                    ?.localizedMessage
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

            val retryData = retryResponse.data
            ConfirmBimAgreement.Data::class.qualifiedName
            retryData ?: throw FenbenixException.API_FAIL
        }

        // The success field is only read when the result object exists; a null result is treated
        // as a failed request.
        val result = data.confirmBimAgreement
        if (result != null) {
            return result.success
        } else {
            throw FenbenixException.API_FAIL
        }
    }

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
        // The request below takes city, state, address line and station id from the store and
        // sends country "US" whenever any store is given; with no store these fields are all
        // omitted. Device fields, request type and about type are always sent.
        val apolloClient = this.apolloClient
        // Normalises the phone before sending it. With a leading '+' every nonDigitRegex match is
        // removed and '+' put back. Without it, a stripped result of ten characters gets +1 and
        // one of eleven characters gets '+' when the trimmed input starts with '1'; for example
        // 5551234567 becomes +15551234567 and 15551234567 also becomes +15551234567. Any other
        // length is sent as the bare stripped text.
        val extractedPhone = phone?.let {
            val trimmed = it.trim()
            when {
                !trimmed.startsWith('+') -> {
                    val digits = trimmed.replace(nonDigitRegex, "")
                    when {
                        digits.length == 10 -> "+1$digits"
                        // startsWith('1') is tested on the trimmed input, not on the stripped
                        // digits, so eleven digits typed after a bracket or other leading sign
                        // fall through to the bare digits without '+'.
                        digits.length == 11 && trimmed.startsWith('1') -> "+$digits"
                        else -> digits
                    }
                }

                else -> "+${trimmed.replace(nonDigitRegex, "")}"
            }
        }

        // A null phone is left out, like the other optional fields.
        val call = apolloClient.mutation(
            Contact(
                ContactInput(
                    comment = comment,
                    email = Optional.presentIfNotNull(email),
                    phone = Optional.presentIfNotNull(extractedPhone),
                    city = Optional.presentIfNotNull(store?.address?.city),
                    state = Optional.presentIfNotNull(store?.address?.state),
                    country = Optional.presentIfNotNull(store?.let { "US" }),
                    address = Optional.presentIfNotNull(store?.address?.addressLine),
                    stationId = Optional.presentIfNotNull(store?.id),
                    osVersionName = Optional.Present(osVersionName),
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
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            return response.data ?: throw FenbenixException.API_FAIL
        }

        // The first attempt may wait for a running refresh; the catch performs the
        // refresh-and-retry when the failure is an expired token.
        val data = try {
            // Wait for a running token update before sending the request.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            execute(call)
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            for (error in e.errors) {
                // A log-out error clears the flag and stops the scan, so the original exception is
                // rethrown after logOut even if an expired-token error came first.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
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
            // Exactly one of the branches runs, and both leave the mutex unlocked before the
            // retry.
            if (mutex.isLocked) {
                // Another request is already refreshing the tokens.
                mutex.withLock { }
            } else {
                mutex.withLock {
                    // No stored tokens means LOGGED_OUT, thrown while holding the lock so the
                    // mutex is released by the throw.
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (error: FenbenixException) {
                        localUserHelper.logOut(error.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw error
                    }
                }
            }
            // The local execute function handles the single retry as well; a failure there is not
            // examined for expiry again.
            execute(call.copy())
        }

        // The server's contact value is returned as the result; a null value is API_FAIL.
        return data.contact ?: throw FenbenixException.API_FAIL
    }

    /**
     * Loads the current user from the API, stores the surveys and loyalty provider,
     * and saves the user locally. A call that fails with an expired auth token is
     * sent once more after the tokens are refreshed.
     */
    suspend fun currentUser(latLng: LatLng?): BeUserData {
        // Optional.present wraps even a null, so without latLng the features input is sent as an
        // explicit null instead of being left out, as presentIfNotNull would do elsewhere in this
        // class.
        val query = GetCurrentUser(
            Optional.present(
                latLng?.let {
                    FeaturesInput(it.toApi())
                }
            )
        )
        val call = apolloClient.query(query)
        // The response data comes either from the first attempt or from a single retry after a
        // token refresh; all other outcomes are thrown from inside this block.
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Waits until the running token update is finished.
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw if (e is ApolloNetworkException) {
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
            // Scans the errors in order: the first log-out error logs out and rethrows, and an
            // expired-token error only marks the request for a refresh.
            var tokenExpired = false
            for (error in e.errors) {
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
            // When another request is refreshing, this one only waits for it; otherwise it
            // performs the refresh itself under the lock.
            if (updateTokenMutex.isLocked) {
                // Another call is refreshing the tokens; waits for it to finish.
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // The retry uses a copy of the same query, including the same features input, and is
            // attempted once.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(GetCurrentUser.Data::class.java, retryError)?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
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
        }
        // Surveys are replaced first, with an empty list when the field is missing, so they change
        // even when the user or configuration check below then fails with API_FAIL.
        data.surveys?.surveys.orEmpty().map { it.survey.fromApi() }.let { SurveysHolder.update(it) }
        // The stored loyalty provider is only replaced when the response has one and fromApi maps
        // it to a non-null value; otherwise the previous provider is kept.
        data.userRewardProvider?.provider?.fromApi()?.let {
            localUserHelper.setLoyaltyProvider(it)
        }
        // Both user and configuration are required; either missing ends the method with API_FAIL
        // before anything is stored for the user.
        val user = data.user ?: throw FenbenixException.API_FAIL
        val configuration = data.configuration ?: throw FenbenixException.API_FAIL
        // The config combines configuration with discount settings, checkpoints and features, any
        // of which may be null in the response.
        return BeUserData(
            user.beUserInfo,
            configuration.configuration.fromApi(
                data.discountConfig?.discountSettings,
                data.checkpoints?.discountCheckpoints,
                data.features?.features,
            ),
            data.userRewardData?.userRewardData,
            data.userPaymentMethods?.userPaymentMethods?.map { it.bePayMethod },
            data.userGrocery?.groceryInfo
        ).also {
            // The user data is saved locally before it is returned, so callers see the same state
            // that LocalUserHelper now holds.
            localUserHelper.updateUserFromBE(
                it.user,
                it.config,
                it.userRewardData,
                it.payMethods,
                it.groceryInfo
            )
        }
    }

    /**
     * Deletes the account. The stored refresh token is put into the DeleteUser mutation, so
     * without stored tokens the method throws UNKNOWN before sending anything, and a null
     * deleteAccount result also ends in UNKNOWN.
     */
    suspend fun deleteUser() {
        // Missing tokens here are UNKNOWN, not LOGGED_OUT as in the refresh step below.
        val tokens = localUserHelper.getTokens() ?: throw FenbenixException.UNKNOWN
        // callWithTokenRefresh returns the checked data of the first or of the single retried
        // attempt.
        val deleteUserData = callWithTokenRefresh(
            apolloClient.mutation(
                DeleteUser(
                    tokens.refreshToken
                )
            )
        )
        // Only the presence of deleteAccount is checked; its value is not used.
        deleteUserData.deleteAccount ?: throw FenbenixException.UNKNOWN
    }

    // Runs the call; when the auth token has expired, refreshes the tokens once and retries a copy of the call.
    private suspend fun callWithTokenRefresh(apolloCall: ApolloCall<DeleteUser.Data>): DeleteUser.Data {
        // The try returns on success. The catch either rethrows or, for an expired token, falls
        // through to the refresh code after the block.
        try {
            // Wait until a running token refresh has finished.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            return executeDelete(apolloCall)
        } catch (fenbenixException: FenbenixException) {
            // The first log-out error logs the user out and rethrows at once; an expired-token
            // error only sets the flag.
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) throw fenbenixException
        }
        // Reached only after the first attempt failed with an expired-token error and the scan met
        // no log-out error.
        if (BaseFenbenixApi.updateTokenMutex.isLocked) {
            // Another request is refreshing the tokens: wait for it.
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            // This coroutine does the refresh itself; tokens are read after taking the lock.
            BaseFenbenixApi.updateTokenMutex.withLock {
                val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                try {
                    withContext(NonCancellable) { refreshToken(tokens) }
                } catch (refreshException: FenbenixException) {
                    localUserHelper.logOut(refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    throw refreshException
                }
            }
        }
        // copy() keeps the operation with its variables, so the retry sends the refresh token that
        // was read at the start of deleteUser.
        return executeDelete(apolloCall.copy())
    }

    /**
     * Shared by both attempts of callWithTokenRefresh. Maps ApolloException the same way as the
     * other methods and returns data only when the error list is null or empty and data is
     * present.
     */
    private suspend fun executeDelete(apolloCall: ApolloCall<DeleteUser.Data>): DeleteUser.Data {
        val response = try {
            apolloCall.execute()
        } catch (apolloExeption: ApolloException) {
            yield()
            if (apolloExeption is ApolloNetworkException)
                if (apolloExeption.cause is SSLPeerUnverifiedException)
                    throw FenbenixException.SSL_PINNING_ERROR
                else
                    throw FenbenixException.NETWORK_FAIL
            else
                throw FenbenixException.API_FAIL
        }
        yield()
        // A null error list and an empty one are both accepted; only a list with entries is turned
        // into a FenbenixException.
        response.errors?.let {
            if (it.isNotEmpty())
                throw FenbenixErrorParser.getFenbenixException(it)
        }
        return response.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Replaces the user's identifier after the OTP check. The new identifier is normalised like a
     * phone number and the method succeeds only when the server returns editUserIdentifier ==
     * true.
     */
    suspend fun editUserIdentifier(newIdentifier: String, otp: String) {
        // Normalize the identifier to an international phone number when possible
        val trimmed = newIdentifier.trim()
        // A leading '+' keeps the international form: every nonDigitRegex match is removed and '+'
        // put back in front.
        val identifier = if (trimmed.startsWith('+')) {
            "+" + nonDigitRegex.replace(trimmed, "")
        } else {
            val digits = nonDigitRegex.replace(trimmed, "")
            // For example, a stripped result of 5551234567 becomes +15551234567, and 15551234567
            // typed with a leading 1 also becomes +15551234567; other lengths are sent as the bare
            // stripped text.
            when {
                digits.length == 10 -> "+1$digits"
                digits.length == 11 && trimmed.startsWith('1') -> "+$digits"
                else -> digits
            }
        }

        // The normalised identifier and the OTP go into one input; both attempts below use this
        // same mutation.
        val call = apolloClient.mutation(
            EditUserId(
                input = UpdateUserIdentifierInputType(
                    newIdentifier = identifier,
                    passcode = otp
                )
            )
        )

        // Maps ApolloException to the usual FenbenixException constants, rejects any GraphQL
        // errors and returns data only when it is present.
        suspend fun executeCall(apolloCall: ApolloCall<EditUserId.Data>): EditUserId.Data {
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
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

        // The first attempt may wait for a running refresh; an expired-token failure leads to the
        // refresh and one retry in the catch.
        val data = try {
            // Wait for a token refresh that is already in progress
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            executeCall(call)
        } catch (e: FenbenixException) {
            // A log-out error logs out and rethrows; an expired-token error only sets the flag.
            var tokenExpired = false
            for (error in e.errors) {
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

            // Either waits for another coroutine's refresh or runs the refresh itself; the mutex
            // is free again before the retry.
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens: wait for it to finish
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens: TokensPair = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (saveError: FenbenixException) {
                        localUserHelper.logOut(saveError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw saveError
                    }
                }
            }

            // Retry once with the refreshed tokens
            executeCall(call.copy())
        }

        // False and null both mean the change did not go through.
        if (data.editUserIdentifier != true) {
            throw FenbenixException.API_FAIL
        }
    }

    /**
     * Loads the agreement object; a response without bimAgreement is API_FAIL.
     */
    suspend fun getBimAgreement(): GetBimAgreement.BimAgreement {
        val query = GetBimAgreement()
        val call = apolloClient.query(query)
        // Yields the data of the first attempt or of the single retry after a token refresh.
        val data: GetBimAgreement.Data = try {
            // Wait for a token refresh that is already running
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }
            val response = try {
                call.execute()
            } catch (exception: ApolloException) {
                yield()
                GetBimAgreement.Data::class.qualifiedName
                Objects.toString(exception)
                exception.localizedMessage
                Objects.toString(exception.cause)
                exception.cause?.localizedMessage
                throw if (exception is ApolloNetworkException) {
                    if (exception.cause is SSLPeerUnverifiedException) {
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
            // run lets the missing-data case throw from inside the elvis expression; the API_FAIL
            // then passes through the catch below.
            val responseData = response.data ?: run {
                GetBimAgreement.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetBimAgreement.Data::class.qualifiedName
            responseData
        } catch (exception: FenbenixException) {
            // The first log-out error logs out and rethrows at once; an expired-token error only
            // marks the exception for a refresh and the scan continues.
            var isTokenExpired = false
            for (error in exception.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw exception
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            if (!isTokenExpired) {
                throw exception
            }

            call.operation.name()
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is refreshing the tokens, wait for it
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // let runs the refresh only when tokens are stored; refreshed is Unit after it
                    // and null when there were none.
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            withContext(NonCancellable) {
                                refreshToken(tokens)
                            }
                        } catch (refreshException: FenbenixException) {
                            refreshException.toString()
                            // An empty error list still logs out, with FenbenixError.API_FAIL.
                            localUserHelper.logOut(
                                refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                            )
                            throw refreshException
                        }
                        Unit
                    }
                    // No stored tokens becomes LOGGED_OUT while the lock is still held, so the
                    // mutex is released by the throw.
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }

            // Repeat the request with the refreshed tokens
            call.operation.name()
            // The copy is executed once; its failure is mapped and thrown without another refresh.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (retryException: ApolloException) {
                yield()
                RequestErrors.causeOf(
                    GetBimAgreement.Data::class.java,
                    retryException
                )?.localizedMessage
                throw if (retryException is ApolloNetworkException) {
                    if (retryException.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val retryErrors = retryResponse.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            val retryData = retryResponse.data ?: run {
                GetBimAgreement.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetBimAgreement.Data::class.qualifiedName
            retryData
        }
        // The agreement object is required; its absence counts as a failed request.
        return data.bimAgreement ?: throw FenbenixException.API_FAIL
    }

    /**
     * Loads the carousel items for an optional location, stores the loyalty provider and features
     * found in the same response, and replaces the CarouselHolder items with the result before
     * returning it.
     */
    suspend fun getCarousel(latLng: LatLng?): List<CarouselItem> {
        // Location and features input both come from latLng and are both left out when it is null.
        // The variable is reassigned to the copied call for the retry.
        var call = apolloClient.query(
            Carousel(
                location = Optional.presentIfNotNull(latLng?.toApi()),
                featuresInput = Optional.presentIfNotNull(latLng?.toApi()?.let { FeaturesInput(it) })
            )
        )
        // Holds the data of the first or the retried attempt; all other outcomes leave by an
        // exception.
        val finalData: Carousel.Data = try {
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
                yield()
                Carousel.Data::class.qualifiedName
                apolloError.toString()
                apolloError.localizedMessage
                apolloError.cause.toString()
                apolloError.cause?.localizedMessage
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val data = response.data
            if (data == null) {
                Carousel.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            Carousel.Data::class.qualifiedName
            data
        } catch (error: FenbenixException) {
            // isLoggedOutError is kept apart from the expiry flag: after break it makes the
            // log-out case rethrow, even when an expired-token error came earlier in the list.
            var isTokenExpired = false
            var isLoggedOutError = false
            for (gError in error.errors) {
                when {
                    gError.isLogOutError -> {
                        gError.toString()
                        isLoggedOutError = true
                        localUserHelper.logOut(gError)
                        break
                    }

                    gError.isAuthTokenExpiredError -> {
                        gError.toString()
                        isTokenExpired = true
                    }

                    else -> gError.toString()
                }
            }
            if (isLoggedOutError) throw error
            // Only an expired-token error leads to the refresh and retry; every other failure is
            // rethrown by the else branch at the end.
            if (isTokenExpired) {
                call.operation.name()
                if (updateTokenMutex.isLocked) {
                    // Another request is refreshing the tokens: only wait for it
                    call.operation.name()
                    updateTokenMutex.withLock {
                        call.operation.name()
                    }
                } else {
                    call.operation.name()
                    // Tokens are read once the lock is held; without them the method throws
                    // LOGGED_OUT while the throw releases the mutex.
                    updateTokenMutex.withLock {
                        val tokens = localUserHelper.getTokens()
                        if (tokens == null) {
                            call.operation.name()
                            throw FenbenixException.LOGGED_OUT
                        }
                        try {
                            withContext(NonCancellable) {
                                refreshToken(tokens)
                            }
                        } catch (storeError: FenbenixException) {
                            storeError.toString()
                            localUserHelper.logOut(storeError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw storeError
                        }
                    }
                    call.operation.name()
                }
                // Single retry with the refreshed tokens
                call.operation.name()
                // call now refers to the copy, so the retry runs on a fresh call for the same
                // query.
                call = call.copy()
                val retryResponse = try {
                    call.execute()
                } catch (retryError: ApolloException) {
                    yield()
                    RequestErrors.causeOf(Carousel.Data::class.java, retryError)?.localizedMessage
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

        // A present provider that fromApi maps to null is ignored and the stored provider stays.
        when (val loyaltyProviderApi = finalData.userRewardProvider?.provider) {
            null -> {}
            else -> loyaltyProviderApi.fromApi()?.let { localUserHelper.setLoyaltyProvider(it) }
        }
        // Features are applied only when the response contains them.
        finalData.features?.features?.let { localUserHelper.applyFeatures(it) }

        // A missing carousel gives an empty list, which still replaces the holder's items and is
        // returned.
        val carousel = finalData.getCarousel?.items.orEmpty().map { it.carouselItem.fromApi() }
        CarouselHolder.update(carousel)
        return carousel
    }

    /**
     * Fetches the remote configuration. An expired auth token is refreshed once and the
     * request is retried; a logout error logs the user out.
     */
    suspend fun getConfig(latLng: LatLng? = null): BeConfig {
        // An explicit latLng wins; otherwise the last known device location is used, and when that
        // is also missing the features input is left out of the query.
        val location = latLng ?: LocationHelper.getLastKnownLocation()?.toLatLng()
        val call = apolloClient.query(
            Config(
                input = Optional.presentIfNotNull(location?.let { FeaturesInput(it.toApi()) })
            )
        )

        // Maps ApolloException to the usual FenbenixException constants, rejects GraphQL errors
        // and returns data only when present; used for both attempts.
        suspend fun fetch(apolloCall: ApolloCall<Config.Data>): Config.Data {
            val response = try {
                apolloCall.execute()
            } catch (apollo: ApolloException) {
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
            // errors is read twice; the !! below relies on the isNullOrEmpty check on this line.
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            return response.data ?: throw FenbenixException.API_FAIL
        }

        // The first attempt may wait for a running refresh; an expired-token failure leads to the
        // refresh and one retry in the catch.
        val configData = try {
            if (updateTokenMutex.isLocked) {
                // Tokens are being refreshed by another request; wait until that finishes
                updateTokenMutex.withLock { }
            }
            fetch(call)
        } catch (fenbenixException: FenbenixException) {
            // A log-out error logs out and rethrows; an expired-token error only sets the flag.
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw fenbenixException
            }

            // Either waits for another coroutine's refresh or runs the refresh itself; the retry
            // follows once the mutex is free.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) { refreshToken(tokens) }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.logOut(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }
            fetch(call.copy())
        }

        // The loyalty provider is stored only when present and mapped to a non-null value, before
        // the configuration checks below.
        configData.userRewardProvider?.provider?.fromApi()?.let { provider ->
            localUserHelper.setLoyaltyProvider(provider)
        }

        // The configuration is required; without it nothing is stored and API_FAIL is thrown.
        val configResponse = configData.configuration?.configuration
            ?: throw FenbenixException.API_FAIL
        // Discount settings, checkpoints and features are optional and passed on as null when
        // missing.
        val discountSettingsResponse = configData.discountConfig?.discountSettings
        val discountCheckpointsResponse = configData.checkpoints?.discountCheckpoints
        val featuresResponse = configData.features?.features

        // fromApi can itself return null, which is API_FAIL too, so updateConfigFromBE only ever
        // receives a complete config.
        val config =  configResponse.fromApi(discountSettingsResponse, discountCheckpointsResponse, featuresResponse) ?: throw FenbenixException.API_FAIL
        localUserHelper.updateConfigFromBE(config)


        return config
    }

    // Runs the config query, retries after refreshing tokens when the session has
    // expired, logs the user out on logged-out errors, and maps the result to a BeConfig.
    suspend fun getConfigFast(): BeConfig {
        // Unlike getConfig, the query takes no location, and the config is built from
        // configuration and discount settings only, without checkpoints or features.
        val call = apolloClient.query(ConfigFast())

        // reportFailure is false for the first attempt and true for the retry, so
        // RequestErrors.causeOf is only called when the retried call fails.
        suspend fun runCall(c: ApolloCall<ConfigFast.Data>, reportFailure: Boolean): ConfigFast.Data {
            val resp = try {
                c.execute()
            } catch (e: ApolloException) {
                yield()
                if (reportFailure) {
                    RequestErrors.causeOf(ConfigFast.Data::class.java, e)
                }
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
            val responseErrors = resp.errors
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
            // First attempt, possibly after waiting for a running refresh.
            runCall(call, false)
        } catch (ex: FenbenixException) {
            // Both flags are collected: the scan stops at the first log-out error, while
            // expired-token errors only set expired.
            var hasLogOutError = false
            var expired = false
            for (error in ex.errors) {
                if (error.isLogOutError) {
                    hasLogOutError = true
                    localUserHelper.logOut(error)
                    break
                } else if (error.isAuthTokenExpiredError) {
                    expired = true
                }
            }
            (expired || hasLogOutError) || return throw ex
            if (hasLogOutError) throw ex
            // Either waits for another coroutine's refresh or performs the refresh itself; the
            // mutex is free again before the retry.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens; wait for it to finish.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.logOut(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }
            // The single retry runs on a copy of the query; its failure is thrown without another
            // refresh.
            runCall(call.copy(), true)
        }

        // A missing configuration, or a null from fromApi, skips the local update and ends in
        // API_FAIL below.
        val config = data.configuration?.configuration?.let {
            it.fromApi(data.discountConfig?.discountSettings)
        }
        if (config != null) {
            localUserHelper.updateConfigFromBE(config)
        }
        return config ?: throw FenbenixException.API_FAIL
    }

    /**
     * Fetches the features for the given location, applies them through LocalUserHelper and
     * returns them; a response without features is API_FAIL and nothing is applied.
     */
    suspend fun getFeatures(latLng: LatLng): Features {
        val query = apolloClient
            .query(GetFeatures(input = Optional.present(FeaturesInput(latLng.toApi()))))
        // fetchFeatures returns the checked data of the first or the single retried attempt.
        val featuresResponse = fetchFeatures(query)
        return (featuresResponse.features?.features?.also {
            localUserHelper.applyFeatures(it)
        } ?: throw FenbenixException.API_FAIL)
    }

    /**
     * The refresh-and-retry flow of this class written as a loop over any operation type. The
     * first pass may wait for a running refresh; the second pass runs on a copied call and is the
     * last one.
     */
    private suspend fun <T : Operation.Data> fetchFeatures(call: ApolloCall<T>): T {
        var newCall = call
        var isRetry = false
        while (true) {
            try {
                // !isRetry skips the initial wait on the second pass, which follows a refresh or a
                // wait that has just ended.
                if (!isRetry && updateTokenMutex.isLocked) {
                    // Will wait until the running token update has finished
                    updateTokenMutex.withLock { }
                }
                val response = try {
                    newCall.execute()
                } catch (e: ApolloException) {
                    // Gives cancellation a chance to surface before the failure is mapped to a
                    // FenbenixException.
                    yield()
                    throw when (e) {
                        is ApolloNetworkException -> {
                            if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                        }

                        else -> FenbenixException.API_FAIL
                    }
                }
                yield()

                val serverErrors = response.errors
                if (!serverErrors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(serverErrors)
                }
                return response.data ?: throw FenbenixException.API_FAIL
            } catch (fenbenixException: FenbenixException) {
                // The call is retried only once
                if (isRetry) {
                    // On the second pass every FenbenixException is rethrown as it is, without the
                    // log-out or expiry checks below.
                    throw fenbenixException
                }
                // Set only by an expired-token error; the first log-out error ends the method
                // before that matters.
                var retry = false
                // Check if it matches authentication error
                for (error in fenbenixException.errors) {
                    if (error.isLogOutError) {
                        localUserHelper.logOut(error)
                        throw fenbenixException
                    }
                    if (error.isAuthTokenExpiredError) {
                        retry = true
                    }
                }
                if (!retry) {
                    throw fenbenixException
                }
                // Marked before the refresh, so the next pass through the loop is treated as the
                // retry.
                isRetry = true
                if (updateTokenMutex.isLocked) {
                    // Another call is already updating the tokens, wait for it
                    updateTokenMutex.withLock { }
                } else {
                    updateTokenMutex.withLock {
                        // also passes the tokens on unchanged after refreshing them, so the
                        // comparison with null is true only when no tokens were stored, which
                        // becomes LOGGED_OUT.
                        if (localUserHelper.getTokens()
                                ?.also { tokens ->
                                    try {
                                        // Wrap it in non cancellable context so it runs till completion
                                        withContext(NonCancellable) {
                                            refreshToken(tokens)
                                        }
                                    } catch (e: FenbenixException) {
                                        localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                                        throw e
                                    }
                                } == null) {
                            throw FenbenixException.LOGGED_OUT
                        }
                    }
                }
                // The loop's next pass executes this copy.
                newCall = newCall.copy()
            }
        }
    }

    /**
     * Loads the home data for a location, maps it with fromApi, and updates the loyalty provider,
     * features, carousel and nearest station from the response before returning the mapped value.
     */
    suspend fun getLocalHomeInfo(latLng: LatLng): LocalHomeInfo {
        // The location is required here and always sent.
        val call = apolloClient.query(GetLocalHomeInfo(latLng.toApi()))
        val response: GetLocalHomeInfo.Data = try {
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
            if (data == null) {
                GetLocalHomeInfo.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetLocalHomeInfo.Data::class.qualifiedName
            data
        } catch (e: FenbenixException) {
            // The first log-out error logs out and rethrows; an expired-token error only marks the
            // exception for refresh.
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
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock { call.operation.name() }
            } else {
                call.operation.name()
                val mutex = BaseFenbenixApi.updateTokenMutex
                // lock with unlock in finally gives the same guarantee as withLock: the mutex is
                // released whether the refresh succeeds, fails, or no tokens were stored.
                mutex.lock()
                try {
                    // Tokens are read after the lock is taken, so a refresh that finished
                    // meanwhile is taken into account.
                    val tokens = localUserHelper.getTokens()
                    if (tokens == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        refreshError.toString()
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                } finally {
                    mutex.unlock()
                }
                call.operation.name()
            }
            call.operation.name()

            // Single retry on a copy of the query; a failure is mapped and thrown without another
            // refresh.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(GetLocalHomeInfo.Data::class.java, retryError)
                    ?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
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
            // The provider is only stored when fromApi returns a non-null value.
            val rewardProvider = it.userRewardProvider?.provider?.fromApi()

            if (rewardProvider != null) {
                localUserHelper.setLoyaltyProvider(rewardProvider)
            }

            it.features?.features?.let { data -> localUserHelper.applyFeatures(data) }
            // fromApi turns the raw response into the LocalHomeInfo that is returned.
            it.fromApi()
        }.also {
            // The carousel holder gets the mapped carousel, and the nearest station becomes the
            // first mapped store, or null when there are none.
            CarouselHolder.update(it.carousel)
            StationsHolder.nearestStation = it.stores.firstOrNull()
        }
    }

    /**
     * Loads the data needed right after sign-in: stores user, config, reward data, payment methods
     * and grocery info locally, replaces the offers and surveys, and returns the raw response.
     */
    suspend fun getLoginInfo(latLng: LatLng?): LoginInfo.Data {
        // The features input is left out of the query when latLng is null.
        val chevronRequest =
            apolloClient.query(
                LoginInfo(
                    Optional.presentIfNotNull(latLng?.let {
                        FeaturesInput(it.toApi())
                    })
                )
            )

        // Yields the data of the first attempt or of the single retry after a token refresh.
        val data = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // A token refresh is in progress: wait for it before sending the request
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                chevronRequest.execute()
            } catch (e: ApolloException) {
                // yield() lets a pending cancellation surface before the failure is mapped to a
                // FenbenixException.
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
            // A null error list and an empty one are both accepted.
            response.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // The first log-out error logs out and rethrows; an expired-token error only marks the
            // exception for refresh.
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }

            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // refreshed is Unit after a refresh and null when no tokens were stored.
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            withContext(NonCancellable) { refreshToken(tokens) }
                        } catch (refreshError: FenbenixException) {
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // No stored tokens means the user is no longer logged in
                    if (refreshed == null) {
                        throw FenbenixException.LOGGED_OUT
                    }
                }
            }

            // Repeat the request with the refreshed tokens
            val retryResponse = try {
                // The retry runs once, on a copy of the original query.
                chevronRequest.copy().execute()
            } catch (retryError: ApolloException) {
                yield()
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            retryResponse.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }

        // User and configuration are both required, and they are checked before anything is
        // stored, so a missing one leaves local data untouched.
        val user = data.user ?: throw FenbenixException.API_FAIL
        val config = data.configuration ?: throw FenbenixException.API_FAIL

        val dSettings = data.discountConfig?.discountSettings
        val checkpoints = data.checkpoints?.discountCheckpoints
        val features = data.features?.features
        // The config combines configuration with discount settings, checkpoints and features, each
        // of which may be null.
        val beConfig = config.configuration.fromApi(dSettings, checkpoints, features)
        val beRewardData = data.userRewardData?.userRewardData
        val beMethods = data.userPaymentMethods?.userPaymentMethods?.map { it.bePayMethod }
        val beGrocery = data.userGrocery?.groceryInfo

        val beUser = BeUserData(
            user.beUserInfo,
            beConfig,
            beRewardData,
            beMethods,
            beGrocery
        )
        // Saves the user data locally before the holders are updated and before the data is
        // returned.
        localUserHelper.updateUserFromBE(
            beUser.user,
            beUser.config,
            beUser.userRewardData,
            beUser.payMethods,
            beUser.groceryInfo
        )
        // Missing offers or surveys replace the holders' contents with empty lists.
        OffersHolder.update((data.getRewardOffers?.rewardOffers ?: emptyList()).map { it.offer.fromApi() })
        SurveysHolder.update((data.surveys?.surveys ?: emptyList()).map { it.survey.fromApi() })

        // The raw response is returned, so callers can read fields that were not stored above.
        return data
    }

    /**
     * Returns the statistics of the current user, refreshing the auth tokens once if they have expired
     */
    suspend fun getUserStatistic(): GetUserStatistic.UserStatistic {
        // Built once so the retry below can run a copy of the same query.
        val call = apolloClient.query(GetUserStatistic())

        // Success returns from inside the try, so the userStatistic null check also runs there: a
        // missing statistic throws API_FAIL, which then passes through the catch below.
        try {
            if (updateTokenMutex.isLocked) {
                // Wait until a running token update has finished
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                GetUserStatistic.Data::class.qualifiedName
                Objects.toString(e)
                e.localizedMessage
                Objects.toString(e.cause)
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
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
            val data = response.data
            if (data == null) {
                GetUserStatistic.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetUserStatistic.Data::class.qualifiedName
            return data.userStatistic ?: throw FenbenixException.API_FAIL
        } catch (exception: FenbenixException) {
            // Set by an expired-token error; the first log-out error logs out and rethrows before
            // the flag matters.
            var shouldUpdateTokens = false
            for (error in exception.errors) {
                when {
                    error.isLogOutError -> {
                        error.toString()
                        localUserHelper.logOut(error)
                        throw exception
                    }
                    error.isAuthTokenExpiredError -> {
                        error.toString()
                        shouldUpdateTokens = true
                    }
                    else -> {
                        error.toString()
                    }
                }
            }
            if (!shouldUpdateTokens) {
                throw exception
            }

            //Try to update tokens
            call.operation.name()
            if (updateTokenMutex.isLocked) {
                // Another request is already updating the tokens, only wait for it
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                updateTokenMutex.withLock {
                    val tokensPair: TokensPair? = localUserHelper.getTokens()
                    // refreshed stays null when no tokens were stored, which becomes LOGGED_OUT
                    // while the lock is still held.
                    val updated = tokensPair?.let { pair ->
                        try {
                            withContext(NonCancellable) {
                                refreshToken(pair)
                            }
                        } catch (e: FenbenixException) {
                            e.toString()
                            localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw e
                        }
                        Unit
                    }
                    if (updated == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }

            // Repeat the request once with the updated tokens
            call.operation.name()
            // One retry on a copy of the query; a failure is mapped and thrown without another
            // refresh.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (e: ApolloException) {
                yield()
                RequestErrors.causeOf(GetUserStatistic.Data::class.java, e)?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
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
            val retryData = retryResponse.data
            if (retryData == null) {
                GetUserStatistic.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetUserStatistic.Data::class.qualifiedName
            // The retry also requires userStatistic to be present.
            return retryData.userStatistic ?: throw FenbenixException.API_FAIL
        }
    }

    /**
     * Asks the server to send an OTP to a phone identifier for the given mode. The identifier is
     * normalised first, and the method throws API_FAIL unless requestOtp.success is true.
     */
    suspend fun requestSmsOtp(
        identifier: String,
        mode: Mode
    ) {
        // Build input according to the GraphQL schema

        val formattedPhone = identifier.trim().let { raw ->
            if (raw.contains('+')) {
                "+" + raw.replace(nonDigitRegex, "")
            } else {
                // This branch runs when no '+' occurs anywhere in the trimmed text; a '+' in any
                // position instead keeps the international form with all nonDigitRegex matches
                // removed.
                val digits = raw.replace(nonDigitRegex, "")
                when {
                    digits.length == 10 -> "+1$digits"
                    // contains('1') accepts a 1 anywhere in the input, not only at its start: a
                    // stripped result 15551234567 becomes +15551234567, and 55512345671 becomes
                    // +55512345671 as well.
                    digits.length == 11 && raw.contains('1') -> "+$digits"
                    else -> digits
                }
            }
        }

        // The mode is always sent; only the identifier changes with the normalisation above.
        val input = RequestOtpInput(
            identifier = formattedPhone,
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
                        if (e.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }

                    else -> FenbenixException.API_FAIL
                }
            }
            yield()

            // A null error list and an empty one both pass; the !! relies on this check.
            if (response.errors?.isNotEmpty() == true) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }

            return response.data ?: throw FenbenixException.API_FAIL
        }

        val call = apolloClient.mutation(SendOtp(input))

        // The first attempt may wait for a running refresh; an expired-token failure leads to the
        // refresh and one retry in the catch.
        val data = try {
            // Waits until a token refresh already in progress has finished
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            executeSendOtp(call)
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A log-out error clears the flag and stops the scan, so the original exception is
                // rethrown after logOut.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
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
                // refreshed is Unit after a refresh and null when no tokens were stored, which
                // becomes LOGGED_OUT.
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            withContext(NonCancellable) {
                                refreshToken(tokens)
                            }
                        } catch (saveError: FenbenixException) {
                            localUserHelper.logOut(
                                saveError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                            )
                            throw saveError
                        }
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

        // A missing requestOtp or success is API_FAIL, and so is success == false below.
        val ok = data.requestOtp?.success ?: throw FenbenixException.API_FAIL

        if (!ok) {
            throw FenbenixException.API_FAIL
        }
        return Unit
    }

    /**
     * Sends SetCarUser and ignores the returned data. The generic executeCall and handleResponse
     * helpers do the execute-and-check step for both attempts.
     */
    suspend fun setCarUser() {
        val mutation = apolloClient.mutation(SetCarUser())

        try {
            // A free mutex sends the call at once; a held one is first waited for, then the same
            // call is sent.
            if (!updateTokenMutex.isLocked) {
                executeCall(mutation)
            } else {
                // The token is being updated elsewhere: wait until that update is done
                updateTokenMutex.withLock { }
                executeCall(mutation)
            }
        } catch(e: FenbenixException) {
            // The first log-out error logs out and rethrows; an expired-token error only sets the
            // flag.
            var tokenExpired = false
            for(error in e.errors) {
                if(error.isLogOutError){
                    localUserHelper.logOut(error)
                   throw e
                } else if(error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            // Either waits for another coroutine's refresh or runs the refresh itself; the retry
            // with a copied call follows after this block.
            if (updateTokenMutex.isLocked) {
                // Tokens are already being refreshed elsewhere: only wait for that to finish
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.logOut(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }

            // Retry once with the refreshed tokens
            executeCall(mutation.copy())
        }
    }

    /**
     * Used by setCarUser for both attempts. Returns nothing, so callers only learn whether the
     * call threw.
     */
    private suspend fun <D : Operation.Data> executeCall(call: ApolloCall<D>) {
        val response = try {
            call.execute()
        } catch(e: ApolloException) {
            yield()
            e.localizedMessage
            throw when(e) {
                is ApolloNetworkException -> {
                    if(e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                }
                else -> FenbenixException.API_FAIL
            }
        }
        yield()
        // Only the error list and the presence of data are checked; the data itself is discarded.
        handleResponse(response.errors, response.data)
    }

    /**
     * Errors take precedence over data: a response carrying both still throws the parsed errors,
     * and with no errors a null data object is API_FAIL.
     */
    private fun<D : Operation.Data> handleResponse(errors: List<Error>?, data: D?) {
        if(!errors.isNullOrEmpty()){
            throw FenbenixErrorParser.getFenbenixException(errors)
        } else if(data == null) {
            throw FenbenixException.API_FAIL
        }
    }

    /**
     * Runs the SetWatchUser mutation. When the server reports an expired auth token, the tokens
     * are refreshed under the shared update mutex and the mutation is executed once more.
     */
    suspend fun setWatchUser() {
        // var, because the retry below replaces it with a copy of the mutation.
        var call = apolloClient.mutation(SetWatchUser())
        // Success returns from inside the try; the retry code after this block runs only when the
        // catch ends without throwing, that is after an expired token was refreshed or waited for.
        try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // a token update is running; wait for it to finish before executing
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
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

            // Only the presence of data is checked; its content is not used.
            response.data ?: throw FenbenixException.API_FAIL
            return
        } catch (exception: FenbenixException) {
            var isTokenExpired = false
            // A log-out error logs out and rethrows from inside forEach, which ends the method; an
            // expired-token error only sets the flag.
            exception.errors.forEach {
                when {
                    it.isLogOutError -> {
                        localUserHelper.logOut(it)
                        throw exception
                    }
                    it.isAuthTokenExpiredError -> {
                        isTokenExpired = true
                    }
                }
            }

            if (!isTokenExpired) {
                throw exception
            }

            // Either waits for another coroutine's refresh or performs the refresh itself; both
            // leave the mutex free before the retry.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // another call is already updating the tokens; wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val expiredTokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT

                    try {
                        withContext(NonCancellable) {
                            refreshToken(expiredTokens)
                        }
                    } catch (ex: FenbenixException) {
                        // An exception with an empty errors list still reaches handleFenbenixError,
                        // as API_FAIL.
                        val error = ex.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        localUserHelper.logOut(error)
                        throw ex
                    }
                }
            }
        }

        // repeat the call with the updated tokens
        call = call.copy()
        // The retry runs once; its failure is mapped and thrown without another expiry check.
        val response = try {
            call.execute()
        } catch (e: ApolloException) {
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

        // As in the first attempt, only the presence of data matters.
        response.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Runs the logged-out home info query, retries it once after an expired auth token has been
     * refreshed, then stores the configuration and the reward offers.
     * [ignoreCache] is passed to the reward offer input of the query.
     */
    suspend fun updateLoggedOutHomeInfo(ignoreCache: Boolean) {

        // ignoreCache is always sent as a present value, whether true or false.
        var query = GetLoggedOutHomeInfo(RewardOfferInput(ignoreCache = Optional.present(ignoreCache)))
        // The call is built once so the retry below can copy it.
        val call = apolloClient.query(query)
        // Yields the data of the first attempt or of the single retry after a token refresh.
        var data = try {
            // Wait for a token update running elsewhere before sending the query
            if(BaseFenbenixApi.updateTokenMutex.isLocked){
                query.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    query.name()
                }
                query.name()
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                GetLoggedOutHomeInfo.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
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
            val responseData = response.data ?: run {
                GetLoggedOutHomeInfo.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetLoggedOutHomeInfo.Data::class.qualifiedName
            responseData
        } catch (e: FenbenixException) {
            // A log-out error clears the flag and stops the scan, so the original exception is
            // rethrown after logOut; an expired-token error only sets the flag.
            var shouldRefreshToken = false
            for (error in e.errors) {
                when {
                    error.isLogOutError -> {
                        error.toString()
                        localUserHelper.logOut(error)
                        shouldRefreshToken = false
                        break
                    }
                    error.isAuthTokenExpiredError -> {
                        error.toString()
                        shouldRefreshToken = true
                    }
                    else -> {
                        error.toString()
                    }
                }
            }

            // Only an expired-token error leads to the refresh and retry; every other failure is
            // rethrown by the else branch.
            if (shouldRefreshToken) {
                query.name()
                if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                    // Another request is already refreshing the tokens: wait for it to finish
                    query.name()
                    BaseFenbenixApi.updateTokenMutex.withLock {
                        query.name()
                    }
                } else {
                    query.name()
                    BaseFenbenixApi.updateTokenMutex.withLock {

                        // Tokens are read after the lock is taken; a null from getTokens falls to
                        // the run block and becomes LOGGED_OUT, thrown while the lock is still
                        // held.
                        localUserHelper.getTokens()?.let {
                            try {
                                withContext(NonCancellable){
                                    refreshToken(it)
                                }
                            } catch (e: FenbenixException) {
                                e.toString()
                                localUserHelper.logOut(e.errors.firstOrNull()?: FenbenixError.API_FAIL)
                                throw e
                            }
                        } ?: run {
                            query.name()
                            throw FenbenixException.LOGGED_OUT
                        }
                    }
                    query.name()
                }
                query.name()
                // A single retry on a copy of the query; a failure is mapped and thrown without
                // another refresh.
                val retryCall = call.copy()
                val response = try {
                    retryCall.execute()
                } catch (e: ApolloException) {
                    yield()
                    GetLoggedOutHomeInfo.Data::class.qualifiedName
                    e.toString()
                    e.localizedMessage
                    e.cause.toString()
                    e.cause?.localizedMessage
                    throw if (e is ApolloNetworkException) {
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
                val responseData = response.data ?: run {
                    GetLoggedOutHomeInfo.Data::class.qualifiedName
                    throw FenbenixException.API_FAIL
                }
                GetLoggedOutHomeInfo.Data::class.qualifiedName
                responseData
            } else {
                throw e
            }
        }



        // The configuration is stored only when the response has one; a missing one leaves the
        // stored config as it was.
        data.configuration?.configuration?.let {
            localUserHelper.updateConfigFromBE(it.fromApi())
        }

        // Missing reward offers still update OffersHolder, with an empty list, which clears any
        // offers held before.
        data.getRewardOffers?.rewardOffers?.map { it.offer.fromApi() }.let { offersData ->
            OffersHolder.update(offersData ?: emptyList())
        }

    }

    suspend fun updatePrefs(prefs: UserPreferences) {
        // Each null field of prefs is left out of the input; receiveEmailNews is sent as
        // receiveEmailNewsAndUpdates.
        val call = apolloClient
            .mutation(
                UpdateUserPreferences(
                    UserPreferencesInputType(
                        printReceipts = Optional.presentIfNotNull(prefs.printReceipts),
                        receiveEmailReceipts = Optional.presentIfNotNull(prefs.receiveEmailReceipts),
                        receiveEmailNewsAndUpdates = Optional.presentIfNotNull(prefs.receiveEmailNews),
                        useBiometric = Optional.presentIfNotNull(prefs.useBiometric),
                        smsNotifications = Optional.presentIfNotNull(prefs.smsNotifications),
                        pushNotifications = Optional.presentIfNotNull(prefs.pushNotifications)
                    )
                )
            )

        // Yields the data of the first attempt or of the single retry after a token refresh.
        val data = try {
            // Let a token refresh that is in progress finish before sending the request
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield throws if this coroutine was cancelled, so a cancelled caller never gets a
                // mapped FenbenixException.
                yield()
                // The when tests the SSL case first, because the plain ApolloNetworkException
                // branch would also match it.
                throw when {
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
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // A log-out error clears the flag and stops the scan, so the original exception is
            // rethrown after logOut.
            var refreshToken = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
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
                    val pair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Store the new tokens even if this coroutine gets cancelled
                        withContext(NonCancellable) {
                            refreshToken(pair)
                        }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }

            // Retry once with the refreshed tokens
            val retryCall = call.copy()
            // One retry on a copy of the mutation; a failure is mapped and thrown without another
            // refresh.
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(UpdateUserPreferences.Data::class.java, retryError)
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

        // False and null both count as a failed update.
        if (data.setUserPreferences != true) {
            throw FenbenixException.API_FAIL
        }
    }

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
        // Birth date and zip code are left out of the input when null; names and email are always
        // sent.
        val input = UpdateProfileInput(
                firstName = firstName,
                lastName = lastName,
                email = email,
                birthDate = Optional.presentIfNotNull(birthDate),
                zipCode = Optional.presentIfNotNull(zipCode)
            )
        // Built once so the retry can copy it.
        val call = apolloClient.mutation(UpdateProfile(input))
        // Yields the data of the first attempt or of the single retry after a token refresh.
        val data = try {
            // Another request is refreshing the tokens: wait until it is done
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled meanwhile, so cancellation takes
                // precedence over the mapped Fenbenix error.
                yield()
                throw if (e is ApolloNetworkException) {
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
            // The first log-out error logs out and rethrows; an expired-token error only sets the
            // flag.
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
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
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (error: FenbenixException) {
                        localUserHelper.logOut(error.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw error
                    }
                }
            }
            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // The copy runs once; its failure is mapped and thrown without another refresh.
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
        // Returns the updated profile from the response; a missing updateProfile or profile is
        // API_FAIL.
        return data.updateProfile?.profile
            ?: throw FenbenixException.API_FAIL
    }

    /**
     * Reloads the wallet's receipt summaries into ReceiptSummariesHolder; nothing is returned.
     */
    suspend fun updateWalletReceipts() {
        // Maps ApolloException to the usual FenbenixException constants, rejects GraphQL errors
        // and returns data only when present; used for both attempts.
        suspend fun fetchReceipts(call: ApolloCall<WalletReceipts.Data>): WalletReceipts.Data {
            val apolloResponse = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw if (e is ApolloNetworkException) {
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
            return apolloResponse.data ?: throw FenbenixException.API_FAIL
        }

        val call = apolloClient.query(WalletReceipts())
        // Yields the data of the first attempt or of the single retry after a token refresh.
        val response = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Wait until the running token update is done
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            fetchReceipts(call)
        } catch (e: FenbenixException) {
            // The first log-out error logs out and rethrows; an expired-token error only sets the
            // flag.
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }
            val mutex = BaseFenbenixApi.updateTokenMutex
            if (mutex.isLocked) {
                // Another request is already updating the tokens
                mutex.withLock { }
            } else {
                mutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (updateError: FenbenixException) {
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }
            // The retry runs once, on a copy of the query.
            fetchReceipts(call.copy())
        }
        // A missing receipt list replaces the holder's contents with an empty list.
        ReceiptSummariesHolder.update(response.getReceiptSummaries?.receipts.orEmpty().map { ReceiptSummary((it.receiptSummary)) })
    }

    /**
     * Reports a used smart link of the given type to the server, then applies its local effect:
     * the loyalty types set a provider, Ach and PayInside turn on stored preference flags.
     */
    suspend fun useSmartLink(type: SmartLinkType) {
        when (type) {
            // loyaltyFlag is set before the request, so it stays true even when the mutation then
            // fails.
            SmartLinkType.LoyaltyV2, SmartLinkType.Loyalty -> localUserHelper.prefs.loyaltyFlag = true
            else -> {}
        }
        // The type is always sent as a present value.
        val call = apolloClient.mutation(UseSmartLink(SmartLinkInputGraphQl(Optional.present(type))))
        try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished before sending the request
                call.operation.name()
                val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
                // Taking the lock and releasing it at once in finally is the same wait as withLock
                // with an empty body elsewhere.
                updateTokenMutex.lock()
                try {
                    call.operation.name()
                } finally {
                    updateTokenMutex.unlock()
                }
                call.operation.name()
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled, so a cancelled call does not
                // surface as a mapped FenbenixException.
                yield()
                // Evaluated for diagnostics only; the results are unused
                UseSmartLink.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }

                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // The content of the data is not used; only its presence counts as success.
            if (response.data == null) {
                UseSmartLink.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            UseSmartLink.Data::class.qualifiedName
        } catch (e: FenbenixException) {
            // A log-out error clears the flag and stops the scan, so the original exception is
            // rethrown after logOut.
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    isTokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            if (!isTokenExpired) {
                throw e
            }
            call.operation.name()
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it to finish
                call.operation.name()
                // Waiting is done by taking and releasing the lock, after which this coroutine
                // retries with the other request's refresh.
                updateTokenMutex.lock()
                try {
                    call.operation.name()
                } finally {
                    updateTokenMutex.unlock()
                }
            } else {
                call.operation.name()
                // The lock is released in finally whether the refresh succeeds, fails or finds no
                // tokens.
                updateTokenMutex.lock()
                try {
                    val pair = localUserHelper.getTokens()
                    // refreshed stays null when no tokens were stored, which becomes LOGGED_OUT
                    // below.
                    val refreshed = if (pair == null) {
                        null
                    } else {
                        try {
                            withContext(NonCancellable) {
                                refreshToken(pair)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            localUserHelper.logOut(
                                refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                            )
                            throw refreshError
                        }
                        Unit
                    }
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                } finally {
                    updateTokenMutex.unlock()
                }
                call.operation.name()
            }
            call.operation.name()
            // A single retry on a copy of the mutation; a failure is mapped and thrown without
            // another refresh.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(UseSmartLink.Data::class.java, retryError)
                    ?.localizedMessage
                throw when (retryError) {
                    is ApolloNetworkException -> if (retryError.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }

                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            if (response.data == null) {
                UseSmartLink.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            UseSmartLink.Data::class.qualifiedName
        }
        // Runs only after a successful attempt: LoyaltyV2 sets LoyaltyProvider.OC and Loyalty sets
        // DT; other types change nothing here.
        when (type) {
            SmartLinkType.LoyaltyV2 -> localUserHelper.setLoyaltyProvider(
                LoyaltyProvider.OC
            )

            SmartLinkType.Loyalty -> localUserHelper.setLoyaltyProvider(LoyaltyProvider.DT)
            // apply() updates the in-memory SharedPreferences at once and writes the change to
            // storage in the background.
            SmartLinkType.Ach -> localUserHelper.prefs.preferences.edit()
                .putBoolean("ACH_FEATURE_AVAILABLE", true).apply()

            SmartLinkType.PayInside -> localUserHelper.prefs.preferences.edit()
                .putBoolean("SHOW_PAY_INSIDE", true).apply()

            else -> {}
        }
    }

    /**
     * Loads the signed-in user's home data, stores user, config, loyalty provider, receipts and
     * surveys locally, and returns the raw response.
     */
    suspend fun userHomeInfo(): GetUserHomeInfo.Data {
        val call = apolloClient.query(GetUserHomeInfo())
        // Yields the data of the first attempt or of the single retry after a token refresh.
        val userInfo = try {
            if (updateTokenMutex.isLocked) {
                // Wait until the token refresh in progress is over
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // The first log-out error logs out and rethrows; an expired-token error only sets the
            // flag.
            var tokenExpired = false
            for (error in e.errors) {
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
            // Either waits for another coroutine's refresh or performs the refresh itself; the
            // retry follows once the mutex is free.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) { refreshToken(tokens) }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Repeat the request with the refreshed tokens
            val retryCall = call.copy()
            // The copy runs once; its failure is mapped and thrown without another refresh.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(GetUserHomeInfo.Data::class.java, retryError)
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }
        val user = userInfo.user
        val configuration = userInfo.configuration?.configuration
        // The user record is updated only when both user and configuration are present; the config
        // here is built without features, unlike in currentUser and getLoginInfo.
        if (user != null && configuration != null) {
            localUserHelper.updateUserFromBE(
                user.beUserInfo,
                configuration.fromApi(
                    discountSettings = userInfo.discountConfig?.discountSettings,
                    discountCheckpoints = userInfo.checkpoints?.discountCheckpoints
                ),
                userInfo.userRewardData?.userRewardData,
                userInfo.userPaymentMethods?.userPaymentMethods?.map { it.bePayMethod },
                userInfo.userGrocery?.groceryInfo
            )
        }
        // Unlike the other loaders, setLoyaltyProvider is always called here, with whatever
        // fromApi returns for a provider that may be null.
        localUserHelper.setLoyaltyProvider(userInfo.userRewardProvider?.provider.fromApi())
        // A missing receipt list replaces the holder's contents with an empty list.
        ReceiptSummariesHolder.update(userInfo.getReceiptSummaries?.receipts.orEmpty()
            .map { ReceiptSummary(it.receiptSummary) })
        // Missing surveys likewise replace the holder's contents with an empty list.
        SurveysHolder.update(userInfo.surveys?.surveys.orEmpty().map { it.survey.fromApi() })
        return userInfo
    }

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
        // The in-auth payload is left out when null, and the gift card token is wrapped in
        // VerifyPhoneByOtpAdditionalData only when it is non-blank; otherwise that field is left
        // out too.
        val body =
            VerifyPhone(
                VerifyPhoneByOtpInput(
                    phone.trim().run {
                        // A '+' anywhere in the trimmed phone, not only at its start, selects the
                        // international branch below, where all nonDigitRegex matches are removed
                        // and '+' is put back.
                        if (!contains('+')) {
                            var phoneNumber = nonDigitRegex.replace(this, "")
                            when {
                                // if number does not have prefix "+":
                                // add "+" to the beginning and, when needed, country code
                                phoneNumber.length == 10 -> {
                                    // Add country code if not present.
                                    phoneNumber = "+1$phoneNumber"
                                }

                                // contains('1') accepts a 1 anywhere in the input, so 55512345671
                                // becomes +55512345671 just as 15551234567 becomes +15551234567.
                                phoneNumber.length == 11 && contains('1') -> {
                                    // Number already has the code, but not prefix "+".
                                    phoneNumber = "+$phoneNumber"
                                }
                            }

                            // Any other length, or eleven characters without a 1 in the input, is
                            // sent as the bare stripped text without '+'.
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
        // Built once so the retry can run a copy of it.
        val call = apolloClient.mutation(body)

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

        // Yields the data of the first attempt or of the single retry after a token refresh.
        val data = try {
            // Wait while the tokens are being updated.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            execute(call)
        } catch (e: FenbenixException) {
            // A log-out error clears the flag and stops the scan, so the original exception is
            // rethrown after logOut.
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    tokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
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
                    // let evaluates to Unit after a refresh, so the elvis throws LOGGED_OUT only
                    // when no tokens were stored.
                    localUserHelper.getTokens()?.let { tokensPair ->
                        try {
                            withContext(NonCancellable) { refreshToken(tokensPair) }
                        } catch (fenbenixException: FenbenixException) {
                            localUserHelper.logOut(fenbenixException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw fenbenixException
                        }
                        Unit
                    } ?: throw FenbenixException.LOGGED_OUT
                }
            }
            // The copy runs once; its failure is thrown without another refresh.
            execute(call.copy())
        }

        // fromApi turns the verification result into a LoginResponse; a missing field, or a null
        // from fromApi, is API_FAIL.
        return data.verifyPhoneByOtp?.fromApi() ?: throw FenbenixException.API_FAIL
    }

    // The older screens' (view/, viewModel/) sign-in, sign-up and account calls. Their operations
    // are Apollo 2 classes and run on the Apollo 2 client; requestOtp runs SendOtp as requestSmsOtp
    // does, with the identifier as the caller formatted it (a phone in backend form or an email).

    suspend fun requestOtp(identifier: String, channel: Channel, mode: Mode): Boolean =
        callApi(apolloClient.mutation(SendOtp(RequestOtpInput(identifier, Optional.Present(mode))))).requestOtp?.success ?: false

    /**
     * Returns the pair of access and refresh tokens from loginByOtp without storing them; missing
     * tokens are API_FAIL. The !! throws NullPointerException when the API was built without
     * apollo2Client.
     */
    suspend fun login(identifier: String, channel: Channel, otp: String): TokensPair {
        val tokens = apollo2Client!!.mutate(Login(LoginByOtpInput(identifier, otp, Input.optional(channel))))
            .callApi().loginByOtp?.tokens ?: throw FenbenixException.API_FAIL
        return TokensPair(tokens.token, tokens.refreshToken)
    }

    /**
     * Same as login for the sign-up mutation, reading its tokens from signUpByOtp.
     */
    suspend fun register(identifier: String, channel: Channel, otp: String): TokensPair {
        val tokens = apollo2Client!!.mutate(StartRegistration(SignUpByOtpInputType(identifier, otp, Input.optional(channel), "")))
            .callApi().signUpByOtp?.tokens ?: throw FenbenixException.API_FAIL
        return TokensPair(tokens.token, tokens.refreshToken)
    }

    /**
     * A null addUserIdentifier result is reported as false instead of throwing.
     */
    suspend fun addUserIdentifier(identifier: String, channel: Channel, otp: String): Boolean =
        apollo2Client!!.mutate(AddUserId(UpdateUserIdentifierInputType(identifier, otp, Optional.Present(channel))))
            .callApi().addUserIdentifier ?: false

    /**
     * A null cancelChangingIdentifier result is reported as false.
     */
    suspend fun cancelChangingIdentifier(identifierType: UserIdentifierType): Boolean =
        apollo2Client!!.mutate(CancelChangingId(CancelPendingChangingIdentifierInputType(Input.optional(identifierType))))
            .callApi().cancelChangingIdentifier ?: false

    /**
     * The comment and both device fields are wrapped as optional inputs; a null sendFeedback
     * result is reported as false.
     */
    suspend fun sendFeedback(rating: Int, comment: String, osVersionName: String, deviceName: String): Boolean =
        apollo2Client!!.mutate(PostFeedback(FeedbackInput(rating, Input.optional(comment), Input.optional(osVersionName), Input.optional(deviceName))))
            .callApi().sendFeedback ?: false

    /**
     * A null addVenmoIdentifier result is reported as false.
     */
    suspend fun addVenmoIdentifier(identifier: String): Boolean =
        apollo2Client!!.mutate(AddVenmoIdentifier(VenmoUserSettingsGraphlQlInputType(identifier)))
            .callApi().addVenmoIdentifier ?: false
}
