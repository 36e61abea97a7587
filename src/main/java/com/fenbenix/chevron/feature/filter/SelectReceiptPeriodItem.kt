/*
 * Models one row of a receipt period list, either a year header or a dated entry, whose display
 * flags can change after creation.
 */
package com.fenbenix.chevron.feature.filter

import com.fenbenix.chevron.R
import java.util.Date

/**
 * The color fields hold resource ids rather than color values, and date defaults to the moment the
 * item is built.
 */
data class SelectReceiptPeriodItem(
    val isHeader: Boolean = false,
    val date: Date = Date(),
    val year: String = "",
    var topLine: Boolean = false,
    var bottomLine: Boolean = false,
    var textColor: Int = R.color.salesItemText,
    var background: Int = R.color.bgColor,
    val disabled: Boolean = false,
    var highlighted: Boolean = false,
)
