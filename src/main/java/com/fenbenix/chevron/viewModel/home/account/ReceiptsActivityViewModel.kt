/*
 * Loads the user's receipts for a date range from the pump API and exposes their sum, captions and
 * one item view model per receipt to data binding. requestReceipts fetches on a background job and
 * stores the list in receipts. It then sets the totals and captions and rebuilds
 * receiptsItemViewModels through refreshItemViewModels. openFilter posts selector entries that
 * each carry a FilterItem of the kind requestReceipts takes: no filter, this month, and up to
 * three earlier whole months not before the profile's creation month.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.model.MonthYear
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.chevron.viewModel.common.SelectorItem
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.StringFormatter
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.set
import com.fenbenix.common.utils.setToMonthStart

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.min

class ReceiptsActivityViewModel(
    localUserHelper: LocalUserHelper,
    private val pumpApi: PumpApi
) : BaseChevronViewModel(localUserHelper) {

    override val trackingScreenName = "moreReceiptsList"

    val receiptsItemViewModels: ObservableList<ReceiptsItemViewModel> = ObservableArrayList()
    var receipts: List<Receipt> = ArrayList()

    val selectedFilter = ObservableField(FilterItem())
    val totalDollars = ObservableField("")
    val totalCents = ObservableField("")
    val spentSubtitle = ObservableField<StringFormatter>()
    val noReceiptsText = ObservableField<StringFormatter>()

    private val receiptSelectedMutable = MutableLiveData<Event<Receipt>>()
    val receiptSelected: LiveData<Event<Receipt>> = receiptSelectedMutable

    private val filterRequestedMutable = MutableLiveData<Event<List<SelectorItem>>>()
    val filterRequested: LiveData<Event<List<SelectorItem>>> = filterRequestedMutable

    private val profileCreatedAt by lazy { localUserHelper.userCreatedDate }
    /**
     * Captured once at construction. It is the lower bound for the default filter's total, and its
     * month-year marks which month counts as the current one.
     */
    private val monthStart = Calendar.getInstance().setToMonthStart()
    private val noFilter = SelectorItem(FilterItem(), TITLE_NO_FILTER)
    /**
     * The range runs from the start of this month to the moment the view model was built.
     */
    private val thisMonth =
        SelectorItem(FilterItem(monthStart.timeInMillis, System.currentTimeMillis()), TITLE_THIS_MONTH)

    fun requestReceipts(filter: FilterItem = FilterItem()) {

        inProgress.set(true)
        selectedFilter.set(filter)

        startBgJob {
            // A bound of zero or less counts as open. The start falls back to the profile creation
            // date and the end to now.
            val from = if (filter.from > 0) Date(filter.from) else profileCreatedAt
            val to = if (filter.to > 0) Date(filter.to) else Date()
            try {
                receipts = pumpApi.requestReceipts(from, to)

                // With a chosen filter, the total covers every fetched receipt and the captions
                // name the month or range that was asked for.
                if (!filter.isDefault) {
                    val toCalendar = Calendar.getInstance()
                    toCalendar.time = to
                    val toMonthYear = toCalendar.monthYear

                    val fromCalendar = Calendar.getInstance()
                    fromCalendar.time = from
                    val fromMonthYear = fromCalendar.monthYear

                    calculateTotal(receipts)

                    // When both ends fall in the same month, the caption is the month name alone
                    // if its year is the current one, and otherwise the month name followed by its
                    // year.
                    if (toMonthYear == fromMonthYear) {
                        val dateStamp = with(toCalendar) {
                            if (toMonthYear.year == monthStart.monthYear.year)
                                displayMonth
                            else
                                "$displayMonth ${toMonthYear.year}"
                        }
                        // The current month reuses the "spent this month" wording instead of
                        // naming the month.
                        if (toMonthYear == monthStart.monthYear)
                            spentSubtitle.set(R.string.spent_this_month)
                        else
                            spentSubtitle.set(R.string.spent_in_month_format, dateStamp)
                        noReceiptsText.set(R.string.you_don_t_have_any_period_receipts, dateStamp)
                    } else {
                        // A range spanning months always shows the year on both ends.
                        val dateRangeStamp = with(fromCalendar) {
                            "$displayMonth ${fromMonthYear.year} - ${toCalendar.displayMonth} ${toMonthYear.year}"
                        }
                        spentSubtitle.set(R.string.spent_in_months_range_format, dateRangeStamp)
                        noReceiptsText.set(R.string.you_don_t_have_any_period_receipts, dateRangeStamp)
                    }

                    refreshItemViewModels(toMonthYear)
                } else {
                    //Default filter that returns last few receipts. Add This Month stamp
                    val thisMonthReceipts = receipts.filter { it.timeStamp >= monthStart.timeInMillis }
                    calculateTotal(thisMonthReceipts)

                    spentSubtitle.set(R.string.spent_this_month)
                    noReceiptsText.set(R.string.you_don_t_have_any_recent_receipts)
                    refreshItemViewModels()
                }
            } catch (se: FenbenixException) {
                handleNetworkError(se) {
                    // The retry calls requestReceipts with no argument, so it reloads the default
                    // filter.
                    requestReceipts()
                }
            } finally {
                // Runs on success and on error, so the progress flag is always cleared.
                inProgress.set(false)
            }
        }
    }

    fun openFilter() {
        val filterEntries = mutableListOf(noFilter, thisMonth)

        val profileDate = Calendar.getInstance().also { it.time = profileCreatedAt }
        val profileMonthYear = profileDate.monthYear
        val thisDate = monthStart.clone() as Calendar
        val thisMonthYear = thisDate.monthYear

        // Counts whole months between the two dates using zero-based months. For example, November
        // (10) of the previous year to February (1) gives 12 + 1 - 10 = 3.
        val monthsDiff =
            (thisMonthYear.year * 12 + thisMonthYear.month) - (profileMonthYear.year * 12 + profileMonthYear.month)
        if (monthsDiff > 0)
            for (i in 0 until min(3, monthsDiff)) {
                // Stepping 1 ms back from a month start lands on the last instant of the previous
                // month, which becomes the entry's end. The next line then moves thisDate to that
                // month's first instant, so each pass walks one month further back. thisDate is a
                // clone, so monthStart is left unchanged.
                val id = thisDate.minusOneMs().timeInMillis
                thisDate.setToMonthStart()
                val from = thisDate.timeInMillis
                filterEntries.add(SelectorItem(FilterItem(from, id), thisDate.displayMonth))
            }
        filterRequestedMutable.postEvent(filterEntries)
    }

    private fun refreshItemViewModels(currentMonthYear: MonthYear = monthStart.monthYear) {
        var prevMonthYear: MonthYear? = null

        // Returns true when the month-year differs from the previous call's value. In a run of
        // same-month receipts, only the first one gets the flag.
        val isNewMonth: (MonthYear) -> Boolean = { monthYear ->
            val newMonth = prevMonthYear != monthYear
            prevMonthYear = monthYear
            newMonth
        }

        val simpleReceiptsItemVM = receipts.map {
            ReceiptsItemViewModel(it, isNewMonth(it.monthYear), currentMonthYear, receiptSelectedMutable)
        }
        // Clear and addAll run under the view model's monitor, so two overlapping refreshes cannot
        // interleave their changes.
        synchronized(this) {
            receiptsItemViewModels.clear()
            receiptsItemViewModels.addAll(simpleReceiptsItemVM)
        }
        inProgress.set(false)
    }

    private fun calculateTotal(receipts: List<Receipt>) {
        if (receipts.isNotEmpty()) {
            // The sum starts at scale 2, and add keeps the larger scale, so the text always has a
            // fractional part. For example, "$12.5" plus "$3.75" gives 16.25, shown as dollars
            // "16" and cents "25". A leading "$" is stripped, and any amount that fails to parse
            // adds zero.
            val totalAmount =
                receipts.fold(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP)) { total, receipt ->
                    total.add(receipt.totalSale.removePrefix("$").toBigDecimalOrNull() ?: BigDecimal.ZERO)
                }
            val amount = totalAmount.toString()
            val parts = amount.split('.')
            totalDollars.set(parts[0])
            totalCents.set(parts[1])
        } else {
            // With no receipts, the total reads "0" with empty cents.
            totalDollars.set("0")
            totalCents.set("")
        }
    }
}

private const val TITLE_NO_FILTER = "No filter"
private const val TITLE_THIS_MONTH = "This Month"

/**
 * Pairs the zero-based Calendar.MONTH with the year.
 */
val Calendar.monthYear: MonthYear
    get() = MonthYear(this[Calendar.MONTH], this[Calendar.YEAR])

/**
 * Gives the full English month name, or an empty string when none is available.
 */
val Calendar.displayMonth: String
    get() = getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US) ?: ""

/**
 * Mutates the receiver and returns it so the call can be chained.
 */
fun Calendar.minusOneMs(): Calendar {
    add(Calendar.MILLISECOND, -1)
    return this
}
