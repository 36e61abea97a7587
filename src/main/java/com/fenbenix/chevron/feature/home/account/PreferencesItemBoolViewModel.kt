/*
 * Exposes a boolean preference row for data binding. The title, subtitle and link resources and
 * the checked and enabled flags are copied once from the item. onToggle stays null until a caller
 * assigns it.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

class PreferencesItemBoolViewModel(item: PreferencesItemBool) {

    var onToggle: ((Boolean) -> Unit)? = null

    val titleResId = ObservableInt(item.type.titleResId)

    val subtitleResId = ObservableInt(item.type.subtitleResId)

    val subtitleLinkResId = ObservableInt(item.type.subtitleLinkResId)

    val checked = ObservableBoolean(item.isChecked)

    val enabled = ObservableBoolean(item.enabled)

}
