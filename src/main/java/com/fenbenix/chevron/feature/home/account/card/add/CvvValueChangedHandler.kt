package com.fenbenix.chevron.feature.home.account.card.add

internal class CvvValueChangedHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (String) -> Unit {
    /**
     * Each CVV edit is reported as ValueChanged with isValidated true.
     */
    override fun invoke(value: String) = onEvent(
        AddCreditCardInteractions.ValueChanged(
            field = AddCreditCardFieldEnum.CVV,
            value = value,
            isValidated = true,
        )
    )
}
