/*
 * Whenever the watched field holds a non-null value of any type, nameOnCardVisible is hidden and
 * the continue state is recomputed. A null value triggers nothing.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableField

class AddCreditCardViewModelOnPropertyChanged8(val field: ObservableField<*>, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        if (field.get() != null) {
            vm.nameOnCardVisible.set(false)
            AddCreditCardViewModel.updateContinueEnabled(vm)
        }
    }
}
