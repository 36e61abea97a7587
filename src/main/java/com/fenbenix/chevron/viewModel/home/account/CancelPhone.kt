/*
 * Carries whether a phone was added when the phone flow is cancelled.
 */
package com.fenbenix.chevron.viewModel.home.account

class CancelPhone (
    val isPhoneAdded: Boolean = false
)
