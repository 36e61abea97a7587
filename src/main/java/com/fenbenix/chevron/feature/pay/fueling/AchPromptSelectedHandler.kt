/*
 * Serves as a String callback, wrapping each received value in AchPromptSelected for onSelected.
 */
package com.fenbenix.chevron.feature.pay.fueling

private class AchPromptSelectedHandler(
    val onSelected: (FuelingDetailsInteraction) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = onSelected(FuelingDetailsInteraction.AchPromptSelected(value))
}
