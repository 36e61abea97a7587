/*
 * Carries whether an email was added when the email flow is cancelled.
 */
package com.fenbenix.chevron.viewModel.home.account

class CancelEmail (
    val isEmailAdded: Boolean = false
)
