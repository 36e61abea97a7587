/*
 * On a non-null change the value must be a String, or the cast throws. A three-character value
 * sets nameFocused, and every non-null value hides the checkbox and recomputes the continue state.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableField

class AddCreditCardViewModelOnPropertyChanged9(val field: ObservableField<*>, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        val value = field.get()
        if (value != null) {
            if (3 == (value as String).length)
                vm.nameFocused.set(true)
            vm.checkboxVisible.set(false)
            AddCreditCardViewModel.updateContinueEnabled(vm)
        }
    }
}
