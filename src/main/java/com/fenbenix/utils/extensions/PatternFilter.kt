/*
 * Android input filter that drops each character its regex matches from incoming text; returning
 * null keeps the edit unchanged.
 */
package com.fenbenix.utils.extensions

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class PatternFilter(private val pattern: String) : InputFilter {
    private val regex = pattern.toRegex()

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val input = source!!
        // Blank input passes through unfiltered.
        if (input.isBlank()) return null
        val text = input.subSequence(start, end).toString()
        val filtered = text.replace(regex, "")
        return if (filtered != text) {
            if (input is Spanned) {
                val sp = SpannableStringBuilder(input, start, end)
                // Deletes matches from last to first so earlier ranges stay valid, keeping the
                // spans of the source.
                regex.findAll(text).toList().asReversed().forEach { sp.delete(it.range.first, it.range.last + 1) }
                sp
            } else filtered
        } else null
    }

}
