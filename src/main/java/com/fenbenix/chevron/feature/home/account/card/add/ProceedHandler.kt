/*
 * Callback that wraps a string in a Proceed interaction and sends it to the event sink.
 */
package com.fenbenix.chevron.feature.home.account.card.add

internal class ProceedHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = onEvent(AddCreditCardInteractions.Proceed(value))
}
