package com.fenbenix.utils.extensions

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class PatternFilter(private val pattern: String) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val input = source!!
        // Blank source, including a deletion, passes through as typed, because returning null
        // accepts it unchanged.
        if (input.isBlank()) return null
        val text = input.subSequence(start, end).toString()
        val filtered = text.replace(pattern.toRegex(), "")
        return if (filtered != text) {
            if (input is Spanned) {
                val sp = SpannableString(filtered)
                // Copies the input's spans onto the shortened text so its styling is kept.
                TextUtils.copySpansFrom(input, start, sp.length, null, sp, 0)
                sp
            } else filtered
        } else null
    }

}
