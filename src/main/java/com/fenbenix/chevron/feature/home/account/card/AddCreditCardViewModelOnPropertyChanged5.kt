/*
 * On a true value it refreshes the PLCC texts. On false, with non-empty last-four text,
 * zipRequired becomes true whenever that text's length differs from expectedLength. ensureFocused
 * runs last on every change.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean

class AddCreditCardViewModelOnPropertyChanged5(val observable: ObservableBoolean, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        val ob = observable
        if (ob.get() as Boolean) {
            AddCreditCardViewModel.updatePlccTexts(vm)
        }
        if (!(ob.get() as Boolean)) {
            if (!vm.lastFourDigits.get().isNullOrEmpty()) {
                // An empty value skips this, so zipRequired keeps its previous state.
                vm.zipRequired.set(vm.lastFourDigits.get()?.length != vm.expectedLength.get())
            }
        }
        AddCreditCardViewModel.ensureFocused(ob, vm)
    }
}
