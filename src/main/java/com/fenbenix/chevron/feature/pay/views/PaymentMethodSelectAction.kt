/*
 * Action that passes the fixed selectedValue to onSelect each time it is invoked.
 */
package com.fenbenix.chevron.feature.pay.views

internal class PaymentMethodSelectAction(
    private val onSelect: (String) -> Unit,
    private val selectedValue: String
): () -> Unit {

    override fun invoke() {
        onSelect(selectedValue)
    }
}
