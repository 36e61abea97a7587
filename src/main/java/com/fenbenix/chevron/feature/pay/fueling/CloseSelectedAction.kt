/*
 * Adapts an interaction callback into a no-argument function that sends CloseSelected to it on
 * each call.
 */
package com.fenbenix.chevron.feature.pay.fueling

internal class CloseSelectedAction(
    private val onInteraction: (FuelingDetailsInteraction) -> Unit
) : () -> Unit {

    override fun invoke() {
        this.onInteraction.invoke(FuelingDetailsInteraction.CloseSelected)
    }
}
