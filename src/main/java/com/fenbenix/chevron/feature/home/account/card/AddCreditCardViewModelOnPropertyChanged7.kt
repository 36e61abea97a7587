/*
 * When the observed boolean reads false and the zip text is non-empty, expDateVisible is set to
 * the inverse of isZipValid. Empty zip text leaves it unchanged, and ensureFocused runs on every
 * change.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean

class AddCreditCardViewModelOnPropertyChanged7(val observable: ObservableBoolean, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        val ob = observable
        if (!(ob.get() as Boolean)) {
            if (!vm.zipText.get().isNullOrEmpty()) {
                vm.expDateVisible.set(!vm.isZipValid())
            }
        }
        AddCreditCardViewModel.ensureFocused(ob, vm)
    }
}
