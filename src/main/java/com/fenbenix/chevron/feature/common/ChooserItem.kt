package com.fenbenix.chevron.feature.common

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

/**
 * One row of a chooser: its title, the value it stands for, and the chooser's selection, which a
 * tap sets to that value.
 */
class ChooserItem(@StringRes val title: Int, val value: Any, private val selection: ObservableField<Any>) {

    fun onClick() {
        selection.set(value)
    }
}
