/*
 * Property-change callback that clears zipRequired and recomputes the continue-button state
 * whenever the observed field holds a non-null value. A null value does nothing, and it reads its
 * own field rather than the callback arguments.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField

class AddCreditCardViewModelSpecialPropertyChanged10(
    private val observedField: ObservableField<*>,
    private val viewModel: AddCreditCardViewModel
) : OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable?, i: Int) {
        val value = observedField.get()
        if (value != null) {
            viewModel.zipRequired.set(false)
            viewModel.updateContinueEnabled()
        }
    }
}
