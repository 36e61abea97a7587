/*
 * On a true value it refreshes the PLCC texts. On false, with a non-empty card number,
 * nameOnCardVisible becomes true whenever the number's length differs from expectedLength.
 * ensureFocused runs last on every change.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean

class AddCreditCardViewModelOnPropertyChanged4(val observable: ObservableBoolean, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        val ob = observable
        if (ob.get() as Boolean) {
            AddCreditCardViewModel.updatePlccTexts(vm)
        }
        if (!(ob.get() as Boolean)) {
            if (!vm.cardNumber.get().isNullOrEmpty()) {
                // An empty card number leaves the visibility at its previous value.
                vm.nameOnCardVisible.set(vm.cardNumber.get()?.length != vm.expectedLength.get())
            }
        }
        AddCreditCardViewModel.ensureFocused(ob, vm)
    }
}
