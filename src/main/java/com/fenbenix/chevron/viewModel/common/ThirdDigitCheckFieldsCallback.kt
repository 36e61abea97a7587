/*
 * Re-runs the view model's field check each time the watched field changes.
 */
package com.fenbenix.chevron.viewModel.common

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ThirdDigitCheckFieldsCallback(private val field: ObservableField<*>, private val model: CodeActivityViewModel) :
        Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Reads the captured field, not sender; a null value skips the check.
        if(field.get() != null) {
            model.checkFields()
        }
    }
}
