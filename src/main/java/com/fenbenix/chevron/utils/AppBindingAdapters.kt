/*
 * Holds shared formatters and a binding helper that picks a receipt summary's text. The date
 * formats always use US month names. The decimal format keeps at most three fraction digits and
 * rounds half up, so 1.2346 gives "1.235" and 3.0 gives "3".
 */
package com.fenbenix.chevron.utils

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.ReceiptType
import com.fenbenix.utils.binding.StringFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

object AppBindingAdapters {
    @JvmField
    val monthDayFormat = SimpleDateFormat("MMMM d", Locale.US)

    @JvmField
    val monthDayYearFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)
    @JvmField
    val decimalFormat = DecimalFormat("#.###")
            .apply {
                roundingMode = RoundingMode.HALF_UP
            }

    @JvmStatic
    fun formatReceiptSummary(receiptSummary: ReceiptSummary): StringFormatter {
        val title = receiptSummary.title
        // The title wins, then the description. Only when both are empty is a resource chosen by
        // type, and REWARD and every other type share one resource.
        return when {
            title.isNotEmpty() -> StringFormatter(title)
            receiptSummary.description.isNotEmpty() -> StringFormatter(receiptSummary.description)
            else -> when {
                receiptSummary.type == ReceiptType.PURCHASE -> StringFormatter(R.string.receipt_unknown_store_purchase)
                receiptSummary.type == ReceiptType.REWARD -> StringFormatter(2131887248)
                else -> StringFormatter(2131887248)
            }
        }
    }

}
