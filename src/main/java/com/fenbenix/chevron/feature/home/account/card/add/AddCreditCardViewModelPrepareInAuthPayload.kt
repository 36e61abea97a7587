package com.fenbenix.chevron.feature.home.account.card.add

/**
 * Prepares the InAuth log payload (registration and root check) before the card is sent.
 */
internal suspend fun AddCreditCardViewModel.prepareInAuthPayload() {
    inAuthHelper.prepareLogPayload()
}
