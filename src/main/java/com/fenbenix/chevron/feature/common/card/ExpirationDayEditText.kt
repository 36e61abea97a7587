package com.fenbenix.chevron.feature.common.card

import android.content.Context
import android.util.AttributeSet
import android.text.SpannableStringBuilder
import android.view.View
import android.view.autofill.AutofillValue
import androidx.appcompat.widget.AppCompatEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A custom EditText that holds a credit card expiration date in "MM/yy" form and supports
 * date autofill.
 */
class ExpirationDayEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only a date autofill sets this. Typed input clears it and the autofill value then comes
     * from the text.
     */
    private var dateMillis: Long? = null

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        dateMillis = null
    }

    override fun autofill(value: AutofillValue?) {
        value?.let {
            // Values that are not dates, such as text, go to the default handling.
            if (!it.isDate) {
                super.autofill(value)
            } else {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it.dateValue
                // Formats in the default time zone and locale, so month 3 gives the "03/" prefix.
                val simpleDateFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
                setText(SpannableStringBuilder(simpleDateFormat.format(calendar.time)))
                dateMillis = it.dateValue
            }
        } ?: super.autofill(value)
    }

    /**
     * Reporting a date type lets autofill services offer dates instead of text.
     */
    override fun getAutofillType(): Int = View.AUTOFILL_TYPE_DATE

    override fun getAutofillValue(): AutofillValue? {
        return dateMillis?.let { millis ->
            AutofillValue.forDate(millis)
        } ?: super.getAutofillValue()
    }
}
