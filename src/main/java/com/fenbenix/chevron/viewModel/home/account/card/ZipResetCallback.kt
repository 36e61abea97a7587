/*
 * Whenever the watched boolean reads false, resets the zip country to USA and empties the zip
 * field. A true value changes nothing.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.view.common.card.ZipCountry

class ZipResetCallback(
    private val flag: ObservableBoolean,
    private val model: AddCreditCardViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (!flag.get()) {
            model.zipCountry.set(ZipCountry.USA)
            model.zip.set("")
        }
    }
}
