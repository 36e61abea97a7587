/*
 * Reformats the zip as it is typed, using the selected country's zip format, then clears the zip
 * error and re-checks the fields.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ZipCodeFormatCallback(
    private val observable: ObservableField<String>,
    private val model: AddCreditCardViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        observable.get()?.let { rawValue ->
            if (rawValue.isNotEmpty()) {
                // With no zip country selected, the formatted value is an empty string, so the
                // field gets cleared.
                val formatted = model.zipCountry.get()?.zipCodeType?.format(rawValue) ?: ""
                // Writing the field fires this callback again, and this check ends that loop once
                // the text is already formatted.
                if (formatted != rawValue) {
                    observable.set(formatted)
                }
            }
            model.showZipCodeError.set(false)
            model.checkFields()
        }
    }
}
