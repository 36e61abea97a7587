/*
 * Holds one picker row, either a year header or a month cell, with mutable flags for lines,
 * colours and disabled state set after creation.
 */
package com.fenbenix.chevron.viewModel.filter

import androidx.annotation.ColorRes
import com.fenbenix.chevron.R
import java.util.Date

data class SelectReceiptPeriodItem(
        val isHeader: Boolean = false,
        val date: Date = Date(),
        val year: String = "",
        var topLine: Boolean = false,
        var bottomLine: Boolean = false,
        @ColorRes var textColor: Int = R.color.dark_text,
        var background: Int = R.color.white,
        var disabled: Boolean = false
)
