/*
 * Serves as a String callback, wrapping each value in GroceryRewardsAccountSelected and passing it
 * to onSelected.
 */
package com.fenbenix.chevron.feature.pay.fueling

private class GroceryRewardsSelectedHandler(
    val onSelected: (FuelingDetailsInteraction) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = onSelected(FuelingDetailsInteraction.GroceryRewardsAccountSelected(value))
}
