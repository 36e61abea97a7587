package com.fenbenix.chevron.feature.home.account.card.add

internal class CvvValueChangedHandlerSecond(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (String) -> Unit {
    /**
     * Each CVV edit goes out as ValueChanged with moveFocus true.
     */
    override fun invoke(value: String) = onEvent(
        AddCreditCardInteractions.ValueChanged(
            field = AddCreditCardFieldEnum.CVV,
            value = value,
            moveFocus = true,
        )
    )
}
