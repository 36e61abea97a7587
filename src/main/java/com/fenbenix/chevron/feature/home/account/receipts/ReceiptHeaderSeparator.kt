/*
 * Decides which month header, if any, goes before a receipt in the paged list. A header is
 * returned for the first item, and whenever an item's year or month differs from the item before
 * it. The label is the month name in US English, with the year appended unless it is the current
 * year.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import com.fenbenix.chevron.model.getMonthYear
import java.util.Calendar
import java.util.Locale

internal object ReceiptHeaderSeparator {
    internal suspend fun separate(
        before: ReceiptsItemBase.ReceiptsItem?,
        after: ReceiptsItemBase.ReceiptsItem?
    ): ReceiptsItemBase.ReceiptsHeaderItem? {
        // At the list end, or when the next item has no date, nothing is inserted.
        val newSummaryDate = after?.summary?.date ?: return null

        before?.summary?.date?.let { oldDate ->
            val oldCal = Calendar.getInstance()
            oldCal.time = oldDate

            val newCal = Calendar.getInstance()
            newCal.time = newSummaryDate

            // Example: 31 Jan then 1 Feb of the same year differ in month, giving a "February"
            // header. Two dates in the same month and year return null.
            return if (oldCal.get(Calendar.YEAR) != newCal.get(Calendar.YEAR) || oldCal.get(Calendar.MONTH) != newCal.get(
                    Calendar.MONTH
                )
            ) {

                val monthString = newCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).orEmpty()
                // The year is compared with the clock at the moment the separator runs, not with
                // the year of the previous item.
                val formatString =
                    if (Calendar.getInstance().getMonthYear().year == newCal.get(Calendar.YEAR)) {
                        monthString
                    } else {
                        "$monthString ${newCal.get(Calendar.YEAR)}"
                    }
                ReceiptsItemBase.ReceiptsHeaderItem(formatString)
            } else {

                null
            }
        }

        // Reached only for the first item, which always gets a header with the month name; the
        // year is shown only when it is not the current one.
        val temp = Calendar.getInstance()
        temp.time = newSummaryDate

        val monthString = temp.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).orEmpty()
        val formatString =
            if (Calendar.getInstance().getMonthYear().year == temp.get(Calendar.YEAR)) {
                monthString
            } else {
                "$monthString ${temp.get(Calendar.YEAR)}"
            }

        return ReceiptsItemBase.ReceiptsHeaderItem(formatString)
    }
}
