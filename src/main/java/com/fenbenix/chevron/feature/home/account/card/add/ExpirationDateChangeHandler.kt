package com.fenbenix.chevron.feature.home.account.card.add

internal class ExpirationDateChangeHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (String) -> Unit {
    /**
     * Each expiration date edit is forwarded unmodified, flagged moveFocus true.
     */
    override fun invoke(value: String) = onEvent(
        AddCreditCardInteractions.ValueChanged(
            field = AddCreditCardFieldEnum.EXPIRATION_DATE,
            value = value,
            moveFocus = true,
        )
    )
}
