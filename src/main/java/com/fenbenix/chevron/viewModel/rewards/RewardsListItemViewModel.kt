/*
 * Holds one rewards account row's display values and sends a tap to the remove callback in edit
 * mode, otherwise to the select callback.
 */
package com.fenbenix.chevron.viewModel.rewards

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.RewardsAccount

class RewardsListItemViewModel(
    val rewardsAccount: RewardsAccount,
    val selected: Boolean,
    val isEditMode: Boolean,
    val remove: (RewardsAccount) -> Unit,
    val select: (RewardsAccount) -> Unit
) {
    /**
     * Keeps only the last four ID characters, so 12345678 shows as "••• ••• 5678"; shorter IDs
     * appear whole.
     */
    val subtitle = "••• ••• ".plus(rewardsAccount.loyaltyId.takeLast(4))
    val iconRes = R.drawable.ic_fueling_rewards_selected
    fun onItemClick() {
        if (isEditMode) {
            remove(rewardsAccount)
        } else {
            select(rewardsAccount)
        }
    }
}
