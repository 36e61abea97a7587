/*
 * Gives a congrats dialog the stored user's decrypted first name, read once at creation, and
 * whether that user has a current or pending email. With no stored user, these fall back to an
 * empty name and false.
 */
package com.fenbenix.chevron.viewModel.home.account

import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel
import com.fenbenix.common.utils.decrypt

class FuelYourSchoolCongratsViewModel(localUserHelper: LocalUserHelper) :
    BaseChevronDialogViewModel(localUserHelper) {

    val userName: String

    init {
        userName = (localUserHelper.currentUserEncrypted?.firstName)?.decrypt().orEmpty()
    }

    fun hasEmail(): Boolean {
        return localUserHelper.currentUserEncrypted?.let { it.email.isNotEmpty() || it.pendingEmail.isNotEmpty() }
            ?: false
    }
}
