/*
 * Property-change callback that restores the default add-card subtitle. It does so only when the
 * observed flag is false, the form is disabled and the subtitle is currently R.string.empty. A
 * true flag or any other subtitle is left unchanged.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.R

class AddCreditCardViewModelSpecialPropertyChanged1(
    private val observedFlag: ObservableBoolean,
    private val viewModel: AddCreditCardViewModel
) : OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable?, i: Int) {
        if (observedFlag.get()) {
            // Do nothing
        } else if (!viewModel.formEnabled.get() &&
            viewModel.subtitleRes.get() == R.string.empty
        ) {
            viewModel.subtitleRes.set(R.string.add_credit_card_subtitle)
        }
    }
}
