package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.StartPayTransaction
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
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
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PumpApi : BaseFenbenixApi() {

    suspend fun startTransaction(
        data: TransactionData,
        payMethod: PayMethod,
        logPayload: String?,
        payPalCMID: PayPalCMID,
        jalvafenSessionId: String,
    ): TransactionInfo {
        val checkinLocationId = data.store.checkinLocationId
        val pump = Optional.present(data.pumpNumber)
        val carWash = data.carWash?.value.orEmpty()
        // A blank guid is sent as absent, not as an empty id.
        val paymentInfoId = Optional.presentIfNotNull(
            if (payMethod.guid.isBlank()) null else payMethod.guid
        )

        val xPayDataInput = data.gPayData?.let { xPay: GPayData ->
            XPayDataInput(
                payData = xPay.paymentMethodData.tokenizationData.token,
                displayName = xPay.paymentMethodData.description,
                zipCode = xPay.paymentMethodData.info.billingAddress.postalCode,
                countryCode = Optional.present(xPay.paymentMethodData.info.billingAddress.countryCode)
            )
        }

        // Falls back to the last known location. If both are null, the field is left absent.
        val userLocation = data.userLocation ?: LocationHelper.getLastKnownLocation()?.toLatLng()

        val input = StartPayInput(
            paypalClientMetadataId = Optional.present(payPalCMID.deviceData),
            checkinLocationId = checkinLocationId,
            pumpNumber = pump,
            pin = Optional.presentIfNotNull(data.pin),
            paymentInfoId = paymentInfoId,
            updateDefaultPayData = Optional.present(data.setDefaultPaymentMethod),
            logPayload = Optional.presentIfNotNull(logPayload),
            userLocation = Optional.presentIfNotNull(userLocation?.toApi()),
            gpayData = Optional.presentIfNotNull(xPayDataInput),
            sessionToken = jalvafenSessionId,
            carWashType = Optional.present(carWash),
            payOrigin = Optional.present(data.payOrigin.toApi()),
            carwashPrePay = Optional.present(data.appType == AppType.CAR),
        )

        val call = apolloClient.mutation(StartPayTransaction(input))
        val result = execute(call)

        // A response without startPay counts as an API failure.
        val txInfo = result.startPay ?: throw FenbenixException.API_FAIL

        return TransactionInfo(
            transactionId = txInfo.transactionId,
            transactionStatus = txInfo.transactionStatus,
            stac = txInfo.stac
        )
    }

    private suspend fun <D : Operation.Data> execute(call: ApolloCall<D>): D {
        try {
            // Taking and at once releasing the lock makes this request wait for a running refresh,
            // so it goes out with the new tokens.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { } // Giving updateTokens a chance to finish
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled, so a cancelled caller gets
                // cancellation rather than a mapped network error.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            // Any GraphQL error is thrown even when partial data came back.
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            return response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var unauthorized = false
            // Scans every error, but a log-out error wins: it is handled at once and ends the scan
            // without a refresh, even if an expired-token error came first.
            for (it in e.errors) {
                when {
                    it.isLogOutError() -> {
                        localUserHelper.handleError(it)
                        unauthorized = false
                        break
                    }

                    it.isAuthTokenExpiredError() -> {
                        unauthorized = true
                    }
                }
            }
            if (!unauthorized) throw e
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    localUserHelper.getTokens()?.let {
                        try {
                            // NonCancellable lets the token refresh finish even if this caller is
                            // cancelled, so requests waiting on the mutex never see a half-done
                            // refresh.
                            withContext(NonCancellable) {
                                refreshTokens(it)
                            }
                        } catch (e: FenbenixException) {
                            localUserHelper.handleError(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw e
                        }
                    }
                } ?: throw FenbenixException.LOGGED_OUT
            }
        }

        // Retries once with the refreshed tokens
        val response = try {
            // A fresh copy of the call is sent once. If this retry fails, its error is thrown as
            // is, so a second expiry never starts another refresh.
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
}
