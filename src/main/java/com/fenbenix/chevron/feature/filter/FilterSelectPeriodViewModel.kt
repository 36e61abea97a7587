/*
 * Builds the month list for a receipts period picker and keeps track of the period the user picks
 * from it. On creation it fills the adapter with one item per month, grouped by year, each year
 * led by a header item. The months run from December of the current year back to January of the
 * year the account was created. The adapter's callback stores the picked FilterItem in
 * selectedItem and updates selectionActive. updateAdapter rebuilds the list so that stored
 * selection is drawn again through datesForPeriod and the adapter's static helpers.
 */
package com.fenbenix.chevron.feature.filter

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.filter.adapter.SelectPeriodAdapter
import com.fenbenix.chevron.feature.home.account.receipts.FilterItem
import com.fenbenix.chevron.utils.user.LocalUserHelper
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class FilterSelectPeriodViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    val adapter: SelectPeriodAdapter
    /**
     * Written only by the adapter callback and read while the list is rebuilt, so a pick survives
     * updateAdapter.
     */
    var selectedItem: FilterItem? = null
    /**
     * Observable flag that is true only while a non-empty filter is held.
     */
    val selectionActive = ObservableBoolean(false)

    init {
        adapter = SelectPeriodAdapter { selectedFilter ->
            selectionActive.set(selectedFilter.isEmpty().not())
            selectedItem = selectedFilter
        }

        // The list is built in a coroutine, so adapter.items stays unset until it finishes.
        viewModelScope.launch {
            val receiptItems = generateAdapterItems()
            adapter.items = receiptItems
        }

    }

    override fun screenId(): String {
        return "receipts"
    }

    override fun screenTitle(): String {
        return "receiptsPickPeriod"
    }

    fun updateAdapter() {
        viewModelScope.launch {
            // A null selectedItem yields false here, because null == false is false.
            selectionActive.set(selectedItem?.isEmpty() == false)
            adapter.items = generateAdapterItems()
        }
    }

    companion object {
        /**
         * Returns one date when from and to fall in the same calendar month, otherwise both. For
         * example, from March 5 and to March 20 give [from], while from March 5 and to May 2 give
         * [from, to]. In the single case, a from of 0 falls back to to.
         */
        fun datesForPeriod(item: FilterItem) : ArrayList<Date> {
            val fromCalendar = Calendar.getInstance()
            val from = item.from
            fromCalendar.timeInMillis = from

            val toCalendar = Calendar.getInstance()
            val to = item.to
            toCalendar.timeInMillis = to

            fromCalendar.set(Calendar.DAY_OF_MONTH, 1)
            fromCalendar.set(Calendar.HOUR_OF_DAY, 0)
            fromCalendar.set(Calendar.MINUTE, 0)
            fromCalendar.set(Calendar.SECOND, 0)
            fromCalendar.set(Calendar.MILLISECOND, 0)
            val fromStartDate = fromCalendar.timeInMillis

            // getActualMaximum gives the real length of from's month (28 to 31 days), so the range
            // ends at its last millisecond.
            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            fromCalendar.set(Calendar.HOUR_OF_DAY, 23)
            fromCalendar.set(Calendar.MINUTE, 59)
            fromCalendar.set(Calendar.SECOND, 59)
            fromCalendar.set(Calendar.MILLISECOND, 999)
            val fromEndDate = fromCalendar.timeInMillis

            // to is only cut back to its month start, so the range check below asks whether to's
            // month is from's month.
            toCalendar.set(Calendar.DAY_OF_MONTH, 1)
            toCalendar.set(Calendar.HOUR_OF_DAY, 0)
            toCalendar.set(Calendar.MINUTE, 0)
            toCalendar.set(Calendar.SECOND, 0)
            toCalendar.set(Calendar.MILLISECOND, 0)
            val toDate = toCalendar.timeInMillis

            return if((fromStartDate..fromEndDate).contains(toDate)) {
                if (from != 0L)
                    arrayListOf(Date(from))
                else
                    arrayListOf(Date(to))
            }
            else
                arrayListOf(Date(from), Date(to))

        }
    }

    private suspend fun generateAdapterItems(): ArrayList<SelectReceiptPeriodItem> {
        val items = arrayListOf<SelectReceiptPeriodItem>()

        val accountCreatedDate = Calendar.getInstance()
        accountCreatedDate.time = localUserHelper.getUserCreatedDate()
        // accountCreatedDate becomes midnight on the first day of the creation month.
        accountCreatedDate.set(Calendar.DATE, 1)
        accountCreatedDate.set(Calendar.HOUR_OF_DAY, 0)
        accountCreatedDate.set(Calendar.MINUTE, 0)
        accountCreatedDate.set(Calendar.SECOND, 0)
        accountCreatedDate.set(Calendar.MILLISECOND, 0)

        val accountCreatedMonth = Calendar.getInstance()
        accountCreatedMonth.time = accountCreatedDate.time
        // accountCreatedMonth is January 1 of the creation year, which is the loop's lower bound.
        accountCreatedMonth.set(Calendar.MONTH, 0)
        accountCreatedMonth.set(Calendar.DAY_OF_MONTH, 1)
        accountCreatedMonth.set(Calendar.HOUR_OF_DAY, 0)
        accountCreatedMonth.set(Calendar.MINUTE, 0)
        accountCreatedMonth.set(Calendar.SECOND, 0)
        accountCreatedMonth.set(Calendar.MILLISECOND, 0)

        val currentDate = Calendar.getInstance()
        // Starting at December 31, 23:59:59.999 of this year lists this year's future months too.
        currentDate.set(Calendar.MONTH, 11)
        currentDate.set(Calendar.DATE, currentDate.getActualMaximum(Calendar.DATE))
        currentDate.set(Calendar.HOUR_OF_DAY, 23)
        currentDate.set(Calendar.MINUTE, 59)
        currentDate.set(Calendar.SECOND, 59)
        currentDate.set(Calendar.MILLISECOND, 999)

        val currentMonth = Calendar.getInstance()
        // currentMonth is the last instant of the month we are in now.
        currentMonth.set(Calendar.DATE, currentMonth.getActualMaximum(Calendar.DATE))
        currentMonth.set(Calendar.HOUR_OF_DAY, 23)
        currentMonth.set(Calendar.MINUTE, 59)
        currentMonth.set(Calendar.SECOND, 59)
        currentMonth.set(Calendar.MILLISECOND, 999)

        val itemsByYears = linkedMapOf<Int, ArrayList<SelectReceiptPeriodItem>>()

        var itemsForYear = arrayListOf<SelectReceiptPeriodItem>()
        var currentYear = currentDate.get(Calendar.YEAR)

        while (currentDate.after(accountCreatedMonth)) {
            // The initial bottomLine is false for the creation month through the current month and
            // true for earlier or future months. The index rule further down can only turn it on.
            val receiptPeriodItem = SelectReceiptPeriodItem(
                date = currentDate.time,
                bottomLine = !((currentDate.after(accountCreatedDate) && (currentDate.before(currentMonth)))
                        || ((currentDate.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR) &&
                        (currentDate.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH)))))
            )
            itemsForYear.add(receiptPeriodItem)
            // Stepping back can clamp the day (December 31 becomes November 30), and the clamped
            // day is kept. Each item still lies inside its own month.
            currentDate.add(Calendar.MONTH, -1)
            // When a step crosses into the previous year, the finished year's items are stored
            // under that year.
            if (currentYear != currentDate.get(Calendar.YEAR)) {
                itemsByYears[currentYear] = itemsForYear
                currentYear = currentDate.get(Calendar.YEAR)
                itemsForYear = arrayListOf()
            }
        }

        if (!itemsByYears.containsKey(currentDate.get(Calendar.YEAR)) &&
            !itemsForYear.isEmpty()) {
            itemsByYears[currentDate.get(Calendar.YEAR)] = itemsForYear
        }

        // linkedMapOf keeps insertion order, so years come out newest first, each as a header
        // followed by its months.
        itemsByYears.forEach { (year, itemsForYear) ->
            items.add(SelectReceiptPeriodItem(
                isHeader = true,
                year = year.toString()
            ))

            itemsForYear.forEachIndexed { index, selectReceiptPeriodItem ->

                if (index in 0..2)
                    selectReceiptPeriodItem.highlighted = true

                selectedItem?.let { selectedFilter ->
                    val fromSelected = selectedFilter.isEmpty() || selectedFilter.to == selectedFilter.from
                    val currentMonthSelected =
                        if (!fromSelected) selectedFilter.from else if (selectedFilter.from == 0L) selectedFilter.to else selectedFilter.from
                    adapter.selectDate(currentMonthSelected)

                    if (!fromSelected) {
                        adapter.selectDate(selectedFilter.to)
                    }

                    // Background and text colour are derived from the one or two dates of the
                    // picked period.
                    val dates = datesForPeriod(selectedFilter)
                    SelectPeriodAdapter.updateBackground(selectReceiptPeriodItem, dates)
                    SelectPeriodAdapter.updateTextColor(selectReceiptPeriodItem, datesForPeriod(selectedFilter))
                }

                // The trailing items of the year get a bottom line, their count depends on the year's size
                val bottomLineIndex = when (itemsForYear.size) {
                    // For example, 12 items use the else branch and give index 9, so items 9 to 11
                    // get the line. 8 items give 6, which covers the last two. 7 items give 6,
                    // which covers only the last. 2 items give 0, which covers both.
                    7 , 10 , 4 -> {
                        itemsForYear.size - 1
                    } 8, 11, 5 -> {
                        itemsForYear.size - 2
                    } 2 -> {
                        itemsForYear.size - 2
                    } 1 -> {
                        itemsForYear.size - 1
                    } else -> {
                        itemsForYear.size - 3
                    }
                }

                // Only sets the flag, never clears it. The upper bound size is past the last
                // index, so every index from bottomLineIndex onward matches.
                if (index in bottomLineIndex..itemsForYear.size) {
                    selectReceiptPeriodItem.bottomLine = true
                }
            }

            items.addAll(itemsForYear)
        }

        return items
    }

}
