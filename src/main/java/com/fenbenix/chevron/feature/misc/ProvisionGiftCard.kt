/*
 * Provisions a payment method from the link and saves it locally; gift cards are then posted and
 * tagged, other methods send the user home.
 */
package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.Event

internal suspend fun DeepLinkViewModel.provisionGiftCard(link: String) {
    try {
        val data = payMethodsApi.provisionGiftCard(link)
        localUserHelper.addPaymentMethod(data)
        if (data.isGiftCard) {
            tertiaryActions.postValue(Event(data))
            localUserHelper.analyticsHelper.setSfmcTag("GiftCardLinked", true)
        } else {
            deepLinkActions.postValue(Event(DeepLinkAction(DeepLinkViewModel.DeepLink.HomeDeepLink, null)))
        }
    } catch (error: FenbenixException) {
        // The retry relaunches provisioning for the same link.
        handleError(error) { retryProvisionGiftCard(link) }
    }
}
