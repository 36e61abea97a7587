package com.fenbenix.chevron.feature.home.account.card.add

/**
 * This only runs the InAuth root check and builds no payload here.
 */
internal suspend fun AddCreditCardViewModel.prepareInAuthPayload() {
    inAuthHelper.checkRoot(null)
}
