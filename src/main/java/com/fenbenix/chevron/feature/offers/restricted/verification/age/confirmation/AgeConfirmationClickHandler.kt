package com.fenbenix.chevron.feature.offers.restricted.verification.age.confirmation

/**
 * Con [switchId] igual a 0 envía la confirmación, con otro valor vuelve atrás.
 */
class AgeConfirmationClickHandler(
    private val callback: (AgeConfirmationInteraction) -> Unit,
    private val switchId: Int
) : Function1<String, Unit> {
    /**
     * The clicked value is ignored; only switchId chooses between Submit and Back.
     */
    override fun invoke(value: String) = when(switchId) {
        0  ->  callback(AgeConfirmationInteraction.Submit)
        else   -> callback(AgeConfirmationInteraction.Back)
    }
}
