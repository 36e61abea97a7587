/*
 * Callable action that holds the card fields, including a non-null expiry and postal code, and
 * hands them to the view model's addPlccCard when invoked.
 */
package com.fenbenix.chevron.feature.home.account.card

internal class AddPlccCardAction(
    private val viewModel: AddCreditCardViewModel,
    private val cardNumber: String,
    private val cvv: String,
    private val expiry: String,
    private val postalCode: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.addPlccCard(cardNumber, cvv, expiry, postalCode)
    }
}
