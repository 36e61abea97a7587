@file:JvmName("BaseFenbenixViewModelKt")

package com.fenbenix.common.viewModel.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Sets [value], or calls [notifyChange] when the value is already current so that
 * observers are updated anyway.
 */
fun ObservableInt.setOrNotify(value: Int) {
    // A plain set() with an unchanged value notifies nobody, so the equal case notifies
    // explicitly.
    if (get() == value)
        notifyChange()
    else
        set(value)
}

/**
 * Sets [value], or calls [notifyChange] when the value is already current so that
 * observers are updated anyway.
 */
fun ObservableBoolean.setOrNotify(value: Boolean) {
    if (get() == value)
        notifyChange()
    else
        set(value)
}
