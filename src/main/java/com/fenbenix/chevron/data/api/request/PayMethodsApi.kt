/*
 * Wraps the payment-method GraphQL operations as suspend functions over the Apollo 3 client, with
 * two older steps on the Apollo 2 client. These cover listing, deleting and linking cards, gift
 * cards, ACH, PayPal, Venmo and PLCC steps, plus gift card balances and numbers. Most methods
 * share one flow: wait while the shared updateTokenMutex is held, execute the call, and turn
 * transport failures and GraphQL errors into FenbenixException. On an expired-token error they
 * refresh the tokens under that mutex and retry once with a copy of the call. A log-out error
 * makes localUserHelper log the user out before the exception is rethrown, and a missing result
 * field becomes FenbenixException.API_FAIL.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo.api.Input
import com.fenbenix.chevron.ContinueLinkPlcc
import com.fenbenix.chevron.StartLinkPaypal
import com.fenbenix.chevron.type.PaymentType
import com.fenbenix.chevron.type.StartPaymentAccountEnrollmentInput
import com.fenbenix.chevron.type.ContinuePlccPaymentAccountEnrollmentInput
import com.fenbenix.chevron.type.PaydiantPaymentEnrollmentPreferredDeliveryType
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetBrainTreeClientToken
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.ContinueLinkPlccP97
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PlccOtpChannel
import com.fenbenix.chevron.model.beType
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.ContinueLinkPlccInput
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import kotlinx.coroutines.sync.withLock
import com.fenbenix.chevron.DeletePaymentMethod
import com.fenbenix.chevron.model.PayMethod
import com.apollographql.apollo3.ApolloCall
import com.fenbenix.chevron.FinalizeLinkPlccP97
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.type.FinalizeLinkPlccInput
import com.fenbenix.chevron.GetAchUrl
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.GenerateAchUrlInput
import javax.inject.Inject
import com.fenbenix.chevron.GiftCardBalance
import com.fenbenix.chevron.type.GetGiftCardsBalanceInput
import com.fenbenix.chevron.GiftCardNumbers
import com.fenbenix.chevron.LinkAch
import com.fenbenix.chevron.AddCreditCard
import com.fenbenix.chevron.type.LinkCoFInput
import com.fenbenix.chevron.AddGiftCard
import com.fenbenix.chevron.type.LinkGiftCardInput
import com.fenbenix.chevron.LinkPayPal
import com.fenbenix.chevron.type.LinkPayPalInput
import com.fenbenix.chevron.AddVenmo
import com.fenbenix.chevron.type.LinkVenmoInput
import com.fenbenix.chevron.ProvisionGiftCard
import com.fenbenix.chevron.StartLinkPlccP97
import com.fenbenix.chevron.type.StartLinkPlccInput
import com.fenbenix.chevron.GetPayMethods
import com.fenbenix.chevron.model.fromApi

/**
 * Takes the Apollo 3 client, the LocalUserHelper used for tokens, log-out and saved preferences,
 * and an optional Apollo 2 client, and passes all three to BaseFenbenixApi. Only the last two
 * methods use the Apollo 2 client. updateTokenMutex is reached through the BaseFenbenixApi class
 * name, so it is a class-level member, and every instance and every method here shares one refresh
 * lock.
 */
class PayMethodsApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper,
    apollo2Client: com.apollographql.apollo.ApolloClient? = null
) : BaseFenbenixApi(apolloClient, localUserHelper, apollo2Client) {



    /**
     * Per-instance cache from gift card id to card number, written only by getGiftCardNumber after
     * a lookup succeeds. Nothing in this class removes entries, so a cached number is served for
     * the lifetime of this object.
     */
    private val giftCardNumbers = mutableMapOf<String, String>()


    /**
     * Runs GetBrainTreeClientToken and returns its getBrainTreeClientToken value. It throws
     * FenbenixException.API_FAIL when that field is null. Failures from the first attempt go
     * through the log-out and expired-token checks, and the second attempt is made only after a
     * refresh.
     */
    suspend fun brainTreeToken(): String {
        // The call is built once so that the retry below can copy it instead of building the query
        // again.
        val call = apolloClient.query(GetBrainTreeClientToken())
        val data = try {
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // Locking and at once unlocking only suspends while another coroutine holds the mutex.
            // When it is free, the request goes out with no wait and without taking the lock.
            if (updateTokenMutex.isLocked) {
                // Wait until the running token refresh has finished
                updateTokenMutex.lock()
                updateTokenMutex.unlock()
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() turns a pending cancellation into CancellationException before the
                // failure is mapped. An SSLPeerUnverifiedException cause gives SSL_PINNING_ERROR,
                // any other network failure gives NETWORK_FAIL, and every other ApolloException
                // gives API_FAIL.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            // GraphQL errors arrive inside a normal response, so they are converted by
            // FenbenixErrorParser and thrown. Because this happens inside the outer try, these
            // errors reach the same catch as the mapped transport failures.
            if (!response.errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            // A response with neither errors nor data is treated as API_FAIL.
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // Every error is checked. A log-out error logs the user out and rethrows at once, even
            // if an expired-token error came earlier in the list. Example: errors [expired,
            // logOut] set the flag, then log out and throw on the second entry.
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
            // An exception whose errors carry no expired-token flag propagates unchanged, with no
            // refresh and no retry.
            if (!tokenExpired) throw e

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, wait for it
                updateTokenMutex.lock()
                updateTokenMutex.unlock()
            } else {
                // This coroutine becomes the refresher. It holds the lock across reading the
                // tokens and refreshing them, so callers that arrive meanwhile wait in the branch
                // above or in their own pre-request check.
                updateTokenMutex.lock()
                try {
                    // With no stored tokens there is nothing to refresh, and the request fails as
                    // LOGGED_OUT. The finally block still releases the mutex.
                    val tokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable keeps refreshToken running to the end even if this caller
                        // is cancelled, because the coroutines waiting on the mutex rely on its
                        // outcome.
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        // A failed refresh logs the user out with its first error. When that error
                        // list is empty, FenbenixError.API_FAIL is used instead. The refresh error
                        // is then rethrown to the caller.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                } finally {
                    // Unlocking in finally frees the waiters on every exit: success, LOGGED_OUT or
                    // a refresh failure.
                    updateTokenMutex.unlock()
                }
            }

            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // The second attempt sits outside any catch, so every failure here propagates
            // directly. There is at most one retry, even if the token is reported as expired
            // again.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            if (!response.errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            response.data ?: throw FenbenixException.API_FAIL
        }
        // Reaching this point means one of the two attempts returned data. A null token field in
        // that data still fails as API_FAIL.
        return data.getBrainTreeClientToken ?: throw FenbenixException.API_FAIL
    }

    /**
     * Sends the PLCC continue step with the phone, the correlation id, the card type's beType, the
     * channel's toP97() value and the last known location. The method returns nothing, so success
     * is signalled only by the absence of an exception.
     */
    suspend fun continueLinkPlccP97(
        correlationId: String,
        phone: String,
        channel: PlccOtpChannel,
        cardType: PayMethodType
    ) {
        val delivery = channel.toP97()
        val beType = cardType.beType
        // When no last known location exists, presentIfNotNull yields an absent Optional, and the
        // input omits the location instead of sending null.
        val location = LocationHelper.getLastKnownLocation()
        val input = ContinueLinkPlccInput(
            phone,
            correlationId,
            beType,
            delivery,
            Optional.presentIfNotNull(location?.toLatLng()?.toApi())
        )
        // The mutation call is created once. Both the first attempt and the copy used for the
        // retry come from it.
        val call = apolloClient.mutation(ContinueLinkPlccP97(input))

        // Maps a transport failure to the matching FenbenixException
        fun toFenbenixException(e: ApolloException): FenbenixException =
            if (e is ApolloNetworkException) {
                if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                else FenbenixException.NETWORK_FAIL
            } else {
                FenbenixException.API_FAIL
            }

        // Checks GraphQL errors before data, so a response carrying both errors and data still
        // fails with the parsed errors. A response with neither fails as API_FAIL.
        fun toData(response: ApolloResponse<ContinueLinkPlccP97.Data>): ContinueLinkPlccP97.Data {
            val errors = response.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val data = response.data
            ContinueLinkPlccP97.Data::class.qualifiedName
            if (data == null) throw FenbenixException.API_FAIL
            return data
        }

        // Runs only the first attempt. The retry below repeats the same steps on call.copy(),
        // outside the catch, so its failures are never retried.
        suspend fun execute(): ContinueLinkPlccP97.Data {
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                ContinueLinkPlccP97.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw toFenbenixException(e)
            }
            yield()
            return toData(response)
        }

        // A FenbenixException thrown by execute(), whether it came from a mapped transport failure
        // or from parsed GraphQL errors, is handled by the catch below.
        val data = try {
            // Wait for a token refresh that is already running
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                // withLock suspends until the current holder releases the mutex, then takes and
                // drops the lock at once.
                updateTokenMutex.withLock { call.operation.name() }
                call.operation.name()
            }
            execute()
        } catch (e: FenbenixException) {
            // In the when, a log-out error wins over an expired-token error. The first log-out
            // error in the list logs the user out and rethrows, whatever entries come before it.
            var tokenExpired = false
            for (error in e.errors) {
                when {
                    error.isLogOutError -> {
                        error.toString()
                        localUserHelper.logOut(error)
                        throw e
                    }
                    error.isAuthTokenExpiredError -> {
                        error.toString()
                        tokenExpired = true
                    }
                    else -> error.toString()
                }
            }
            if (!tokenExpired) throw e

            // Refresh the tokens once (or wait for the running refresh), then retry the call
            call.operation.name()
            // If another coroutine is refreshing, this one only waits and then retries. Otherwise
            // it takes the lock itself and performs the refresh.
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                updateTokenMutex.withLock { call.operation.name() }
            } else {
                call.operation.name()
                // withLock releases the mutex even when LOGGED_OUT or the refresh error is thrown
                // inside it, so waiting callers are never left blocked.
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens()
                    if (tokens == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        withContext(NonCancellable) { refreshToken(tokens) }
                    } catch (error: FenbenixException) {
                        error.toString()
                        // The refresh failure logs the user out with its first error, or with
                        // FenbenixError.API_FAIL when that list is empty, and is rethrown.
                        localUserHelper.logOut(error.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw error
                    }
                }
                call.operation.name()
            }
            call.operation.name()
            // The retry runs on a copy of the call and reuses toFenbenixException and toData. Its
            // failures leave the method directly.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (error: ApolloException) {
                yield()
                RequestErrors.causeOf(ContinueLinkPlccP97.Data::class.java, error)
                    ?.localizedMessage
                throw toFenbenixException(error)
            }
            yield()
            toData(response)
        }

        // The let block returns Unit, so the elvis throws only when continueLinkPlcc is null. A
        // present result with success false throws from inside the block, so both cases end as
        // API_FAIL.
        data.continueLinkPlcc?.let { operationString ->
            if (!operationString.success) throw FenbenixException.API_FAIL
        } ?: throw FenbenixException.API_FAIL
    }

    /**
     * Runs GetPayMethods through callApi from the base class and converts each entry's bePayMethod
     * with PayMethod.fromApi, using the tender type availability from the saved preferences. Null
     * entries are dropped, and a null outer or inner list yields an empty list instead of an
     * error.
     */
    suspend fun getPaymentMethods(): List<PayMethod> {
        return callApi(apolloClient.query(GetPayMethods())).let { data ->
            data.userPaymentMethods?.userPaymentMethods
                ?.filterNotNull()
                ?.map { PayMethod.fromApi(it.bePayMethod, localUserHelper.prefs.tenderTypesAvailability) }
                ?: emptyList()
        }
    }

    /**
     * Deletes the pay method whose guid is given and returns the deletePaymentMethodById flag from
     * the response. It throws API_FAIL when that flag is null.
     */
    suspend fun deletePaymentMethod(payMethod: PayMethod): Boolean {
        val call = apolloClient.mutation(DeletePaymentMethod(payMethod.guid))
        val response = try {
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // A pre-request wait that only suspends while a token refresh holds the shared mutex.
            if (updateTokenMutex.isLocked) {
                // A token refresh is running: wait for it before sending the request
                updateTokenMutex.withLock { }
            }
            val apolloResponse = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                // Transport failures are mapped in the same way as in the other methods:
                // SSLPeerUnverifiedException gives SSL_PINNING_ERROR, other network failures give
                // NETWORK_FAIL, and everything else gives API_FAIL.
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
            val errors = apolloResponse.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // Missing data with no errors counts as API_FAIL, which then also passes through the
            // catch below.
            apolloResponse.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // On a log-out error the loop logs out, clears the flag and stops. The check below
                // then rethrows, so this gives the same result as throwing directly inside the
                // loop.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    tokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            // Only an expired-token error continues to the refresh. Everything else, including
            // network failures, propagates unchanged.
            if (!tokenExpired) {
                throw e
            }

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it
                updateTokenMutex.withLock { }
            } else {
                // The refresher branch runs getTokens and refreshToken while holding the mutex. A
                // null token pair ends the call as LOGGED_OUT.
                updateTokenMutex.withLock {
                    val pair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(pair)
                        }
                    } catch (saveError: FenbenixException) {
                        localUserHelper.logOut(saveError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw saveError
                    }
                }
            }

            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            // The one retry runs on a copy of the call. Its transport failures and GraphQL errors
            // are thrown straight to the caller.
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(DeletePaymentMethod.Data::class.java, retryError)
                    ?.localizedMessage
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
            val errors = retryResponse.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }
        // Either attempt's data lands here. A null deletePaymentMethodById still fails as API_FAIL
        // and never reads as false.
        return response.deletePaymentMethodById ?: throw FenbenixException.API_FAIL
    }

    /**
     * Completes PLCC linking with the OTP plus the correlationId and cardType's beType from
     * cardData, and the last known location when one exists. It returns the PayMethod built from
     * finalizeLinkPlcc's bePayMethod.
     */
    suspend fun finalizeLinkPlccP97(otp: String, cardData: PlccData): PayMethod {
        val mutation = FinalizeLinkPlccP97(
            FinalizeLinkPlccInput(
                otp,
                cardData.correlationId,
                cardData.cardType.beType,
                Optional.presentIfNotNull(LocationHelper.getLastKnownLocation()?.toLatLng()?.toApi())
            )
        )
        // Both the first attempt and the copied retry use fetchData, so the error mapping is the
        // same for each.
        val call = apolloClient.mutation(mutation)

        // Executes the call and maps transport and GraphQL errors to FenbenixException
        suspend fun fetchData(apolloCall: ApolloCall<FinalizeLinkPlccP97.Data>): FinalizeLinkPlccP97.Data {
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // yield() rethrows a pending cancellation instead of letting it turn into a
                // FenbenixException.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }

            return response.data ?: throw FenbenixException.API_FAIL
        }

        // The first attempt: a FenbenixException from fetchData, whether mapped from a transport
        // failure or parsed from GraphQL errors, goes to the catch.
        val data = try {
            // Wait for a token refresh that is already running
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            fetchData(call)
        } catch (e: FenbenixException) {
            // Any log-out error logs out and rethrows at once. An expired-token error anywhere in
            // the list leads to the refresh path, and anything else is rethrown as-is.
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

            // Only one caller refreshes: if the mutex is already held, this caller waits for that
            // refresh and then goes straight to the retry.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request refreshes the tokens, just wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                // A null token pair throws LOGGED_OUT inside withLock, which still releases the
                // mutex. A refresh failure logs out with its first error, or
                // FenbenixError.API_FAIL when there is none, before it is rethrown.
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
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
            fetchData(call.copy())
        }

        // A null finalizeLinkPlcc or a null bePayMethod both fail as API_FAIL before any
        // conversion.
        val bePayMethod = data.finalizeLinkPlcc?.bePayMethod ?: throw FenbenixException.API_FAIL
        // The conversion uses the tender type availability saved in the preferences, and the elvis
        // turns a null result into API_FAIL.
        return PayMethod.fromApi(bePayMethod, localUserHelper.prefs.tenderTypesAvailability) ?: throw FenbenixException.API_FAIL
    }

    /**
     * Requests a URL for the given GenerateAchUrlInput and follows the wait, map, refresh and
     * retry-once flow. It returns the generated urlString.
     */
    suspend fun getAchUrl(input: GenerateAchUrlInput): String {
        val call = apolloClient.query(GetAchUrl(input))
        // Transport failures and GraphQL errors from this first block both reach the catch as
        // FenbenixException.
        val data = try {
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
            } catch (exception: ApolloException) {
                yield()
                GetAchUrl.Data::class.qualifiedName
                exception.toString()
                exception.localizedMessage
                exception.cause.toString()
                exception.cause?.localizedMessage
                // The nesting maps an SSL peer-verification cause to SSL_PINNING_ERROR, any other
                // ApolloNetworkException to NETWORK_FAIL, and all remaining ApolloExceptions to
                // API_FAIL.
                throw if (exception is ApolloNetworkException) {
                    if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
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
            val responseData = response.data
            // A response without errors but also without data is turned into API_FAIL.
            if (responseData == null) {
                GetAchUrl.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetAchUrl.Data::class.qualifiedName
            responseData
        } catch (fenbenixException: FenbenixException) {
            // Only an expired auth token leads to a refresh and a second attempt
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                // A log-out error ends the session and rethrows, no matter what errors come before
                // or after it in the list.
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    tokenExpired = true
                } else {
                    error.toString()
                }
            }
            if (!tokenExpired) {
                throw fenbenixException
            }
            call.operation.name()
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                // The refresher branch holds the mutex for the whole token read and refresh.
                // withLock releases it on both LOGGED_OUT and a refresh failure.
                updateTokenMutex.withLock {
                    val tokens: TokensPair? = localUserHelper.getTokens()
                    if (tokens == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshException: FenbenixException) {
                        refreshException.toString()
                        localUserHelper.logOut(
                            refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshException
                    }
                }
                call.operation.name()
            }
            call.operation.name()
            // The single retry uses a copy of the original call. Its failures are thrown out of
            // the catch without another refresh.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (exception: ApolloException) {
                yield()
                RequestErrors.causeOf(GetAchUrl.Data::class.java, exception)?.localizedMessage
                throw if (exception is ApolloNetworkException) {
                    if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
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
                GetAchUrl.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetAchUrl.Data::class.qualifiedName
            retryData
        }
        // When generateAchUrl or its urlString is null, the method returns an empty string instead
        // of throwing, so callers must treat an empty result as no URL.
        return data.generateAchUrl?.urlString ?: ""
    }

    /**
     * Asks GiftCardBalance for one card, with forceRefresh explicitly present and set to false,
     * and follows the shared wait, refresh and retry-once flow.
     */
    suspend fun getGiftCardBalance(cardId: String): String {
        val query = GiftCardBalance(GetGiftCardsBalanceInput(Optional.Present(false), listOf(cardId)))
        val call = apolloClient.query(query)

        val data = try {
            // Wait until a token refresh that is already running has finished
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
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
            // A log-out error ends the session; an expired auth token triggers a refresh and one retry
            var isTokenExpired = false
            // A log-out error logs out, clears the flag and leaves the loop, so the check below
            // rethrows. Only an expired-token error with no log-out error reaches the refresh.
            for (error in e.errors) {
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

            // Local alias for the class-level token mutex that every method and instance here
            // shares.
            val mutex = BaseFenbenixApi.updateTokenMutex
            if (mutex.isLocked) {
                // Another request is refreshing the tokens already
                mutex.withLock { }
            } else {
                // The refresher branch reads the tokens and runs refreshToken under NonCancellable
                // while holding the lock. LOGGED_OUT or a refresh failure ends the call, and the
                // failure also logs the user out.
                mutex.withLock {
                    val tokensPair: TokensPair = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokensPair)
                        }
                    } catch (updateError: FenbenixException) {
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }

            // One retry with a copy of the query. Anything it throws goes to the caller.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(GiftCardBalance.Data::class.java, retryError)?.localizedMessage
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

        // Picks the entry whose id equals cardId; the safe call it?.id skips null entries. A
        // missing list, no matching entry or a null balance returns the literal "N/A" instead of
        // throwing. Example: cardId "a" with entries [null, {id "b"}] returns "N/A".
        return data.getGiftCardsBalance?.giftCardsBalanceInfo?.find { it?.id == cardId }?.balance ?: "N/A"
    }

    /**
     * Returns the card number for cardId. A cached value is served first, and only a successful
     * lookup is stored.
     */
    suspend fun getGiftCardNumber(cardId: String): String {
        // A cache hit returns before any network call or token handling takes place.
        giftCardNumbers[cardId]?.let { return it }
        val call = apolloClient.query(GiftCardNumbers(listOf(cardId)))
        val data: GiftCardNumbers.Data = try {
            // Wait for a token refresh started by another request
            if (updateTokenMutex.isLocked) {
                // A pre-request wait that suspends only while a token refresh holds the mutex.
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (apolloError: ApolloException) {
                yield()
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) {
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
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // Any log-out error logs out and rethrows. An expired-token error with no log-out
            // error goes on to the refresh, and everything else is rethrown.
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
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                // With the mutex free, this caller refreshes the tokens while holding it. A
                // missing token pair throws LOGGED_OUT, and a refresh failure logs out and is
                // rethrown.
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
            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (apolloError: ApolloException) {
                yield()
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) {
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
            response.data ?: throw FenbenixException.API_FAIL
        }
        // Only a matching entry with a non-null number is cached and returned. A missing list,
        // entry or number throws API_FAIL and leaves the cache untouched, so the next call queries
        // again.
        return data.getGiftCardNumbers?.giftCardNumbersInfo?.find { it.id == cardId }?.number?.also {
            giftCardNumbers[cardId] = it
        } ?: throw FenbenixException.API_FAIL
    }

    /**
     * Fetches balances for all given ids in one GiftCardBalance query, with forceRefresh present
     * and false. It returns the non-null balance entries.
     */
    suspend fun getGiftCardsBalances(ids: List<String>): List<GiftCardBalance.GiftCardsBalanceInfo> {
        val getGiftCardsBalanceInput = GetGiftCardsBalanceInput(
            forceRefresh = Optional.Present(false),
            giftCardsIds = ids
        )
        // Declared var because the retry replaces it with a copy of itself before executing again.
        var query = apolloClient.query(GiftCardBalance(getGiftCardsBalanceInput))
        val data = try {
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { } // Waiting for the completion of the token update process and then make request
            }
            val response = try {
                query.execute()
            } catch (e: ApolloException) {
                yield()
                if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                } else {
                    throw FenbenixException.API_FAIL
                }
            }
            yield()
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // A log-out error logs out, clears the flag and stops the loop. The else branch below
            // then rethrows the exception unchanged.
            var needUpdateTokens = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    needUpdateTokens = false
                    break
                } else if (error.isAuthTokenExpiredError) {
                    needUpdateTokens = true
                }
            }

            // Only this branch refreshes and retries. The retry's failures are thrown from inside
            // the catch and are not handled again.
            if (needUpdateTokens) {
                if (updateTokenMutex.isLocked) {
                    updateTokenMutex.withLock { } // Waiting for the completion of the token update process and then make request
                } else {
                    // The refresher holds the mutex across getTokens and refreshToken, and
                    // withLock releases it even when LOGGED_OUT or the refresh error is thrown.
                    updateTokenMutex.withLock {
                        val tokensPair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                        try {
                            withContext(NonCancellable) {
                                refreshToken(tokensPair)
                            }
                        } catch (refreshError: FenbenixException) {
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                    }
                }
                // The retry executes a copy rather than the call that has already run.
                query = query.copy()
                val response = try {
                    query.execute()
                } catch (apolloError: ApolloException) {
                    yield()
                    if (apolloError is ApolloNetworkException) {
                        if (apolloError.cause is SSLPeerUnverifiedException) {
                            throw FenbenixException.SSL_PINNING_ERROR
                        } else {
                            throw FenbenixException.NETWORK_FAIL
                        }
                    } else {
                        throw FenbenixException.API_FAIL
                    }
                }
                yield()
                if (!response.errors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(response.errors!!)
                }
                response.data ?: throw FenbenixException.API_FAIL

            } else {
                throw e
            }
        }
        // Null entries are dropped. A null list throws API_FAIL, while an empty list is returned
        // as empty.
        return data.getGiftCardsBalance?.giftCardsBalanceInfo?.filterNotNull() ?: throw FenbenixException.API_FAIL
    }

	/**
	 * Create an ACH payment method.
	 *
	 * @param sourceId The created link id
	 * @return The created ach pay method
	 */
	suspend fun linkAch(sourceId: Int): PayMethod {
		// Local alias for the class-level mutex shared with every other request in this class.
		val updateTokenMutex = BaseFenbenixApi.updateTokenMutex

		// The mutation carries only sourceId. The call is built once so that the retry can copy
		// it.
		val call = apolloClient.mutation(LinkAch(sourceId))

		// Mapped transport failures and parsed GraphQL errors from the first attempt both reach
		// the catch below as FenbenixException.
		val data = try {
			// A token refresh is running: wait for it before sending the request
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
				LinkAch.Data::class.qualifiedName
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
			// GraphQL errors are checked before data, so a response carrying both still fails with
			// the parsed errors.
			if (!errors.isNullOrEmpty()) {
				throw FenbenixErrorParser.getFenbenixException(errors)
			}
			LinkAch.Data::class.qualifiedName
			response.data ?: throw FenbenixException.API_FAIL
		} catch (fenbenixException: FenbenixException) {
			var tokenExpired = false
			for (error in fenbenixException.errors) {
				// A log-out error logs out and rethrows immediately. The continue only skips the
				// statement at the end of the loop body for expired-token entries.
				if (error.isLogOutError) {
					error.toString()
					localUserHelper.logOut(error)
					throw fenbenixException
				}
				if (error.isAuthTokenExpiredError) {
					error.toString()
					tokenExpired = true
					continue
				}
				error.toString()
			}
			// Without an expired-token error the exception propagates unchanged, with no refresh
			// and no retry.
			if (!tokenExpired) {
				throw fenbenixException
			}

			call.operation.name()
			if (updateTokenMutex.isLocked) {
				// Another request is already refreshing the tokens: wait until it is done
				call.operation.name()
				updateTokenMutex.withLock {
					call.operation.name()
				}
			} else {
				call.operation.name()
				// The refresher branch refreshes only when getTokens returns a pair. A null pair
				// throws LOGGED_OUT, and withLock releases the mutex in both cases.
				updateTokenMutex.withLock {
					val tokens = localUserHelper.getTokens()
					if (tokens != null) {
						try {
							withContext(NonCancellable) {
								refreshToken(tokens)
							}
						} catch (e: FenbenixException) {
							e.toString()
							// A failed refresh logs the user out with its first error, or with
							// FenbenixError.API_FAIL when that list is empty, before rethrowing.
							localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
							throw e
						}
					} else {
						call.operation.name()
						throw FenbenixException.LOGGED_OUT
					}
				}
				call.operation.name()
			}

			// Send the request again with the refreshed tokens
			call.operation.name()
			// The retry runs once on a copy of the call. It is not inside any catch, so its errors
			// reach the caller directly.
			val retryCall = call.copy()
			val retryResponse = try {
				retryCall.execute()
			} catch (e: ApolloException) {
				yield()
				RequestErrors.causeOf(LinkAch.Data::class.java, e)?.localizedMessage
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
			LinkAch.Data::class.qualifiedName
			retryResponse.data ?: throw FenbenixException.API_FAIL
		}

		// Converts linkAchPayment's bePayMethod with the saved tender type availability. A null at
		// any step throws API_FAIL.
		return data.linkAchPayment?.bePayMethod?.run {
			PayMethod.fromApi(this, localUserHelper.prefs.tenderTypesAvailability)
		}
			?: throw FenbenixException.API_FAIL
	}

    /**
     * Links a card from the given LinkCoFInput and returns the PayMethod built from linkCoF's
     * bePayMethod. It follows the shared wait, refresh and retry-once flow.
     */
    suspend fun linkCreditCard(cof: LinkCoFInput): PayMethod {
        val apollo = apolloClient.mutation(AddCreditCard(cof))
        val response: AddCreditCard.Data = try {
            if (updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                updateTokenMutex.withLock { }
            }
            // Only transport failures are caught here. They are mapped to FenbenixException and
            // handled by the outer catch together with the GraphQL errors thrown below.
            val result = try {
                apollo.execute()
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
            val errors = result.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            result.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            // A log-out error logs out and rethrows. Only an expired-token error with no log-out
            // error leads to the refresh.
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
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                // The refresher holds the mutex while reading and refreshing the tokens. A missing
                // pair throws LOGGED_OUT, and a refresh failure logs out and is rethrown.
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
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
            // Retry the request once with the refreshed tokens
            val retryResult = try {
                // The copy and its execution happen in one expression. This is the single retry,
                // and its failure goes straight to the caller.
                apollo.copy().execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(AddCreditCard.Data::class.java, retryError)
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val retryErrors = retryResult.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            retryResult.data ?: throw FenbenixException.API_FAIL
        }
        // A null linkCoF or bePayMethod, or a null conversion result, throws API_FAIL.
        return response.linkCoF?.bePayMethod?.let {
            PayMethod.fromApi(it, localUserHelper.prefs.tenderTypesAvailability)
        } ?: throw FenbenixException.API_FAIL
    }

    /**
     * Links a gift card by number and PIN, adding the last known location when one exists. The
     * first attempt runs in executeRequest and the recovery in handleException.
     */
    suspend fun linkGiftCard(cardNumber: String, pin: String): PayMethod {
        val location = LocationHelper.getLastKnownLocation()
        val request = apolloClient.mutation(
            AddGiftCard(
                input = LinkGiftCardInput(
                    cardNumber = cardNumber,
                    pin = pin,
                    location = Optional.presentIfNotNull(location?.toLatLng()?.toApi())
                )
            )
        )
        // executeRequest makes the first attempt. Any FenbenixException from it is handed to
        // handleException, which either returns data from one retry or throws.
        val data = try {
            executeRequest(request)
        } catch (ex: FenbenixException) {
            handleException(request, ex)
        }

        // The bePayMethod from linkGiftCard is converted with the saved tender type availability.
        // A null at any step throws API_FAIL.
        return data.linkGiftCard?.bePayMethod?.let {
            PayMethod.fromApi(it, localUserHelper.prefs.tenderTypesAvailability)
        } ?: throw FenbenixException.API_FAIL
    }

    /**
     * Runs the first gift card attempt after any running token refresh has finished. Transport
     * failures are mapped by mapNetworkException, and GraphQL errors or missing data by
     * checkResponse.
     */
    @Throws(FenbenixException::class)
    private suspend fun executeRequest(
        request: ApolloCall<AddGiftCard.Data>,
    ): AddGiftCard.Data {
        if (updateTokenMutex.isLocked) {
            // Wait for a token refresh in progress before sending the request
            updateTokenMutex.withLock { }
        }
        val response = try {
            request.execute()
        } catch (exception: ApolloException) {
            // yield() lets a cancellation surface before the failure is mapped to a
            // FenbenixException.
            yield()
            throw mapNetworkException(exception)
        }
        yield()
        return checkResponse(response)
    }

    /**
     * Decides what happens after a failed first attempt. It logs out and rethrows on any log-out
     * error, rethrows when no error is an expired token, and otherwise refreshes or waits for the
     * tokens, then executes a copy of apolloCall once.
     */
    @Throws(FenbenixException::class)
    private suspend fun handleException(
        apolloCall: ApolloCall<AddGiftCard.Data>,
        exception: FenbenixException,
    ): AddGiftCard.Data {
        var tokenExpired = false
        // forEach is inline, so the throw inside the lambda leaves handleException directly.
        exception.errors.forEach { error ->
            if (error.isLogOutError) {
                localUserHelper.logOut(error)
                throw exception
            }

            if (error.isAuthTokenExpiredError) {
                tokenExpired = true
            }
        }

        return if (tokenExpired) {
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it
                updateTokenMutex.withLock { }
            } else {
                // Only the coroutine that finds the mutex free refreshes the tokens. A null token
                // pair throws LOGGED_OUT, and withLock releases the lock on that path too.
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

            // The retry's failures are mapped in the same way as the first attempt, but they are
            // thrown to the caller with no further recovery.
            val retryCall = apolloCall.copy()
            val response = try {
                retryCall.execute()
            } catch (retryException: ApolloException) {
                yield()
                RequestErrors.causeOf(AddGiftCard.Data::class.java, retryException)
                throw mapNetworkException(retryException)
            }
            yield()
            checkResponse(response)
        } else {
            throw exception
        }
    }

    /**
     * Turns an ApolloException into one of three fixed exceptions: SSL_PINNING_ERROR for a network
     * failure caused by SSLPeerUnverifiedException, NETWORK_FAIL for other network failures, and
     * API_FAIL for the rest.
     */
    private fun mapNetworkException(exception: ApolloException): FenbenixException {
        return when (exception) {
            is ApolloNetworkException ->
                if (exception.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }

            else -> FenbenixException.API_FAIL
        }
    }

    /**
     * Adds a PayPal account link for the current user.
     *
     * @param deviceData Device data for the PayPal link
     * @param nonce Nonce from PayPal
     * @param payPalEmail Email address of the PayPal account
     *
     * @return the PayMethod created by this request.
     *
     * @throws FenbenixException if any error occurs.
     */
    suspend fun linkPayPal(
        deviceData: String,
        nonce: String,
        payPalEmail: String
    ): PayMethod {
        // Inputs are passed by position: device data, nonce, PayPal email, then the last known
        // location, which is absent when none is known.
        val call = apolloClient.mutation(
            LinkPayPal(
                LinkPayPalInput(
                    deviceData,
                    nonce,
                    payPalEmail,
                    Optional.presentIfNotNull(
                        LocationHelper.getLastKnownLocation()?.toLatLng()?.toApi()
                    )
                )
            )
        )
        val data = try {
            // Waits until a token refresh in progress has finished.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                // The explicit throws give the same mapping as elsewhere: an SSL peer-verification
                // cause gives SSL_PINNING_ERROR, other network failures give NETWORK_FAIL, and the
                // rest give API_FAIL.
                if (e is ApolloNetworkException) {
                    val apolloCause = e.cause
                    if (apolloCause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                }
                throw FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (fenbenixException: FenbenixException) {
            // Any log-out error logs out and rethrows. An expired-token error anywhere in the list
            // sets the flag for a refresh and retry.
            var refreshTokens = false
            for (error in fenbenixException.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    refreshTokens = true
                }
            }
            if (!refreshTokens) {
                throw fenbenixException
            }
            if (updateTokenMutex.isLocked) {
                // Another request is refreshing the tokens; wait for it.
                updateTokenMutex.withLock { }
            } else {
                // The refresher reads the tokens and refreshes them under NonCancellable while
                // holding the mutex. A failed refresh logs out with its first error, or
                // FenbenixError.API_FAIL, and is rethrown.
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (e: FenbenixException) {
                        localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw e
                    }
                }
            }
            // Retries the request with the refreshed tokens.
            val retryCall = call.copy()
            // Failures from the single retry are mapped and thrown straight to the caller.
            val response = try {
                retryCall.execute()
            } catch (e: ApolloException) {
                yield()
                if (e is ApolloNetworkException) {
                    val apolloCause = e.cause
                    if (apolloCause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                }
                throw FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }
        // A null linkPayPal, bePayMethod or conversion result throws API_FAIL.
        return data.linkPayPal?.bePayMethod
            ?.let { PayMethod.fromApi(it, localUserHelper.prefs.tenderTypesAvailability) }
            ?: throw FenbenixException.API_FAIL
    }

    /**
     * Links Venmo with device data, nonce, nickname and the optional last known location.
     * executeWithRetry handles the request and token recovery, and the result is read from
     * addVenmo's bePayMethod.
     */
    suspend fun linkVenmo(deviceData: String, nonce: String, nickname: String): PayMethod {
        val apolloClient = this.apolloClient
        val location = LocationHelper.getLastKnownLocation()
        // A null location gives an absent Optional, so the location field is left out of the
        // input.
        val loc = Optional.presentIfNotNull(location?.let { it.toLatLng().toApi() })
        val venmoInput = LinkVenmoInput(deviceData = deviceData, nonce = nonce, nickname = nickname, location = loc)
        val apolloCall = apolloClient.mutation(AddVenmo(venmoInput))
        val data = executeWithRetry(apolloCall)
        val payMethod = data.addVenmo?.bePayMethod
        // Both a null bePayMethod and a null conversion result end as API_FAIL.
        if (payMethod != null) {
            return PayMethod.fromApi(payMethod, localUserHelper.prefs.tenderTypesAvailability)
                ?: throw FenbenixException.API_FAIL
        }
        throw FenbenixException.API_FAIL
    }

    /**
     * A successful first attempt returns from inside the try. A FenbenixException instead goes to
     * handleLogout, and only a normal return from it leads to the single retry below.
     */
    private suspend fun executeWithRetry(
        apolloCall: ApolloCall<AddVenmo.Data>
    ): AddVenmo.Data {
        try {
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // wait until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val apolloResponse = try {
                apolloCall.execute()
            } catch (exception: ApolloException) {
                yield()
                throw exception.toFenbenixException()
            }
            yield()
            // Returning here skips the retry completely.
            return checkResponse(apolloResponse)
        } catch (standardException: FenbenixException) {
            // handleLogout either throws, for a log-out error, no expired-token error, missing
            // tokens or a refresh failure, or returns after the tokens have been refreshed or
            // another refresh has been awaited.
            handleLogout(standardException)
        }

        // the tokens were refreshed, so the request is sent once more
        val retryCall = apolloCall.copy()
        // This retry is outside the try, so its failures reach the caller without another refresh.
        val retryResponse = try {
            retryCall.execute()
        } catch (exception: ApolloException) {
            yield()
            RequestErrors.causeOf(AddVenmo.Data::class.java, exception)
            throw exception.toFenbenixException()
        }
        yield()
        return checkResponse(retryResponse)
    }

    /**
     * Maps an ApolloException to SSL_PINNING_ERROR when it is a network failure caused by
     * SSLPeerUnverifiedException, to NETWORK_FAIL for other network failures, and to API_FAIL for
     * everything else. executeWithRetry and executePayMethods call it.
     */
    private fun ApolloException.toFenbenixException(): FenbenixException = when (this) {
        is ApolloNetworkException -> when (cause) {
            is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
            else -> FenbenixException.NETWORK_FAIL
        }
        else -> FenbenixException.API_FAIL
    }

    /**
     * Shared by the gift card, Venmo and token-recovery helpers. A non-empty error list is parsed
     * and thrown even when data is present. A null or empty list with null data throws API_FAIL,
     * and otherwise the data is returned.
     */
    private fun <D : Operation.Data> checkResponse(apolloResponse: ApolloResponse<D>): D {
        apolloResponse.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
        }

        return apolloResponse.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Despite its name, this handles both outcomes. A log-out error logs out and rethrows, no
     * expired-token error means the exception is rethrown unchanged, and an expired token leads to
     * waiting for or performing a refresh before it returns normally.
     */
    private suspend fun handleLogout(standardException: FenbenixException) {
        var tokenExpired = false
        for (error in standardException.errors) {
            if (error.isLogOutError) {
                localUserHelper.logOut(error)
                throw standardException
            }
            if (error.isAuthTokenExpiredError) {
                tokenExpired = true
            }
        }

        if (!tokenExpired) {
            throw standardException
        }

        val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
        // Returning right after the wait tells executeWithRetry that fresh tokens should now be in
        // place and the retry can go ahead.
        if (updateTokenMutex.isLocked) {
            // another request is already refreshing the tokens; wait for it
            updateTokenMutex.withLock { }
            return
        }
        // withLock releases the mutex when LOGGED_OUT or a refresh failure is thrown. The failure
        // also logs the user out with its first error, or FenbenixError.API_FAIL.
        updateTokenMutex.withLock {
            val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
            try {
                withContext(NonCancellable) { refreshToken(tokens) }
            } catch (exception: FenbenixException) {
                localUserHelper.logOut(exception.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                throw exception
            }
        }
    }

    // Runs the gift card provisioning mutation, maps network and API errors,
    // refreshes the tokens once when they have expired and returns the resulting pay method.
    suspend fun provisionGiftCard(token: String): PayMethod {
        // Used for both attempts, the first with call and the retry with call.copy(), so the error
        // mapping is identical for each.
        suspend fun fetchData(apolloCall: ApolloCall<ProvisionGiftCard.Data>): ProvisionGiftCard.Data {
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation first, so a cancelled caller does not see a mapped
                // Fenbenix error.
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

        // The mutation sends only the token string.
        val call = apolloClient.mutation(ProvisionGiftCard(token))
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Wait until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            fetchData(call)
        } catch (e: FenbenixException) {
            // Any log-out error logs out and rethrows. Only an expired-token error leads to the
            // refresh and the single retry.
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

            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                // The refresher holds the mutex while it reads and refreshes the tokens.
                // LOGGED_OUT or a refresh failure ends the call, and a refresh failure logs the
                // user out first.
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
            // The retry is outside any catch, so its failure propagates directly.
            fetchData(call.copy())
        }

        // The pay method comes from redeemReward's bePayMethod. A null at any step leaves
        // payMethod null, which the next line turns into API_FAIL.
        val payMethod = data.redeemReward?.bePayMethod?.let { PayMethod.fromApi(it, localUserHelper.prefs.tenderTypesAvailability) }
        return payMethod ?: throw FenbenixException.API_FAIL
    }

    /**
     * Starts PLCC linking with the encrypted card data, an optional cid, the card type and an
     * optional log payload. It returns the startLinkPlcc object from the response and follows the
     * shared wait, refresh and retry-once flow.
     */
    suspend fun startLinkPlccP97(encryptedCardDara: String, cid : String? = null, type : PayMethodType, logPayload : String? = null) : StartLinkPlccP97.StartLinkPlcc {
        // Maps a transport failure to the matching API error
        fun ApolloException.toFenbenixException(): FenbenixException =
            if (this is ApolloNetworkException) {
                if (cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
            } else {
                FenbenixException.API_FAIL
            }

        // GraphQL errors win over data. A response with neither fails as API_FAIL.
        fun ApolloResponse<StartLinkPlccP97.Data>.dataOrThrow(): StartLinkPlccP97.Data {
            val responseErrors = errors
            if (!responseErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(responseErrors)
            }
            return data ?: throw FenbenixException.API_FAIL
        }

        // A null cid is left out as an absent Optional, while a null logPayload is sent as an
        // empty inAuthPayload instead of being omitted.
        val request = StartLinkPlccP97(
            input = StartLinkPlccInput(
                data = encryptedCardDara,
                cid = Optional.presentIfNotNull(cid),
                inAuthPayload = logPayload ?: "",
                paymentMethodType =  type.beType,
                location = Optional.presentIfNotNull(LocationHelper.getLastKnownLocation()?.toLatLng()?.toApi())
            )
        )
        val call = apolloClient.mutation(request)
        // Local alias for the class-level token mutex shared by all requests.
        val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Wait until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e : ApolloException) {
                yield()
                // Inside this method the call resolves to the local toFenbenixException extension,
                // because local declarations take precedence over the class member with the same
                // signature. Both map the same way.
                throw e.toFenbenixException()
            }
            yield()
            response.dataOrThrow()
        } catch (e : FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A log-out error logs out, clears the flag and stops the loop, so the check below
                // rethrows the original exception.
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
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                // The refresher branch runs getTokens and refreshToken while holding the mutex.
                // withLock releases it when LOGGED_OUT or a refresh failure is thrown.
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshError : FenbenixException) {
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // One retry on a copy of the call. Its failures go straight to the caller.
            val response = try {
                retryCall.execute()
            } catch (retryError : ApolloException) {
                yield()
                throw retryError.toFenbenixException()
            }
            yield()
            response.dataOrThrow()
        }
        // A null startLinkPlcc throws API_FAIL even after a successful attempt.
        return data.startLinkPlcc ?: throw FenbenixException.API_FAIL
    }

    /**
     * Reloads the pay methods and their configuration in one GetPayMethods request and hands both
     * to localUserHelper.updateCurrentUserPayMethods. It returns nothing and throws whatever
     * fetchPayMethodsData throws.
     */
    suspend fun updatePayMethods() {
        val data = fetchPayMethodsData()

        // The list is null when either userPaymentMethods level is null, and that null is passed
        // on as it is.
        val payMethods = data.userPaymentMethods?.userPaymentMethods
            ?.map { paymentMethodUi -> paymentMethodUi.bePayMethod }

        // fromApi is called on a possibly null configuration, so a missing configuration is
        // converted as well instead of failing.
        val config = data.configuration?.paymentMethods?.paymentMethodConfiguration.fromApi()

        localUserHelper.updateCurrentUserPayMethods(payMethods, config)
    }

    /**
     * Waits for any running refresh, then runs the first attempt. On a log-out error it logs out
     * and rethrows, and when no error is an expired token it rethrows unchanged. Otherwise
     * refreshAccessToken returns normally and a copy of the call is executed once outside the try.
     */
    @Throws(FenbenixException::class)
    private suspend fun fetchPayMethodsData(): GetPayMethods.Data {
        val apolloCall = apolloClient.query(GetPayMethods())
        try {
            if (updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                updateTokenMutex.withLock { }
            }
            // The first attempt returns directly on success, so the retry below runs only when the
            // catch falls through.
            return executePayMethods(apolloCall, isRetry = false)
        } catch (e: FenbenixException) {
            // Potentially logged out
            e.errors.firstOrNull { it.isLogOutError }?.let { logOutError ->
                localUserHelper.logOut(logOutError)
                throw e
            }
            // Potentially auth token expired
            if (e.errors.all { it.isAuthTokenExpiredError.not() }) throw e
            // Either refreshes the tokens or waits for another refresh. It throws on missing
            // tokens or a failed refresh, so falling through means the retry can go ahead.
            refreshAccessToken()
        }
        // Try once more to get pay methods with refreshed access token and then propogate error if fails
        return executePayMethods(apolloCall.copy(), isRetry = true)
    }

    /**
     * Executes one GetPayMethods attempt. Transport failures are mapped with toFenbenixException,
     * a non-empty GraphQL error list is parsed and thrown, and missing data gives API_FAIL.
     * isRetry only adds the RequestErrors call in the transport-failure branch; the thrown
     * exception is the same either way.
     */
    @Throws(FenbenixException::class)
    private suspend fun executePayMethods(
        apolloCall: ApolloCall<GetPayMethods.Data>,
        isRetry: Boolean
    ): GetPayMethods.Data {
        val response = try {
            apolloCall.execute()
        } catch (e: ApolloException) {
            yield()
            if (isRetry) {
                RequestErrors.causeOf(GetPayMethods.Data::class.java, e)
            }
            throw e.toFenbenixException()
        }
        yield()
        response.errors?.let {
            if (it.isNotEmpty()) throw FenbenixErrorParser.getFenbenixException(it)
        }
        return response.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Shared refresh step for fetchPayMethodsData. When the mutex is held it only waits and
     * returns. Otherwise it takes the lock itself, reads the tokens and runs refreshToken under
     * NonCancellable.
     */
    private suspend fun refreshAccessToken() {
        if (updateTokenMutex.isLocked) {
            // Another call is already refreshing the tokens, only wait for it
            updateTokenMutex.withLock { }
            return
        }
        // Locked explicitly so that the finally block below can release it on every exit.
        updateTokenMutex.lock()
        try {
            // A null token pair throws LOGGED_OUT without logging out. The finally block still
            // releases the mutex.
            val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
            try {
                withContext(NonCancellable) {
                    refreshToken(tokenPair = tokens)
                }
            } catch (e: FenbenixException) {
                // A refresh failure logs out with its first error, or FenbenixError.API_FAIL when
                // the list is empty, and is rethrown to fetchPayMethodsData.
                localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                throw e
            }
        } finally {
            // Releasing here lets every coroutine waiting on the mutex continue, whether the
            // refresh succeeded or failed.
            updateTokenMutex.unlock()
        }
    }


    // The older PLCC screens' continue step: ContinueLinkPlcc, an Apollo 2 operation, on the Apollo 2
    // client. It answers with the enrollment's correlation id.
    suspend fun continuePlccAccountEnrollment(
        correlationId: String,
        phone: String,
        plccDeliveryType: PaydiantPaymentEnrollmentPreferredDeliveryType
    ): String? = apollo2Client!!.mutate(
        ContinueLinkPlcc(ContinuePlccPaymentAccountEnrollmentInput(phone, correlationId, Input.optional(plccDeliveryType)))
    ).callApi().continuePlccPaymentAccountEnrollment

    // The older PayPal link's first step: StartLinkPaypal, an Apollo 2 operation, on the Apollo 2
    // client. It answers with the client token and the enrollment's correlation id.
    suspend fun startPaypalAccountEnrollment(): StartLinkPaypal.StartPaypalAccountEnrollment =
        apollo2Client!!.mutate(StartLinkPaypal(StartPaymentAccountEnrollmentInput(Input.optional(PaymentType.PAYPAL)))).callApi().startPaypalAccountEnrollment ?: throw FenbenixException.API_FAIL
}
