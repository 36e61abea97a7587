package com.fenbenix.chevron.feature.home.account.card.add

internal class CvvValueChangedHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (String) -> Unit {
    /**
     * Each CVV edit is reported as ValueChanged with moveFocus true.
     */
    override fun invoke(value: String) = onEvent(
        AddCreditCardInteractions.ValueChanged(
            field = AddCreditCardFieldEnum.CVV,
            value = value,
            moveFocus = true,
        )
    )
}
