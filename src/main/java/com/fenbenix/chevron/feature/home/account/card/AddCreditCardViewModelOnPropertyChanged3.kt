/*
 * On a true value it refreshes the card-type resources. On false, with non-empty CVV text, it
 * shows the checkbox unless the CVV has exactly three characters. ensureFocused runs on every
 * change.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean

class AddCreditCardViewModelOnPropertyChanged3(val observable: ObservableBoolean, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        val ob = observable
        if (ob.get() as Boolean) {
            AddCreditCardViewModel.updateCardTypeResources(vm)
        }
        if (!(ob.get() as Boolean)) {
            if (!vm.cvvText.get().isNullOrEmpty()) {
                // "12" has length 2, so checkboxVisible becomes true.
                vm.checkboxVisible.set(vm.cvvText.get()?.length != 3)
            }
        }
        AddCreditCardViewModel.ensureFocused(ob, vm)
    }
}
