/*
 * Validates the expiration date field once it holds five characters and sets
 * viewModel.expDateInvalid. On a valid date it moves focus to the first field that still needs
 * input. A callback with unchanged text is ignored, and updateContinueEnabled runs after each real
 * change.
 */
package com.fenbenix.chevron.feature.home.account.card

import android.text.Editable
import com.fenbenix.utils.ExpDateTextWatcher
import com.fenbenix.utils.extensions.stripRegex
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Watch for changes in expiration date [EditText], update UI.
 */
class ExpDateWatcher(private val viewModel: AddCreditCardViewModel) : ExpDateTextWatcher() {
    /**
     * Last text handled; a callback with identical text is skipped entirely.
     */
    private var previousText = ""

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        val text = editable?.toString() ?: ""
        if (previousText != text) {
            previousText = text
            // Only a five-character entry is validated; after stripRegex it must be exactly four
            // characters whose first two parse to a month from 1 to 12, otherwise it is invalid.
            if (5 == previousText.length) {
                val dateText = stripRegex.replace(previousText, "")
                // Validate month and if expiration date is in the past
                val valid =
                    if ((dateText.length == 4) && (dateText.take(2).toInt() in 1..12)) {
                        val now = Calendar.getInstance()
                        val expiration = Calendar.getInstance()
                        val formattedDate = if (dateText.length >= 4) {
                            dateText.subSequence(0, 2).toString() + "/" + dateText.subSequence(2, 4).toString()
                        } else {
                            ""
                        }
                        val expirationDate = try {
                            val format = SimpleDateFormat("MM/yy", Locale.US)
                            format.isLenient = false
                            // Strict MM/yy parsing; a null or failed parse yields the epoch date,
                            // whose year is in the past, so the date is judged invalid.
                            format.parse(formattedDate) ?: Date(0L)
                        } catch (e: Exception) {
                            Date(0L)
                        }
                        expiration.time = expirationDate
                        // Valid if the year is later, or the same year with a month not before the
                        // current one, so the current month still counts as valid.
                        expiration.get(Calendar.YEAR) > now.get(Calendar.YEAR) ||
                            (expiration.get(Calendar.YEAR) >= now.get(Calendar.YEAR) &&
                                expiration.get(Calendar.MONTH) >= now.get(Calendar.MONTH))
                    } else {
                        false
                    }
                viewModel.expDateInvalid.set(!valid)
                // Move focus to the first field that still needs input
                if (!viewModel.expDateInvalid.get()) {
                    // Focus goes to the card number if the form is disabled, else to the address
                    // if the last four digits are not valid, else to the postal code.
                    if (!viewModel.formEnabled.get()) {
                        viewModel.financialNumberFocused.set(true)
                    } else if (!viewModel.hasValidFourDigits()) {
                        viewModel.addressFocused.set(true)
                    } else if (!viewModel.hasValidPostalCode()) {
                        viewModel.postalFocused.set(true)
                    }
                }
            } else {
                // Partial text clears the error only while the field has focus, so an incomplete
                // date is not flagged while it is being typed.
                if (viewModel.expirationDateFocused.get()) {
                    viewModel.expDateInvalid.set(false)
                }
            }
            viewModel.updateContinueEnabled()
        }
    }
}
