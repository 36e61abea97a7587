/*
 * Recomputes cvvRequired from the expiry text each time the observed boolean changes. This happens
 * only when the flag reads false and the text is non-empty. The digits must number exactly four,
 * with a month of 1..12. They are then parsed strictly as MM/yy and compared with the current year
 * and month, and the negated result goes into cvvRequired. ensureFocused runs after every change,
 * whichever branch ran.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean
import com.fenbenix.utils.extensions.nonDigitRegex
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddCreditCardViewModelOnPropertyChanged2(val observable: ObservableBoolean, val viewModel: AddCreditCardViewModel) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    public override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        val vm = viewModel
        val ob = observable
        // An empty expiry leaves cvvRequired at its previous value.
        if (!(ob.get() as Boolean)) {
            if (!vm.expDateText.get().isNullOrEmpty()) {
                // Expiry is valid when it is MMYY with month 1..12 and not before the current month
                var valid = false
                // Separators are stripped first, so "07/2" becomes "072", whose length of 3 keeps
                // it invalid.
                val digits = vm.expDateText.get()?.toString()?.let { nonDigitRegex.replace(it, "") } ?: ""
                if (digits.length == 4) {
                    val month = digits.take(2).toInt()
                    // "1327" gives month 13 and stops here, before any parsing.
                    if (month in 1..12) {
                        val now = Calendar.getInstance()
                        val expiry = Calendar.getInstance()
                        val formatted = if (digits.length >= 4) {
                            digits.subSequence(0, 2).toString() + "/" + digits.subSequence(2, 4).toString()
                        } else {
                            ""
                        }
                        // With leniency off, a failed parse falls back to epoch time, which is
                        // earlier than the current month and so never passes.
                        val date = try {
                            val format = SimpleDateFormat("MM/yy", Locale.US)
                            format.isLenient = false
                            format.parse(formatted) ?: Date(0L)
                        } catch (e: Exception) {
                            Date(0L)
                        }
                        expiry.time = date
                        // A later year passes outright; within the current year the month must be
                        // this one or later.
                        if (expiry.get(Calendar.YEAR) > now.get(Calendar.YEAR) ||
                            expiry.get(Calendar.YEAR) >= now.get(Calendar.YEAR) && expiry.get(Calendar.MONTH) >= now.get(Calendar.MONTH)
                        ) {
                            valid = true
                        }
                    }
                }
                vm.cvvRequired.set(!valid)
            }
        }
        AddCreditCardViewModel.ensureFocused(ob, vm)
    }
}
