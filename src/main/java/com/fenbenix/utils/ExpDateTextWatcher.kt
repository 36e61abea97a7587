/*
 * Formats card expiry input as MM/YY while typing. Each edit that lengthens the text pads or
 * checks the month, inserts the slash, cuts at five characters and writes the result back.
 */
package com.fenbenix.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

open class ExpDateTextWatcher : TextWatcher {
    companion object {
        val noFilters = arrayOf<InputFilter>()
        val instance by lazy { ExpDateTextWatcher() }
    }

    /**
     * Length before the edit; deletions, including of the slash, are left alone.
     */
    private var previousLength = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = s.length
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            var results: String = it.toString()
            if (results.length > previousLength) {
                try {
                    when (results.length) {
                        // Only a one-digit month can start with 2-9, so 4 becomes 04/.
                        1 -> if (results.toInt() >= 2) {
                            results = "0$results/"
                        }
                        // 12 becomes 12/; 13 or 00 is not a month and drops back to its first
                        // digit.
                        2 -> results = results.toInt()
                            .let { expDate ->
                                if (expDate <= 12 && expDate >= 1) {
                                    "$results/"
                                } else results.substring(0, 1)
                            }
                        3 -> {
                            if (!results
                                    .substring(2, 3)
                                    .contains("/")
                            ) {
                                // A deleted slash is restored, so 057 becomes 05/7.
                                results = (results.substring(0, 2)
                                        + "/"
                                        + results.substring(2, 3))
                            }
                        }
                        else -> if (results.length > 5) {
                            results = results.substring(0, 5)
                        }
                    }
                } catch (e: Exception) {
                    // Non-digits make toInt throw, which clears the field.
                    results = ""
                }
                val filters = it.filters
                // Filters are lifted so none rejects the rewrite. replace re-enters this watcher,
                // which stops once the length stops growing.
                it.filters = noFilters

                it.replace(0, it.length, results)
                it.filters = filters
            }
        }
    }
}
