package com.fenbenix.chevron.feature.home.account.card.add

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.toPayMethodType
import com.fenbenix.chevron.utils.ChevronEncryptionUtils
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger

/**
 * Retries at most once. The retry passes false, so a second InAuth error goes to the error
 * handler.
 */
internal suspend fun AddCreditCardViewModel.addPlccCard(
    retryOnInAuthError: Boolean,
    backendUserId: String
) {
    try {
        val state = mutableState.value
        val cardData = ChevronEncryptionUtils.CardData(
            state.numberField.value,
            state.cvvField.value,
            null,
            null
        )
        val publicKey = localUserHelper.storage.prefs.getString(
            "PCI_ZONE_PUBLIC_KEY",
            ""
        ) ?: ""
        val cardEncrypted = ChevronEncryptionUtils.encryptCardData(cardData, publicKey)
        val cid = state.cidField.value
        val serviceType = state.flow.cardType.toPayMethodType()
        val transactionId = inAuthHelper.fetchTransactionId(null) ?: ""

        val plccApi = payMethodsApi.startLinkPlccP97(
            cardEncrypted = cardEncrypted,
            cid = cid,
            serviceType = serviceType,
            inAuthTransactionId = transactionId
        )
        val phone = plccApi.phones.firstOrNull()
        // A response with no usable first phone or no reference number is treated as a failed
        // call, not a success.
        if (phone.isNullOrBlank() || plccApi.referenceNumber.isEmpty()) {
            throw FenbenixException.API_FAIL
        }
        // Busy is cleared before the result is posted.
        isBusy.value = false
        mutableSubmitResult.postValue(
            Event(
                PlccData(
                    serviceType = mutableState.value.flow.cardType.toPayMethodType(),
                    lastFour = mutableState.value.numberField.value.takeLast(4),
                    referenceNumber = plccApi.referenceNumber,
                    phones = plccApi.phones.filter { it.isNotBlank() }
                )
            )
        )
    } catch (e: FenbenixException) {
        if (e.hasInAuthRetryError() && retryOnInAuthError) {
            NonFatalLogger.logger?.invoke(e)
            trackError(e)
            // Error 5060 also resets InAuth before the single retry.
            if (e.hasError(5060)) {
                inAuthHelper.resetInAuth()
            }
            // Retry once, with retrying disabled
            launchInViewModelScope {
                addPlccCard(retryOnInAuthError = false, backendUserId)
            }
        } else {
            handleFenbenixError(e, addPlccCardErrorHandler(backendUserId))
        }
    }
}
