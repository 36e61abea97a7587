/*
 * Turns one ReceiptSummary into the row model of the receipts list. It picks an icon drawable from
 * the receipt type and decides whether the row shows a bullet. It also formats the transaction
 * date, using the activity's short format for this year and its long format for earlier years.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.ReceiptType
import com.fenbenix.utils.NonFatalLogger
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

internal object ReceiptItemTransform {
    internal suspend fun transform(summary: ReceiptSummary): ReceiptsItemBase.ReceiptsItem {
        // The when lists every ReceiptType as a branch with no else, so a new type must be given
        // an icon here.
        val image = when (summary.type) {
            ReceiptType.OFFER_PURCHASE, ReceiptType.POINT_CHANGE -> R.drawable.ic_plus
            ReceiptType.PURCHASE -> R.drawable.ic_colored_chevron_logo
            ReceiptType.LOYALTY_EVENT, ReceiptType.COMMAND_CENTER_USER, ReceiptType.REWARD ->
                R.drawable.ic_pump
        }
        // The bullet is hidden only when the type containsDetails and the image URL, details title
        // and details subtext are all empty.
        val showBullet = !summary.type.containsDetails() ||
            summary.imageUrl.isNotEmpty() ||
            summary.detailsTitle.isNotEmpty() ||
            summary.detailsSubtext.isNotEmpty()
        val displayDate = formatTransactionDate(
            summary.date.time,
            ReceiptsActivity.shortDateFormat,
            ReceiptsActivity.longDateFormat
        )

        return ReceiptsItemBase.ReceiptsItem(
            summary,
            image,
            displayDate,
            showBullet
        )
    }

    // "Today" / "Yesterday" for recent dates, otherwise the formatter matching the year
    private fun formatTransactionDate(
        time: Long,
        transactionDateFormatterThisYear: DateFormat,
        transactionDateFormatterPreviousYears: DateFormat
    ): String {
        val date = Date(time)
        val dateCal = Calendar.getInstance()
        dateCal.time = date
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        // "Yesterday" is matched by DAY_OF_YEAR only inside the same-year branch. So on 1 January
        // a date of 31 December gets the previous-years format instead.
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        // Any exception while formatting yields an empty date string rather than failing the page
        // mapping.
        return try {
            if (dateCal.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                if (dateCal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                    "Today"
                } else if (dateCal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                    "Yesterday"
                } else {
                    transactionDateFormatterThisYear.format(date)
                }
            } else {
                transactionDateFormatterPreviousYears.format(date)
            }
        } catch (e: Exception) {
            e.localizedMessage
            // If no handler is installed, the safe call skips logging.
            NonFatalLogger.handler?.invoke(e)
            ""
        }
    }
}
