package com.fenbenix.chevron.feature.gift

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.Event

internal suspend fun AddGiftCardViewModel.proceed(
    giftCardNumber: String,
    giftCardPin: String
) {
    try {
        // The card is saved locally before the linked event is posted, and only after linking
        // succeeds.
        payMethodsApi.linkGiftCard(giftCardNumber, giftCardPin)
            .also {
                // Save payment method
                localUserHelper.addPaymentMethod(it)

                // Trigger event
                _linkedEvent.postValue(Event(it))

                // Trigger extended functionality
                onGiftCardLinked(it)

                localUserHelper.analyticsHelper.setSfmcTag("GiftCardLinked", true)
            }
    } catch (e: FenbenixException) {
        // Only FenbenixException is handled here; other exceptions propagate to the caller.
        handleError(e) { showError(null) }
    }
}
