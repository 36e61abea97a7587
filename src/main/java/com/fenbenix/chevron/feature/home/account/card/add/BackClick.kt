/*
 * Wraps the screen's action callback as a no-argument click handler that sends Back.
 */
package com.fenbenix.chevron.feature.home.account.card.add

class BackClick(
    private val onAction: (AddCreditCardInteractions) -> Unit
) : () -> Unit {
    override fun invoke() =
        onAction(AddCreditCardInteractions.Back)
}
