package com.fenbenix.chevron.feature.common

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * A titled list of values to pick one from; the picked value lands in selectedItem.
 */
abstract class ChooserViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    val selectedItem = ObservableField<Any>()

    @StringRes
    abstract fun getTitleRes(): Int

    abstract fun getItems(): List<ChooserItem>
}
