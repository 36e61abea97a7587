/*
 * Serves as a String callback that wraps each value in PayMethodSelected before calling
 * onSelected.
 */
package com.fenbenix.chevron.feature.pay.fueling

private class PayMethodSelectedHandler(
    val onSelected: (FuelingDetailsInteraction) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = onSelected(FuelingDetailsInteraction.PayMethodSelected(value))
}
