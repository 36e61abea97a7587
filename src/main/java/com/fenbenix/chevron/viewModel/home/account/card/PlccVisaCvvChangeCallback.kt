/*
 * On each non-null change of the watched PLCC Visa CVV field, hides that field's error and re-runs
 * the view model's field checks. A null value is ignored.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class PlccVisaCvvChangeCallback(
    private val observable: ObservableField<String>,
    private val model: AddCreditCardViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        observable.get()?.let {
            model.showPlccVisaCvvError.set(false)
            model.checkFields()
        }
    }
}
