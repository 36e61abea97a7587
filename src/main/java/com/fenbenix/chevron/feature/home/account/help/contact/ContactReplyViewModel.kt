/*
 * Gives the reply channel sheet its analytics id and title, sharing the "feedback" id with the
 * call screen.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class ContactReplyViewModel(helper: LocalUserHelper) : BaseChevronViewModel(helper) {
    override fun screenId() = "feedback"
    override fun screenTitle() = "contactSelectChannel"
}
