/*
 * Forwards the given Boolean to the callback as a PurchaseVoucherChecked interaction, true or
 * false alike.
 */
package com.fenbenix.chevron.feature.pay.inside

class PurchaseVoucherCheckedAction (private val onInteraction: (PayInsideInteraction) -> Unit): Function1<Boolean, Unit> {
    override operator fun invoke(it: Boolean) {
        onInteraction(PayInsideInteraction.PurchaseVoucherChecked(it))
    }
}
