package com.fenbenix.chevron.feature.home.account.card.add

/**
 * An action that represents a retry of registering a credit card.
 *
 * Requires the ViewModel to perform the retry.
 */
class AddCreditCardRetryAction(private val model: AddCreditCardViewModel) : () -> Unit {
    override fun invoke() {
        // Each user retry allows the one automatic InAuth retry again.
        model.launchRequest { model.addCreditCardCoroutine(allowInAuthRetry = true) }
    }
}
