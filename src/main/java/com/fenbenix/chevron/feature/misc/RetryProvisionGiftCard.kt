/*
 * Restarts gift card provisioning for the link inside launchRequest.
 */
package com.fenbenix.chevron.feature.misc

internal fun DeepLinkViewModel.retryProvisionGiftCard(link: String) {
    launchRequest { provisionGiftCard(link) }
}
