/*
 * On each non-null change of the watched PLCC CVV field, hides that field's error and re-runs the
 * view model's field checks. A null value does nothing.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class PlccCvvChangeCallback(
    private val observable: ObservableField<String>,
    private val model: AddCreditCardViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        observable.get()?.let {
            model.showPlccCvvError.set(false)
            model.checkFields()
        }
    }
}
