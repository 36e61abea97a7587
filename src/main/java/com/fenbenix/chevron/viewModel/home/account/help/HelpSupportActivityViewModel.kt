/*
 * View model for the help and support screen; it only sets the screen name used for tracking.
 */
package com.fenbenix.chevron.viewModel.home.account.help

import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel

class HelpSupportActivityViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    override val trackingScreenName: String = "moreAbout"
}
