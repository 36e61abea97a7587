/*
 * Sends pump-payment GraphQL calls through Apollo and turns each response into an app model or a
 * FenbenixException. The calls cancel and start a transaction, read its state, and fetch receipt
 * details and summaries. Every public method runs the same sequence: wait for any token refresh
 * holding the shared updateTokenMutex, execute the call, map transport failures and GraphQL errors
 * to FenbenixException, and require non-null data. If the first attempt fails with an
 * expired-token error, the method refreshes tokens under that mutex, or waits for whoever is
 * refreshing, and then retries a copy of the call once. startTransaction reaches this sequence
 * through the private generic execute; the other methods inline it.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.CancelTransaction
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.ReceiptDetails
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.ReceiptSummaries
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.type.ReceiptSummariesInput
import java.util.Date
import com.apollographql.apollo3.api.Operation
import com.fenbenix.chevron.StartPayTransaction
import com.fenbenix.chevron.model.AppType
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.TransactionInfo
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.StartPayInput
import com.fenbenix.chevron.type.XPayDataInput
import com.fenbenix.chevron.utils.braintree.PayPalCMID
import com.fenbenix.core.utils.GPayData
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.chevron.CheckTransactionStatus

/**
 * Keeps no state of its own. The mutex is reached through BaseFenbenixApi rather than through this
 * instance, so it is shared by every API object and coordinates token refreshes across all of
 * them, not only within PumpApi.
 */
