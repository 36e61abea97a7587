package com.fenbenix.chevron.feature.home.account.card.add

/**
 * An action that represents a retry of registering a plcc card.
 *
 * Requires the ViewModel to perform the retry.
 */
class AddPlccCardRetryAction(private val model: AddCreditCardViewModel, private val encryptedData: String) :
    () -> Unit {
    /**
     * Reuses the given encrypted data and allows the InAuth retry again.
     */
    override fun invoke() =
        model.launchInViewModelScope { model.addPlccCardCoroutine(allowInAuthRetry = true, encryptedData) }
}
