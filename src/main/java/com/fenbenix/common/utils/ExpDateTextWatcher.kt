/*
 * Reformats the text with formatExpirationDate while the user adds characters. The length recorded
 * in beforeTextChanged is what tells additions from deletions. The shared instance keeps a single
 * prevLength, so fields using it at once share that state.
 */
package com.fenbenix.common.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import kotlin.jvm.JvmStatic

open class ExpDateTextWatcher : TextWatcher {
    private var prevLength: Int = 0

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val text: String = s.toString()
            // Only reformat while the user is adding characters, not deleting.
            if (text.length > prevLength) {
                val formattedText = formatExpirationDate(text)
                val filters = s.filters
                // Filters are removed so they can't block the formatted text, then restored. The
                // replace calls this watcher again, and that call reformats only if the text got
                // longer.
                s.filters = NO_FILTERS
                s.replace(0, s.length, formattedText)
                s.filters = filters
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        prevLength = s.length
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    companion object {
        private val NO_FILTERS = arrayOfNulls<InputFilter>(0)

        @JvmStatic
        val instance: ExpDateTextWatcher by lazy {
            ExpDateTextWatcher()
        }
    }
}
