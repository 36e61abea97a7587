package com.fenbenix.chevron.databinding

import java.text.NumberFormat

/** Helper of the how-rewards-work binding: [value] written by [format] ([message] names the call). */
object NumberFormatting {
    @JvmStatic
    fun format(value: Int, format: NumberFormat, message: String): String =
        checkNotNull(format.format(value.toLong())) { message }
}
