/*
 * Supplies the screen id and title for the account deletion screen. Everything else comes from
 * BaseChevronViewModel.
 */
package com.fenbenix.chevron.feature.home.account.help

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class CaDeleteAccountViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    override fun screenId() = "help"
    override fun screenTitle() = "caUserDeletion"
}
