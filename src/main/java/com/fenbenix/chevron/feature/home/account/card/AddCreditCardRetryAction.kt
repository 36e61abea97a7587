/*
 * Callable retry handler given to handleError. Invoking it launches a new card-link attempt with
 * the same inputs and in-auth retry allowed again.
 */
package com.fenbenix.chevron.feature.home.account.card

internal class AddCreditCardRetryAction(
    private val viewModel: AddCreditCardViewModel,
    private val cardNumber: String,
    private val cvv: String,
    private val expiry: String?,
    private val postalCode: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchRequest { AddCreditCardCoroutine(viewModel, cardNumber, expiry, cvv, postalCode, allowInAuthRetry = true).invoke() }
    }
}
