/*
 * Finds the reward offer whose id equals the link and posts it, falling back to the home deep
 * link.
 */
package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.Event

internal suspend fun DeepLinkViewModel.findRewardOffer(
    link: String
) {
    try {
        // With duplicate ids, only the first offer is posted.
        rewardsApi.getRewardOffers(false).firstOrNull { it.id == link }
            ?.let { resultLinks.postValue(Event(it)) }
            ?: deepLinkActions.postValue(Event(DeepLinkAction(DeepLinkViewModel.DeepLink.HomeDeepLink, null)))
    } catch (error: FenbenixException) {
        // Retry looks up the offer again
        handleError(error) { launchRequest { findRewardOffer(link) } }
    }
}
