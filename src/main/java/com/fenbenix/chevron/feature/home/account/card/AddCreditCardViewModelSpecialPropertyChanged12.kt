/*
 * Property-change callback that moves focus once the observed text reaches expectedLength. When
 * the form is disabled, focus goes to the card number. Otherwise it goes to the expiry date if
 * that is not a current-or-future MMyy value, or else to the postal code if isPostalValid fails.
 * Any non-null value, even a short one, also clears the hint and recomputes the continue button.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import com.fenbenix.chevron.R
import com.fenbenix.utils.extensions.expDateStripRegex
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddCreditCardViewModelSpecialPropertyChanged12(
    private val observedField: ObservableField<*>,
    private val viewModel: AddCreditCardViewModel
) : OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable?, i: Int) {
        val value = observedField.get()
        if (value != null) {
            // The observed field must hold a String; any other non-null type throws here.
            val str = value as String
            if (viewModel.expectedLength.get() == str.length) {
                if (!viewModel.formEnabled.get()) {
                    viewModel.cardNumberFocused.set(true)
                } else {
                    // The expiry date must be a valid MMyy value not earlier than the current month
                    val expDateStripped = viewModel.expDateText.get()?.toString()
                        ?.replace(expDateStripRegex, "")
                    // The length is checked on the observed field, but the date is read from
                    // expDateText with expDateStripRegex matches removed.
                    var valid = false
                    if (expDateStripped != null && expDateStripped.length == 4) {
                        // The month is the first two stripped characters, so a leading "07" gives
                        // 7; a month outside 1 to 12 stays invalid without parsing.
                        val monthInt = expDateStripped.take(2).toInt()
                        if (monthInt in 1..12) {
                            val calToday = Calendar.getInstance()
                            val calParsed = Calendar.getInstance()
                            val expDateStr = if (expDateStripped.length >= 4) {
                                "${expDateStripped.subSequence(0, 2)}/${expDateStripped.subSequence(2, 4)}"
                            } else {
                                ""
                            }
                            // Strict parsing of the "MM/yy" form built above; a failure falls back
                            // to Date(0), far in the past, so the date counts as expired.
                            val dateObj = try {
                                SimpleDateFormat("MM/yy", Locale.US).apply {
                                    isLenient = false
                                }.parse(expDateStr) ?: Date(0)
                            } catch (e: Exception) {
                                Date(0)
                            }
                            calParsed.time = dateObj
                            // A later year is valid, as is the same year with a month at or after
                            // the current one. Both sides use zero-based Calendar.MONTH, so the
                            // current month counts as valid.
                            if (calParsed.get(Calendar.YEAR) > calToday.get(Calendar.YEAR) ||
                                calParsed.get(Calendar.YEAR) >= calToday.get(Calendar.YEAR) &&
                                calParsed.get(Calendar.MONTH) >= calToday.get(Calendar.MONTH)
                            ) {
                                valid = true
                            }
                        }
                    }
                    // If both the date and the postal code pass, focus is left where it is.
                    if (!valid) {
                        viewModel.expDateFocused.set(true)
                    } else if (!viewModel.isPostalValid()) {
                        viewModel.postalFocused.set(true)
                    }
                }
            }
            viewModel.hintRes.set(R.string.empty)
            viewModel.updateContinueEnabled()
        }
    }
}
