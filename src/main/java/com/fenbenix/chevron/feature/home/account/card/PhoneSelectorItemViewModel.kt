/*
 * One row in the phone list. It holds the full number, its last four digits, a selection flag that
 * can change, and the click callback.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean

class PhoneSelectorItemViewModel(
    val phone: String,
    initialIsSelected: Boolean,
    val onSelectPhone: (String) -> Unit,
) {
    val last4Digits: String = phone.takeLast(4)
    val isSelected: ObservableBoolean = ObservableBoolean(initialIsSelected)
}
