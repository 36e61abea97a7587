/*
 * Gives the call screen its analytics id and title; the id "feedback" is also used by
 * ContactReplyViewModel.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class CallSynchronyViewModel(
    localUserHelper: LocalUserHelper,
) : BaseChevronViewModel(localUserHelper) {
    override fun screenId() = "feedback"
    override fun screenTitle() = "callSynchrony"
}
