/*
 * Wraps the view model's network-error handling as a function object, so that a FenbenixException
 * is reported with the backend type and retried by calling addCreditCard again with the captured
 * fields.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import com.fenbenix.chevron.data.api.FenbenixException

class AddCreditCardNetworkErrorHandler(
    private val model: AddCreditCardViewModel,
    private val cardNumber: String?,
    private val cvv: String?,
    private val expDate: String?,
    private val zip: String?
) : (FenbenixException) -> Unit {
    override fun invoke(exception: FenbenixException) {
        model.handleNetworkError(exception, model.beType.rawValue) { model.addCreditCard(cardNumber, cvv, expDate, zip) }
    }
}
