/*
 * Matches CardNumberChanged except that it passes true as the third ValueChanged argument for
 * CARD_NUMBER.
 */
package com.fenbenix.chevron.feature.home.account.card.add

class CardNumberCommitted(
    private val onAction: (AddCreditCardInteractions) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) =
        onAction(
            AddCreditCardInteractions.ValueChanged(
                AddCreditCardFieldEnum.CARD_NUMBER,
                value,
                true
            )
        )
}
