package com.fenbenix.chevron.viewModel.misc

import events.Event
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixException

// Provisions a gift card from a deep link value and links it; on failure the error handler may retry.
internal suspend fun DeepLinkViewModel.linkGiftCard(deepLinkValue: String) {
    try {
        val model = payMethodsApi.provisionGiftCard(deepLinkValue)
        // Linking happens before the type check, so a non-gift-card model is still linked; only
        // the navigation differs.
        payMethodLinker.linkPayMethod(model)
        if (model.isGiftCard()) {
            linkResultLiveData.postValue(Event(model))
            AnalyticsHelper.logEvent("GiftCardLinked", true)
        } else {
            deepLinkLiveData.postValue(Event(DeepLinkViewModel.DeepLinkType.HOME))
        }
    } catch (e: FenbenixException) {
        handleError(e) {
            // The retry reruns the whole flow, provisioning the deep link value again.
            launch {
                linkGiftCard(deepLinkValue)
            }
        }
    }
}
