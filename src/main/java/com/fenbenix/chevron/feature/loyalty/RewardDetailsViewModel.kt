/*
 * Gives the reward details screen its fixed screen id and title, and passes the user helper to the
 * base view model.
 */
package com.fenbenix.chevron.feature.loyalty

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class RewardDetailsViewModel(
    userHelper: LocalUserHelper
): BaseChevronViewModel(userHelper) {

    override fun screenId() = "rewards"

    override fun screenTitle() = "rewardDetails"

}
