/*
 * Watches the CVV field. Once its length equals the expected CVV length, it drops CVV focus and
 * moves focus to the first invalid field, checking card, then expiry, then zip. Every non-null
 * change also clears the CVV error and re-runs checkFields.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.fenbenix.chevron.R
import com.fenbenix.common.utils.isExpDateValid
import com.fenbenix.common.viewModel.base.setOrNotify

class CreditCardCvvCallback(
    private val observable: ObservableField<String>,
    private val model: AddCreditCardViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        observable.get()?.let { rawValue ->
            if (model.cvvLength.get() == rawValue.length) {
                model.focusOnCreditCardCvv.set(false)
                // Only the first failing check gets focus, and if all three pass, no field is
                // focused.
                when {
                    !model.isCardValid.get() -> model.focusOnCard.setOrNotify(true)
                    !isExpDateValid(model.expDate.get()) -> model.focusOnDate.setOrNotify(true)
                    !model.isZipCodeValid() -> model.focusOnZip.setOrNotify(true)
                }
            }
            model.cidCvvError.set(R.string.empty)
            model.checkFields()
        }
    }
}
