package com.fenbenix.chevron.feature.home.account.card.add

internal class CidValueChangedHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (String) -> Unit {
    /**
     * Each CID edit is forwarded as ValueChanged with moveFocus true.
     */
    override fun invoke(value: String) = onEvent(
        AddCreditCardInteractions.ValueChanged(
            field = AddCreditCardFieldEnum.CID,
            value = value,
            moveFocus = true,
        )
    )
}
