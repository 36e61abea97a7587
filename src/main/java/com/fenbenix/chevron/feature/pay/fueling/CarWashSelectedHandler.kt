/*
 * Serves as a String callback that wraps each value in CarWashSelected before calling onSelected.
 */
package com.fenbenix.chevron.feature.pay.fueling

private class CarWashSelectedHandler(
    val onSelected: (FuelingDetailsInteraction) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = onSelected(FuelingDetailsInteraction.CarWashSelected(value))
}
