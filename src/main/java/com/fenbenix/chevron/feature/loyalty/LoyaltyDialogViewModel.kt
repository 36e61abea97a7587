/*
 * Gives the loyalty dialog its fixed screen id and title, and passes the user helper to the base
 * view model.
 */
package com.fenbenix.chevron.feature.loyalty

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class LoyaltyDialogViewModel(
    userHelper: LocalUserHelper
): BaseChevronViewModel(userHelper) {

    override fun screenId() = "home"

    override fun screenTitle() = "loyaltyTransition"

}
