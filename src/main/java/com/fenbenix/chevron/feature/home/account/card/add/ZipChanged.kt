/*
 * Sends each ZIP text change as a ValueChanged action for ZIP with true as the third argument, the
 * same flag CardNumberCommitted uses.
 */
package com.fenbenix.chevron.feature.home.account.card.add

class ZipChanged(
    private val onAction: (AddCreditCardInteractions) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) =
        onAction(
            AddCreditCardInteractions.ValueChanged(
                AddCreditCardFieldEnum.ZIP,
                value,
                true
            )
        )
}