class PumpApi(apolloClient: ApolloClient, localUserHelper: LocalUserHelper) :
    BaseFenbenixApi(apolloClient, localUserHelper) {


    /**
     * Succeeds when the cancel mutation returns non-null data; the payload itself is discarded.
     * executeChecked holds the single-attempt checks so that the first call and the retry apply
     * the same rules.
     */
    suspend fun cancelTransaction(transactionId: String) {
        suspend fun executeChecked(call: ApolloCall<CancelTransaction.Data>) {
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation here, so a cancelled caller gets
                // CancellationException rather than a mapped FenbenixException.
                yield()
                // An ApolloNetworkException caused by SSLPeerUnverifiedException maps to
                // SSL_PINNING_ERROR. Any other network failure maps to NETWORK_FAIL, and every
                // other ApolloException, such as a parse failure, maps to API_FAIL.
                when (e) {
                    is ApolloNetworkException -> {
                        throw when(e.cause) {
                            is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                            else -> FenbenixException.NETWORK_FAIL
                        }
                    }
                    else -> {
                        throw FenbenixException.API_FAIL
                    }
                }
            }
            // A second cancellation checkpoint: if the caller was cancelled while the response was
            // arriving, the response is dropped here instead of being inspected.
            yield()

            // Errors are checked before data, so a response with partial data plus errors still
            // fails. On the first attempt, the parsed FenbenixException is what the outer catch
            // scans for logout and expired-token flags.
            response.errors?.takeIf {
                it.isNotEmpty()
            }?.run {
                throw FenbenixErrorParser.getFenbenixException(this)
            }

            // Null data with no errors still counts as a failure; the value is only checked and is
            // not returned.
            response.data?: throw FenbenixException.API_FAIL
        }

        // Built once so that the retry can run call.copy(), a new call for the same mutation,
        // instead of re-executing this one.
        val call = apolloClient
            .mutation(CancelTransaction(transactionId))

        try {
            // Wait for a token refresh that is already running to finish
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Taking and releasing the lock right away suspends this coroutine until the
                // refresher unlocks. If the mutex is free, the request goes out without touching
                // it.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            executeChecked(call)
            // Returning here means the retry after the try/catch is reached only through a catch
            // path that refreshed, or waited for a refresh, without throwing.
            return
        } catch (e: FenbenixException) {
            // Every FenbenixException from the first attempt is scanned here, including the mapped
            // transport failures. A logout error anywhere in the list logs the user out and
            // rethrows. Otherwise a refresh needs at least one expired-token error: errors
            // [expired, other] lead to a refresh, while [other] alone is rethrown unchanged.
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

            // If another coroutine holds the lock, this one only waits for that refresh and then
            // retries. Otherwise it takes the lock itself, so later requests stop at the pre-call
            // checks until it finishes.
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // With no stored tokens there is nothing to refresh, so LOGGED_OUT is thrown
                    // from inside the lock; withLock releases the lock as the exception leaves.
                    val tokensPair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable keeps the refresh running even if this caller is
                        // cancelled, so cancelling one request cannot cut short a refresh that
                        // other coroutines are waiting on.
                        withContext(NonCancellable) {
                            refreshToken(tokensPair)
                        }
                    } catch (refreshError: FenbenixException) {
                        // A failed refresh logs out with its first error, or with
                        // FenbenixError.API_FAIL when its list is empty, and rethrows; no retry
                        // follows.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
        }

        // Retry once with the refreshed tokens
        executeChecked(call.copy())
    }

    /**
     * Either id may be null. presentIfNotNull turns a null into Optional.Absent, so that field is
     * left out of the query instead of being sent as null. Nothing here rejects passing both ids
     * as null.
     */
    suspend fun requestReceipt(transactionId: String?, activityId: String?): Receipt {
        val query = ReceiptDetails(
            activityId = Optional.presentIfNotNull(activityId),
            transactionId = Optional.presentIfNotNull(transactionId)
        )

        val call = apolloClient.query(query)

        // The try expression yields the first attempt's data; when that attempt fails with an
        // expired token, the catch yields the data from the retry. Either way, data is non-null
        // when execution continues past this block.
        val data = try {
            // Wait for a running token refresh to finish before sending the request
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (exception: ApolloException) {
                yield()
                // The same mapping as the other calls: a certificate failure under a network error
                // becomes SSL_PINNING_ERROR, any other network error NETWORK_FAIL, and anything
                // else API_FAIL.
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
            // isNullOrEmpty treats both a missing error list and an empty one as no errors.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (exception: FenbenixException) {
            // A logout error anywhere in the list ends the scan with logOut and a rethrow, even
            // after an expired-token error has already been seen.
            var isTokenExpired = false
            for (error in exception.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw exception
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw exception
            }

            // This check and the withLock that follows are separate steps, so a coroutine that
            // finds the mutex free then competes for the lock.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // Missing tokens end the request as LOGGED_OUT; no refresh is attempted.
                    val tokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshException: FenbenixException) {
                        // The user is logged out with the refresh's own first error, falling back
                        // to API_FAIL, before the refresh exception reaches the caller.
                        localUserHelper.logOut(
                            refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshException
                    }
                }
            }

            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            // The retry repeats the first attempt's checks but sits outside the try, so a second
            // expired-token error reaches the caller instead of starting another refresh.
            val response = try {
                retryCall.execute()
            } catch (apolloException: ApolloException) {
                yield()
                RequestErrors.causeOf(ReceiptDetails.Data::class.java, apolloException)
                    ?.localizedMessage
                throw if (apolloException is ApolloNetworkException) {
                    if (apolloException.cause is SSLPeerUnverifiedException) {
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

        // A missing getReceiptDetails field counts as API_FAIL. Receipt is built from the
        // receiptDetails fragment of that field.
        val details = data.getReceiptDetails ?: throw FenbenixException.API_FAIL
        return Receipt(details.receiptDetails)
    }

    /**
     * Every filter is optional, and each null becomes Absent. For example, from=null, to=null,
     * limit=20, offset=40 sends only limit and offset.
     */
    suspend fun requestReceiptSummaries(from: Date?, to: Date?, limit: Int?, offset: Int?): List<ReceiptSummary> {
        val query = ReceiptSummaries(
            ReceiptSummariesInput(
                Optional.presentIfNotNull(from),
                Optional.presentIfNotNull(to),
                Optional.presentIfNotNull(limit),
                Optional.presentIfNotNull(offset)
            )
        )
        val call = apolloClient.query(query)

        val data = try {
            // Both branches run the same single-attempt steps. The first branch waits for a
            // running refresh before executing; the second executes at once.
            if (updateTokenMutex.isLocked) {
                // Another request is refreshing the token: wait for it before executing
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
                val response = try {
                    call.execute()
                } catch (e: ApolloException) {
                    yield()
                    ReceiptSummaries.Data::class.qualifiedName
                    e.toString()
                    e.localizedMessage
                    e.cause.toString()
                    e.cause?.localizedMessage
                    // A certificate failure wrapped in a network error becomes SSL_PINNING_ERROR,
                    // other network errors NETWORK_FAIL, and any other Apollo failure API_FAIL.
                    throw if (e is ApolloNetworkException) {
                        if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                        else FenbenixException.NETWORK_FAIL
                    } else {
                        FenbenixException.API_FAIL
                    }
                }
                yield()
                val errors = response.errors
                // GraphQL errors thrown here are still inside the outer try, so an expired-token
                // error from this first attempt leads to the refresh path below.
                if (!errors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
                val responseData = response.data ?: run {
                    ReceiptSummaries.Data::class.qualifiedName
                    throw FenbenixException.API_FAIL
                }
                ReceiptSummaries.Data::class.qualifiedName
                responseData
            } else {
                val response = try {
                    call.execute()
                } catch (e: ApolloException) {
                    yield()
                    ReceiptSummaries.Data::class.qualifiedName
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
                    ReceiptSummaries.Data::class.qualifiedName
                    throw FenbenixException.API_FAIL
                }
                ReceiptSummaries.Data::class.qualifiedName
                responseData
            }
        } catch (e: FenbenixException) {
            var tokenExpired = false
            // The loop keeps scanning after an expired-token error, so a logout error later in the
            // list still wins and logs the user out.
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

            // Refresh the token once (or wait for a running refresh), then retry the call
            call.operation.name()
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                updateTokenMutex.withLock {
                    // let runs the refresh only when tokens exist and ends with Unit, so refreshed
                    // is non-null exactly when a refresh completed. A null value means there were
                    // no stored tokens.
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            withContext(NonCancellable) {
                                refreshToken(tokens)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // The LOGGED_OUT throw happens inside withLock, which releases the mutex as
                    // the exception propagates.
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }
            call.operation.name()

            // The one retry. Its errors are thrown straight to the caller, with no second scan for
            // expired tokens.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ReceiptSummaries.Data::class.qualifiedName
                retryError.toString()
                retryError.localizedMessage
                retryError.cause.toString()
                retryError.cause?.localizedMessage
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
            val responseData = response.data ?: run {
                ReceiptSummaries.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            ReceiptSummaries.Data::class.qualifiedName
            responseData
        }

        // A null getReceiptSummaries or a null receipts list gives an empty list rather than an
        // error. Each entry is built from its receiptSummary fragment, keeping the server's order.
        return data.getReceiptSummaries?.receipts.orEmpty().map { receipt -> ReceiptSummary(receipt.receiptSummary) }
    }

    /**
     * Builds the StartPay input from the checkout data and runs it through execute, so it shares
     * the wait, refresh and single-retry behaviour of the other calls.
     */
    suspend fun startTransaction(
        data: TransactionData,
        payMethod: PayMethod,
        logPayload: String?,
        payPalCMID: PayPalCMID,
        jalvafenSessionId: String,
    ): TransactionInfo {
        val checkinLocationId = data.store.checkinLocationId
        // The pump number is always sent.
        val pump = Optional.present(data.pumpNumber)
        // With no car wash selected this is an empty string, and it is still sent below as
        // Present("") rather than left out.
        val carWash = data.carWash?.value.orEmpty()
        // A blank guid, such as "" or "  ", leaves paymentMethodId absent; any other guid is sent
        // unchanged.
        val paymentInfoId = Optional.presentIfNotNull(
            if (payMethod.guid.isBlank()) null else payMethod.guid
        )

        // Built only when gPayData exists. The token, description and billing postal code come
        // from its payment method data, and countryCode is always wrapped as Present.
        val xPayDataInput = data.gPayData?.let { xPay: GPayData ->
            XPayDataInput(
                payData = xPay.paymentMethodData.tokenizationData.token,
                displayName = xPay.paymentMethodData.description,
                zipCode = xPay.paymentMethodData.info.billingAddress.postalCode,
                countryCode = Optional.Present(xPay.paymentMethodData.info.billingAddress.countryCode)
            )
        }

        // Prefers the location in the transaction data and falls back to the last known location.
        // If both are null, location is omitted from the input.
        val userLocation = data.userLocation ?: LocationHelper.getLastKnownLocation()?.toLatLng()

        // Fields wrapped with Optional.present are always sent, even when false or empty;
        // presentIfNotNull fields are dropped when null. wasCarDeviceUsed is true only for
        // AppType.CAR.
        val input = StartPayInput(
            deviceData = Optional.present(payPalCMID.deviceData),
            locationExternalId = checkinLocationId,
            pumpNumber = pump,
            pinCode = Optional.presentIfNotNull(data.pin),
            paymentMethodId = paymentInfoId,
            setDefaultPaymentMethod = Optional.present(data.setDefaultPaymentMethod),
            inAuthPayload = Optional.presentIfNotNull(logPayload),
            location = Optional.presentIfNotNull(userLocation?.toApi()),
            xPayContainer = Optional.presentIfNotNull(xPayDataInput),
            sessionId = jalvafenSessionId,
            carWashProductCode = Optional.present(carWash),
            payOrigin = Optional.present(data.payOrigin.toApi()),
            wasCarDeviceUsed = Optional.present(data.appType == AppType.CAR),
        )

        val call = apolloClient.mutation(StartPayTransaction(input))
        val result = execute(call)

        // A null startPay counts as API_FAIL, even though the mutation itself returned without
        // errors.
        val txInfo = result.startPay ?: throw FenbenixException.API_FAIL

        return TransactionInfo(
            transactionId = txInfo.transactionId,
            transactionStatus = txInfo.transactionStatus,
            stac = txInfo.stac
        )
    }

    /**
     * Handles any query or mutation. On success the first attempt returns directly from the try,
     * so the code after the try/catch runs only when a refresh, or a wait for one, finished
     * without throwing.
     */
    private suspend fun <D : Operation.Data> execute(call: ApolloCall<D>): D {
        try {
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { } // Giving updateTokens a chance to finish
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            return response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var unauthorized = false
            // Here a logout error sets the flag to false and breaks out of the loop instead of
            // throwing inside it. The check that follows then rethrows e, so [expired, logout]
            // still ends in logout rather than a refresh.
            for (it in e.errors) {
                when {
                    it.isLogOutError -> {
                        localUserHelper.logOut(it)
                        unauthorized = false
                        break
                    }

                    it.isAuthTokenExpiredError -> {
                        unauthorized = true
                    }
                }
            }
            if (!unauthorized) throw e
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it
                updateTokenMutex.withLock { }
            } else {
                // withLock returns the value of let, so when getTokens() gives null the elvis
                // throws LOGGED_OUT after the lock has been released.
                updateTokenMutex.withLock {
                    localUserHelper.getTokens()?.let {
                        try {
                            withContext(NonCancellable) {
                                refreshToken(it)
                            }
                        } catch (e: FenbenixException) {
                            // A failed refresh logs out with its first error, or API_FAIL when it
                            // has none, and rethrows; the retry below is skipped.
                            localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw e
                        }
                    }
                } ?: throw FenbenixException.LOGGED_OUT
            }
        }

        // Retries once with the refreshed tokens
        val response = try {
            // The retry uses a fresh copy of the call and sits outside the catch, so any failure
            // here, including another expired token, goes straight to the caller.
            call.copy().execute()
        } catch (e: ApolloException) {
            yield()
            throw when (e) {
                is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                else -> FenbenixException.API_FAIL
            }
        }
        yield()
        val errors = response.errors
        if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
        return response.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Returns the current transaction state using the same wait, refresh-once and retry-once
     * sequence as the receipt calls.
     */
    suspend fun transactionStatus(transactionId: String): CheckTransactionStatus.TransactionState {
        val call = apolloClient.query(CheckTransactionStatus(transactionId))
        val data = try {
            // Wait for a token refresh in progress before sending the request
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

            // If the mutex is locked, this request only waits for the other refresh to finish.
            // Otherwise it refreshes itself while holding the lock, so concurrent requests queue
            // behind it.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // No stored tokens means no refresh is possible, so the request ends as
                    // LOGGED_OUT.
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

            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // Only one retry is made: its errors are parsed and thrown without the token-expiry
            // scan.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(CheckTransactionStatus.Data::class.java, retryError)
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

        // A null transactionState is treated as API_FAIL, so callers always receive a state or an
        // exception.
        val state = data.transactionState ?: throw FenbenixException.API_FAIL

        return state
    }
}
