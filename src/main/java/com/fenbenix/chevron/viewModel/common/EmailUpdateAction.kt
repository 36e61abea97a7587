/*
 * Applies a confirmed email change to a User, storing the view model's identifier, encrypted, as
 * its email.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.model.User
import com.fenbenix.common.utils.encrypt

class EmailUpdateAction(private val viewModel: CodeActivityViewModel) : (User) -> Unit {
    override fun invoke(user: User) {
        user.email = viewModel.identifier.encrypt()
        // Clears the pending email and turns email receipts on.
        user.pendingEmail = ""
        user.emailReceipts = true
    }
}
