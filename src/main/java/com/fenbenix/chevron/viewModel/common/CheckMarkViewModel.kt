/*
 * Adds two data-binding observables to the base dialog view model: a check flag that starts false
 * and a formatted message.
 */
package com.fenbenix.chevron.viewModel.common

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel
import com.fenbenix.common.utils.StringFormatter

class CheckMarkViewModel(localUserHelper : LocalUserHelper) : BaseChevronDialogViewModel(localUserHelper) {
    val isChecked = ObservableBoolean(false)
    /**
     * Holds null until a caller sets it, so bound views must handle an absent message.
     */
    val message = ObservableField<StringFormatter>()
}
