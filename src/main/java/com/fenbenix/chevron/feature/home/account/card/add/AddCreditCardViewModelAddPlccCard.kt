/*
 * Encrypts the entered card number and CVV with the stored public key and starts PLCC linking. If
 * the response has a usable phone and a reference number, it posts a PlccData event. On a
 * FenbenixException that is an InAuth retry error while retrying is allowed, it logs the error,
 * refreshes the sig files for error 5060, and relaunches itself once with retrying off. Every
 * other FenbenixException goes to handleError with a retry action.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.toPayMethodType
import com.fenbenix.chevron.utils.ChevronEncryptionUtils
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger

internal suspend fun AddCreditCardViewModel.addPlccCard(
    retryOnInAuthError: Boolean,
    backendUserId: String
) {
    try {
        val state = mutableState.value
        val cardData = ChevronEncryptionUtils.CardData(
            state.cardNumberField.value,
            state.cvvField.value,
            null,
            null
        )
        val publicKey = localUserHelper.prefs.preferences.getString(
            "PCI_ZONE_PUBLIC_KEY",
            ""
        ) ?: ""
        val cardEncrypted = ChevronEncryptionUtils.encryptCardP97(cardData, publicKey)
        val cid = state.cidField.value
        val serviceType = state.flow.cardType.toPayMethodType()
        val transactionId = inAuthHelper.getLogPayload(null) ?: ""

        val plccApi = payMethodsApi.startLinkPlccP97(
            encryptedCardDara = cardEncrypted,
            cid = cid,
            type = serviceType,
            logPayload = transactionId
        )
        // Only String entries are kept, and only the first of them is checked below.
        val phones = plccApi.phones.filterIsInstance<String>()
        val phone = phones.firstOrNull()
        // Throwing here lands in the catch below. API_FAIL then reaches handleError unless it
        // counts as an InAuth retry error.
        if (phone.isNullOrBlank() || plccApi.referenceNumber.isEmpty()) {
            throw FenbenixException.API_FAIL
        }
        // The busy flag is cleared here only on success. On failure it is left to the error and
        // retry paths.
        isBusy.value = false
        // The card type and last four digits are read again from the current state. phoneNumbers
        // keeps every non-blank entry, so ["5551", " "] passes the check and posts ["5551"].
        mutableSubmitResult.postValue(
            Event(
                PlccData(
                    cardType = mutableState.value.flow.cardType.toPayMethodType(),
                    last4Digits = mutableState.value.cardNumberField.value.takeLast(4),
                    correlationId = plccApi.referenceNumber,
                    phoneNumbers = phones.filter { it.isNotBlank() }
                )
            )
        )
    } catch (e: FenbenixException) {
        if (e.isInAuthRetryError && retryOnInAuthError) {
            NonFatalLogger.logger?.invoke(e)
            trackError(e)
            if (e.hasError(5060)) {
                inAuthHelper.updateSigFiles()
            }
            // Retry once, with retrying disabled
            launchRequest {
                // Passing false means the relaunched call goes to handleError instead of retrying
                // again, so there is at most one retry.
                addPlccCard(retryOnInAuthError = false, backendUserId)
            }
        } else {
            handleError(e, AddPlccCardRetryAction(this, backendUserId))
        }
    }
}
