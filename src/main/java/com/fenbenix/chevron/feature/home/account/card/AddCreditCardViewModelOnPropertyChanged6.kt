/*
 * Reacts to changes of the observed boolean for the four-digit field. On true, AMEX cards refresh
 * the card-type resources and every other type refreshes the PLCC texts. On false, with non-empty
 * four-digit text, it chooses the error string. An AMEX-specific or rewards-number message is used
 * when hasValidFourDigits fails, and new_form_error_integer otherwise. ensureFocused always runs
 * last.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CreditCardType

class AddCreditCardViewModelOnPropertyChanged6(val observable: ObservableBoolean, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        val ob = observable
        if (ob.get() as Boolean) {
            when (vm.cardType) {
                CreditCardType.AMEX -> AddCreditCardViewModel.updateCardTypeResources(vm)
                else -> AddCreditCardViewModel.updatePlccTexts(vm)
            }
        }
        if (!(ob.get() as Boolean)) {
            // Empty text leaves the previous error resource in place.
            if (!vm.fourDigitText.get().isNullOrEmpty()) {
                if (!vm.hasValidFourDigits()) {
                    if (vm.cardType == CreditCardType.AMEX)
                        // The card type decides which message applies, so AMEX and non-AMEX input
                        // fail with different strings.
                        vm.fourDigitErrorRes.set(R.string.invalid_4_digit)
                    else
                        vm.fourDigitErrorRes.set(R.string.invalid_rewards_number)
                } else
                    vm.fourDigitErrorRes.set(R.string.new_form_error_integer)
            }
        }
        AddCreditCardViewModel.ensureFocused(ob, vm)
    }
}
