/*
 * Supplies the help screen's analytics id and title, plus a login flag.
 */
package com.fenbenix.chevron.feature.home.account.help

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class HelpSupportViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    override fun screenId() = "moreAbout"
    override fun screenTitle() = "help"

    val subtitle: String = ""

    /**
     * Holds the login state read once at construction; nothing here updates it when the flow
     * changes later.
     */
    val isLoggedIn = ObservableBoolean(localUserHelper.loggedInStateFlow.value)
}
