/*
 * Watches the PLCC CID field and moves focus to the PLCC CVV field when the CID reaches three
 * characters. Every non-null change clears the CID error and re-runs the field checks.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.fenbenix.common.viewModel.base.setOrNotify

class PlccCidChangeCallback(
    private val observable: ObservableField<String>,
    private val model: AddCreditCardViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        observable.get()?.let {
            // Any other length, shorter or longer, leaves focus where it is.
            if (3 == it.length) {
                model.focusOnPlccCvv.setOrNotify(true)
            }
            model.showPlccCidError.set(false)
            model.checkFields()
        }
    }
}
