/*
 * Wraps one receipt summary for a list row. It derives the row's date, icon and whether a details
 * link shows, and when showMonth is set it fills monthName with a month header label. All of these
 * are computed once at construction; isSelectable and receiptSelected are kept exactly as passed
 * in.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.ReceiptType
import com.fenbenix.chevron.model.getMonthYear
import java.util.Calendar
import java.util.Locale

class ReceiptsItemViewModel(
    val receiptSummary: ReceiptSummary,
    val showMonth: Boolean,
    val isSelectable: Boolean,
    val receiptSelected: MutableLiveData<*>
) {
    val date = ObservableField(receiptSummary.date.time)
    val monthName = ObservableField("")
    /**
     * As an expression, this when must cover every ReceiptType, so adding a type means adding a
     * branch here.
     */
    val iconRes: Int = when(receiptSummary.type) {
        ReceiptType.LOYALTY_EVENT, ReceiptType.COMMAND_CENTER_USER, ReceiptType.REWARD -> R.drawable.ic_rewards_small
        ReceiptType.POINT_CHANGE, ReceiptType.OFFER_PURCHASE -> R.drawable.ic_points_small
        ReceiptType.PURCHASE -> R.drawable.ic_food_small
    }
    /**
     * REWARD never links; other types link when they carry no details, or when any of image URL,
     * details title or subtext is non-empty.
     */
    val hasDetailsLink = receiptSummary.type != ReceiptType.REWARD && (!receiptSummary.type.containsDetails()
            || receiptSummary.imageUrl.isNotEmpty()
            || receiptSummary.detailsTitle.isNotEmpty()
            || receiptSummary.detailsSubtext.isNotEmpty())

    init {
        if (showMonth) {
            var monthLabel = ""
            val cal = Calendar.getInstance()
            cal.time = receiptSummary.date
            val now = Calendar.getInstance().getMonthYear()
            // The year is appended only for receipts outside the current year
            if (now.year == receiptSummary.monthYear.year) {
                // Month names use Locale.US, so they stay English whatever the device locale; a
                // null display name becomes an empty string.
                monthLabel = cal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.US
                ) ?: ""
            } else {
                // For example, a March receipt from an earlier year reads "March" followed by that
                // year.
                monthLabel = "${
                    cal.getDisplayName(
                        Calendar.MONTH,
                        Calendar.LONG,
                        Locale.US
                    ) ?: ""
                } ${
                    receiptSummary.monthYear.year
                }"
            }
            // monthName stays empty when showMonth is false.
            monthName.set(monthLabel)
        }
    }
}
