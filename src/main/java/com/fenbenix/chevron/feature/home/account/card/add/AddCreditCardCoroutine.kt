/*
 * Links a payment card by building a request from the form fields held in the view model's state
 * and sending it to the pay-methods API. The request carries the expiry, the card's first six and
 * last four digits, card data encrypted with a key read from preferences, an InAuth payload, and
 * optional device and location data. On success the method is stored locally, posted as an event
 * and tracked. On a FenbenixException it either retries once for InAuth errors or flags invalid
 * fields and passes the error on with a retry action.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.CreditCardType
import com.fenbenix.chevron.model.beType
import com.fenbenix.chevron.model.isPlcc
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.model.toPayMethodType
import com.fenbenix.chevron.type.LinkCoFInput
import com.fenbenix.chevron.utils.ChevronEncryptionUtils
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Links a credit card and updates the UI state based on the response.
 * @param allowInAuthRetry When true, an InAuth retry error triggers one more attempt with retries
 * disabled.
 */
internal suspend fun AddCreditCardViewModel.addCreditCardCoroutine(allowInAuthRetry: Boolean) {
    // Only FenbenixException is caught; any other failure propagates out of this coroutine.
    try {
        val encryptionCardData = localUserHelper.prefs.preferences.getString("PCI_ZONE_PUBLIC_KEY", "") ?: ""

        // expiration as MM/yy, reformatted to MMyyyy for the card data
        val cardExp = state.value.expirationDateField.value.substring(0, 2) + "/" +
                mutableState.value.expirationDateField.value.substring(2, 4)
        // Parsing is strict; unparseable input falls back to Date(0) instead of failing. Example:
        // field "0827" gives cardExp "08/27" and expDate "082027".
        val expDate = SimpleDateFormat("MM/yy", Locale.US).apply { isLenient = false }
                .let {
                    try {
                        it.parse(cardExp) ?: Date(0)
                    } catch (ignore: Exception) {
                        Date(0)
                    }
                }
                .let { SimpleDateFormat("MMyyyy", Locale.US).format(it) }

        val cardData = with (mutableState.value) {
            // AMEX cards send the CID field in place of the CVV field.
            ChevronEncryptionUtils.CardData(cardNumberField.value, if (flow.cardType == CreditCardType.AMEX) cidField.value else cvvField.value, expDate, zipField.value)
        }

        // For "4111111111111111", the bin is "411111" and the id is "1111".
        val cardBin = mutableState.value.cardNumberField.value.take(6)
        val cardId = mutableState.value.cardNumberField.value.takeLast(4)
        val encryptedCardData = ChevronEncryptionUtils.encryptCardP97(cardData, encryptionCardData)

        val cardType = mutableState.value.flow.cardType.toPayMethodType()

        // A null InAuth payload is sent as an empty string.
        val inArgumentPayload = inAuthHelper.getLogPayload(null) ?: ""

        val cardTypeString = cardType.beType

        // Device data is sent only when present.
        val tcmidOptional = Optional.presentIfNotNull(deviceDataHelper.collectJalvafenSessionId())

        // With no last known location, the request's location is left absent.
        val locationInput = LocationHelper.getLastKnownLocation()?.toLatLng()?.toApi()
        val rnInput = Optional.presentIfNotNull(locationInput)

        val request = LinkCoFInput(
            cardBin, cardId, cardExp,
            encryptedCardData,
            inArgumentPayload, cardTypeString,
            tcmidOptional,
            rnInput
        )

        // The link must succeed before anything is stored, posted or tracked.
        val payMethod = payMethodsApi.linkCreditCard(request)
        localUserHelper.addPaymentMethod(payMethod)
        mutableErrorEvents.postValue(Event(payMethod))
        trackPaymentMethodAdded(payMethod)
        localUserHelper.analyticsHelper.setSfmcTag("linked-open-loop", true)
    } catch (e: FenbenixException) {
        // This branch returns early, so no field flags are set and handleError is not called.
        if (e.isInAuthRetryError && allowInAuthRetry) {
            NonFatalLogger.logger?.invoke(e)
            trackError(e)
            // Reset InAuth on error 5060 before retrying.
            if (e.hasError(5060)) {
                inAuthHelper.updateSigFiles()
            }
            // Retry once more without further InAuth retries
            launchRequest {
                // Passing false means a second InAuth error goes through normal handling, so there
                // is at most one automatic retry.
                addCreditCardCoroutine(allowInAuthRetry = false)
            }
            return
        }

        // Generate State for Inline Validation if a 5082 (Bad Zip Code) occurs
        if (e.hasError(5082)) {
            mutableState.update { mutableState.value.copy(zipField = mutableState.value.zipField.copy(isValid = false, showHelp = true)) }
        }

        // Only Amex flows flag the CID field; other non-PLCC cards flag CVV, and PLCC cards get no
        // inline flag.
        if (e.hasError(5083)) {
            if (mutableState.value.flow is AddCreditCardFlow.Amex) {
                mutableState.update { mutableState.value.copy(cidField = mutableState.value.cidField.copy(isValid = false, showHelp = true)) }
            } else if (!mutableState.value.flow.cardType.isPlcc) {
                mutableState.update { mutableState.value.copy(cvvField = mutableState.value.cvvField.copy(isValid = false, showHelp = true)) }
            }
        }

        // The retry action relaunches this coroutine with InAuth retry allowed again.
        handleError(e, AddCreditCardRetryAction(this@addCreditCardCoroutine))
    }
}
