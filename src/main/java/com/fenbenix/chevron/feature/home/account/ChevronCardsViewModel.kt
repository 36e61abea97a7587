/*
 * Supplies the cards screen's keys to BaseChevronViewModel; the LocalUserHelper is only passed on
 * to the base class.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class ChevronCardsViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId(): String = "wallet"

    override fun screenTitle(): String = "moreChevronCards"
}
