/*
 * Wraps one account for a list row, with its flags and callbacks.
 */
package com.fenbenix.chevron.feature.rewards

import com.fenbenix.chevron.model.RewardsAccount

class RewardsListItemViewModel(
    val rewardsAccount: RewardsAccount,
    val isSelected: Boolean,
    val isRemovable: Boolean,
    val remove: (RewardsAccount) -> Unit,
    val select: (RewardsAccount) -> Unit,
) {
    /**
     * Only the last four characters are shown; a shorter ID shows whole.
     */
    val maskedLoyaltyId: String = "••• ••• ${rewardsAccount.loyaltyId.takeLast(4)}"
}
