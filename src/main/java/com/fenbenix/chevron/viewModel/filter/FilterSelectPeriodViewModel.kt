/*
 * Builds the list behind a receipt period picker. Each year gets a header followed by its months,
 * from December down to January. Years run from the current one back to the year the user was
 * created. generateAdapterItems walks a calendar backwards one month at a time, groups the months
 * by year and disables months outside the creation-to-now range. When filterItem is set, it also
 * passes the selected period to the adapter for background and selection. A click stores the
 * chosen FilterItem, and updateAdapter rebuilds the list from it.
 */
package com.fenbenix.chevron.viewModel.filter

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.filter.adapter.SelectPeriodAdapter
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.chevron.viewModel.home.account.FilterItem
import com.fenbenix.common.utils.setToMonthEnd
import com.fenbenix.common.utils.setToMonthStart
import java.util.Calendar
import java.util.Date

class FilterSelectPeriodViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    override val trackingScreenName: String get() = "receiptsPickPeriod"

    /**
     * Null until a period is clicked or assigned; generateAdapterItems reads it to highlight the
     * chosen months, so set it before calling updateAdapter.
     */
    var filterItem: FilterItem? = null

    val isFilterSelected: ObservableBoolean = ObservableBoolean(false)
    /**
     * A click only records the item and the flag; the item list is not regenerated here.
     */
    val adapter: SelectPeriodAdapter = SelectPeriodAdapter(onButtonClick = {
        isFilterSelected.set(!it.isDefault())
        filterItem = it
    })

    init {
        // filterItem is still null at this point, so the first list carries no selected period.
        adapter.update(generateAdapterItems())
    }

    private fun generateAdapterItems(): List<SelectReceiptPeriodItem> {

        val items = mutableListOf<SelectReceiptPeriodItem>()

        val userDateCreated: Calendar = Calendar.getInstance().also { it.time = localUserHelper.getUserCreatedDate() }
        // startOfCreated bounds the enabled months; startCalendar, January of that year, bounds
        // the loop so the creation year is listed in full.
        val startOfCreated = userDateCreated.setToMonthStart()
        //generate back to january of the year the user was created
        val startCalendar: Calendar = Calendar.getInstance().also { it.time = startOfCreated.time }.apply {
            set(Calendar.MONTH, Calendar.JANUARY)
            setToMonthStart()
        }
        // Iteration starts at the end of December of the current year, so months after today are
        // listed too, as disabled.
        val calendar = Calendar.getInstance().also { it.set(Calendar.MONTH, Calendar.DECEMBER) }.apply { setToMonthEnd() }
        val currentDate = Calendar.getInstance().apply { setToMonthEnd() }

        val monthsMap: LinkedHashMap<Int, MutableList<SelectReceiptPeriodItem>> = LinkedHashMap()
        var monthsList: MutableList<SelectReceiptPeriodItem> = mutableListOf()

        var currentYear = calendar.get(Calendar.YEAR)
        // Example: created in March last year, today in June: this year's July to December and
        // last year's January and February come out disabled, the rest enabled.
        while (calendar.after(startCalendar)) {
            //TODO compare dates using LD, not using XXXToMonthXXX calendar Utils
            val isOverflow = !(calendar.after(startOfCreated) && calendar.before(currentDate) ||
                    (calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)))
            // Calendar.getTime returns a new Date, so each item keeps its own month while calendar
            // keeps moving.
            val calendarToAdd = calendar.time
            monthsList.add(SelectReceiptPeriodItem(date = calendarToAdd, disabled = isOverflow))

            calendar.add(Calendar.MONTH, -1)
            // Once stepping back crosses into the previous year, the finished year's months are
            // stored under that year and a fresh list starts.
            if (currentYear != calendar.get(Calendar.YEAR)) {
                monthsMap.put(currentYear, monthsList)

                currentYear = calendar.get(Calendar.YEAR)
                monthsList = mutableListOf()
            }
        }
        // Stores months left over when the loop ends without crossing a year boundary.
        if (!monthsMap.containsKey(calendar.get(Calendar.YEAR)) && monthsList.isNotEmpty()) {
            monthsMap.put(calendar.get(Calendar.YEAR), monthsList)
        }

        //create list of years with month items attached
        monthsMap.forEach { (year, monthItems) ->
            items.add(SelectReceiptPeriodItem(
                    isHeader = true,
                    year = year.toString()
            ))
            for (i in monthItems.indices) {
                val item = monthItems[i]
                // The first three months of each year, December to October, get a top line.
                if (i in 0..2) {
                    item.topLine = true
                }
                val filterItem = filterItem
                if (filterItem != null) {
                    // Yields one date when filterItem.to falls in the same month as
                    // filterItem.from, preferring from unless it is 0, otherwise both dates; built
                    // and called again for every month item.
                    val periodDates = {
                        val displayedFrom = Calendar.getInstance().also { it.timeInMillis = filterItem.from }
                        val displayedTo = Calendar.getInstance().also { it.timeInMillis = filterItem.to }
                        val selectedFrom = displayedFrom.setToMonthStart().timeInMillis
                        val selectedTo = displayedFrom.setToMonthEnd().timeInMillis
                        val startOfDisplayed = displayedTo.setToMonthStart().timeInMillis
                        if (selectedFrom <= startOfDisplayed && selectedTo >= startOfDisplayed) {
                            if (filterItem.from != 0L) {
                                arrayListOf(Date(filterItem.from))
                            } else {
                                arrayListOf(Date(filterItem.to))
                            }
                        } else {
                            arrayListOf(Date(filterItem.from), Date(filterItem.to))
                        }
                    }

                    // A default filter or one whose from equals to registers a single date,
                    // otherwise both ends; this runs once per month item with the same values.
                    if (filterItem.isDefault() || filterItem.from == filterItem.to) {
                        adapter.addPeriod(if (filterItem.from != 0L) {
                            filterItem.from
                        } else {
                            filterItem.to
                        })
                    } else {
                        adapter.addPeriod(filterItem.from)
                        adapter.addPeriod(filterItem.to)
                    }

                    adapter.configureBackground(item, periodDates())
                    adapter.configureSelection(item, periodDates())
                }

                // Flags the last run of months when the list is counted off in threes: size 12
                // gives threshold 9 (indices 9 to 11), size 5 gives 3 (indices 3 and 4), size 1
                // gives 0.
                if (when (monthItems.size) {
                            1 -> monthItems.size - 1
                            2 -> monthItems.size - 2
                            4 -> monthItems.size - 1
                            5 -> monthItems.size - 2
                            7 -> monthItems.size - 1
                            8 -> monthItems.size - 2
                            10 -> monthItems.size - 1
                            11 -> monthItems.size - 2
                            else -> monthItems.size - 3
                        } <= i && monthItems.size >= i) {
                    item.bottomLine = true
                }
            }
            items.addAll(monthItems)
        }
        return items
    }

    /**
     * Call after assigning filterItem from outside; it recomputes isFilterSelected like the click
     * callback and replaces the adapter's items.
     */
    fun updateAdapter() {
        val filterItem = filterItem
        isFilterSelected.set(filterItem != null && !filterItem.isDefault())
        adapter.update(generateAdapterItems())
    }

}
