/*
 * Backs one receipt row: builds a time label and an optional month heading once at construction,
 * and forwards a tap as a one-shot Event through the shared receiptSelected LiveData.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.model.MonthYear
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.postEvent
import java.util.Calendar
import java.util.Date

class ReceiptsItemViewModel(
    val receipt: Receipt,
    val showDateSeparator: Boolean,
    toMonthYear: MonthYear,
    private val receiptSelected: MutableLiveData<Event<Receipt>>
) {

    val time = ObservableField<String>(TextFilterUtils.formatToYesterdayOrToday(receipt.timeStamp))

    /**
     * Stays empty unless the init block sets a month heading.
     */
    val separator = ObservableField<String>("")

    init {
        // A heading is built only when flagged and the receipt's month differs from toMonthYear.
        if (showDateSeparator && receipt.monthYear != toMonthYear) {
            val receiptCalendar = Calendar.getInstance()
            receiptCalendar.time = Date(receipt.timeStamp)

            val currentCalendar = Calendar.getInstance()

            // Same-year receipts show only the month; a receipt from another year shows the month
            // followed by its year.
            val displayMonth = if (currentCalendar.monthYear.year == receipt.monthYear.year) {
                receiptCalendar.displayMonth
            } else {
                "${receiptCalendar.displayMonth} ${receipt.monthYear.year}"
            }

            separator.set(displayMonth)
        }
    }

    fun onClicked() {
        receiptSelected.postEvent(receipt)
    }
}
