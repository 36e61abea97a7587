package com.fenbenix.chevron.view.common.card

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.autofill.AutofillValue
import androidx.appcompat.widget.AppCompatEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Class to correctly hold expiration date of the card and
 * respond to autofill service.
 */
class ExpirationDayEditText(
    context: Context,
    attr: AttributeSet
) : AppCompatEditText(context, attr) {

    /**
     * This stays null until autofill supplies a date; typing clears it.
     */
    var expirationDate: Long? = null

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        expirationDate = null
    }

    override fun getAutofillType(): Int {
        return View.AUTOFILL_TYPE_DATE
    }

    override fun getAutofillValue(): AutofillValue? {
        // With no stored date, the default value from the text is returned.
        return expirationDate?.let {
            AutofillValue.forDate(it)
        } ?: super.getAutofillValue()
    }

    override fun autofill(value: AutofillValue?) {
        // Non-date values use the default behaviour; the text they set clears the stored date.
        if (value == null || !value.isDate) {
            super.autofill(value)
            return
        }

        // Keep the date value and show it as MM/yy.
        val cal = Calendar.getInstance()
        cal.timeInMillis = value.dateValue
        // The month is zero-padded and the year is shown with two digits.
        val sdf = SimpleDateFormat("MM/yy", Locale.getDefault())
        setText(SpannableStringBuilder(sdf.format(cal.time)))
        expirationDate = value.dateValue
    }
}
