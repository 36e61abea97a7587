/*
 * Wraps the incoming account string in GroceryRewardsAccountSelected and forwards it unchanged to
 * the interaction callback.
 */
package com.fenbenix.chevron.feature.pay.inside

class GroceryRewardsAccountSelectedAction (private val onInteraction: (PayInsideInteraction) -> Unit): Function1<String, Unit> {
    override operator fun invoke(it: String) {
        onInteraction(PayInsideInteraction.GroceryRewardsAccountSelected(it))
    }
}
