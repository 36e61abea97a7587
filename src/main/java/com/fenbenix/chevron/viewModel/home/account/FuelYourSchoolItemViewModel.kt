/*
 * Wraps one school row. Tapping an unselected row marks it and passes the school to the parent's
 * select action, and repeated taps do nothing.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.model.School

class FuelYourSchoolItemViewModel(
    val school: School,
    private val selectAction: (School) -> Unit
) {
    val selected = ObservableBoolean()

    fun onSelect() {
        if (!selected.get()) {
            selected.set(true)
            selectAction(school)
        }
    }
}
