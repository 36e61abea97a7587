package com.fenbenix.chevron.feature.home.account.card.add

/**
 * An action that represents a retry of registering a plcc card.
 *
 * Requires the ViewModel to perform the retry.
 */
class AddPlccCardRetryAction(private val model: AddCreditCardViewModel, private val backendUserId: String) :
    () -> Unit {
    /**
     * Sends the card again for the same user and allows the InAuth retry again.
     */
    override fun invoke() {
        model.launchRequest { model.addPlccCard(retryOnInAuthError = true, backendUserId) }
    }
}
