/*
 * Click handler that sends a ContactCustomerService action carrying the phone number fixed at
 * construction.
 */
package com.fenbenix.chevron.feature.home.account.card.add

class ContactServiceClick(
    private val onAction: (AddCreditCardInteractions) -> Unit,
    private val phoneNumber: String
) : () -> Unit {
    override fun invoke() =
        onAction(AddCreditCardInteractions.ContactCustomerService(phoneNumber))
}
