/*
 * Turns each text change of the card number field into a ValueChanged action for CARD_NUMBER, with
 * false as the third argument.
 */
package com.fenbenix.chevron.feature.home.account.card.add

class CardNumberChanged(
    private val onAction: (AddCreditCardInteractions) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) =
        onAction(
            AddCreditCardInteractions.ValueChanged(
                AddCreditCardFieldEnum.CARD_NUMBER,
                value,
                false
            )
        )
}
