package com.fenbenix.chevron.feature.home.account.card.add

internal class ExpirationDateValueChangedHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (String) -> Unit {
    /**
     * Every expiration date edit is sent with moveFocus set true.
     */
    override fun invoke(value: String) = onEvent(
        AddCreditCardInteractions.ValueChanged(
            field = AddCreditCardFieldEnum.EXPIRATION_DATE,
            value = value,
            moveFocus = true,
        )
    )
}
