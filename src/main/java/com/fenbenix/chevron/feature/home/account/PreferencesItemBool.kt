package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.viewModel.home.account.PreferencesType

/**
 * One on/off setting as the settings screens show it: which setting, its value, and whether the
 * user can change it.
 */
data class PreferencesItemBool(
    val type: PreferencesType,
    val isChecked: Boolean = false,
    val enabled: Boolean = true,
)
