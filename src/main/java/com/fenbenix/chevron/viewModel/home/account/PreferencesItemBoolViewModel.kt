/*
 * Exposes one boolean preference to data binding. A tap toggles the value and reports it through
 * listener, or calls disabledClickListener when the item is disabled.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.fenbenix.chevron.feature.home.account.PreferencesItemBool

class PreferencesItemBoolViewModel(item: PreferencesItemBool) {
    val titleResId: ObservableInt = ObservableInt(item.type.titleResId)
    val subtitleResId: ObservableInt = ObservableInt(item.type.subtitleResId)
    val subtitleLinkResId: ObservableInt = ObservableInt(item.type.subtitleLinkResId)
    val isChecked: ObservableBoolean = ObservableBoolean(item.isChecked)
    val isEnabled: ObservableBoolean = ObservableBoolean(item.enabled)
    var listener: ((checked: Boolean) -> Unit)? = null
    var disabledClickListener: (() -> Unit)? = null

    /**
     * The toggle is applied before listener sees the new value. With listener unset the value
     * still flips silently, and a disabled tap leaves isChecked unchanged.
     */
    fun onClick() {
        if (isEnabled.get()) {
            val newValue = !isChecked.get()
            isChecked.set(newValue)
            listener?.invoke(newValue)
        } else {
            disabledClickListener?.invoke()
        }
    }
}
