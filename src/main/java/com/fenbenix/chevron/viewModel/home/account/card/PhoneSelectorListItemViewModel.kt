/*
 * Forms one phone selector row: it shows its number's last four characters, keeps a selected flag
 * the owner updates, and forwards taps to the given callback.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.fenbenix.common.utils.getLast4Chars

class PhoneSelectorListItemViewModel(val phone: String, selected: Boolean, private val onSelectPhone: (phone: String) -> Unit) {
  val last4PhoneDigits = ObservableField<String>(phone.getLast4Chars())
  val selected = ObservableBoolean(selected)

  fun onItemClick() {
    onSelectPhone(phone)
  }
}
