/*
 * Serves as a Boolean callback that reports each checked state to onChecked as
 * PurchaseVoucherChecked.
 */
package com.fenbenix.chevron.feature.pay.fueling

private class PurchaseVoucherCheckedHandler(
    val onChecked: (FuelingDetailsInteraction) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onChecked(FuelingDetailsInteraction.PurchaseVoucherChecked(checked))
}
