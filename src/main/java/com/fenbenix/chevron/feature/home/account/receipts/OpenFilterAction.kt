/*
 * Builds the choices for the receipts filter and posts them to the view model's
 * filterOptionsLiveData. The list always starts with the "no filter" and "this month" items. It
 * then adds up to two whole earlier months, but no more months than lie between the user's
 * creation month and the current month.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import com.fenbenix.chevron.feature.common.SelectorItem
import com.fenbenix.chevron.model.getMonthYear
import com.fenbenix.core.utils.Event
import java.util.Calendar
import java.util.Locale

internal class OpenFilterAction(private val model: ReceiptsViewModel) {

    internal suspend operator fun invoke() {

        val filterQueue = mutableListOf<SelectorItem>(model.noFilterItem, model.thisMonthItem)

        val oldestTime = Calendar.getInstance()
            .apply {
                time = model.localUserHelper.getUserCreatedDate()
            }
            .getMonthYear()
        // The clone lets the loop walk the copy back month by month while the shared monthStart
        // stays unchanged.
        val startDate = model.monthStart.clone() as Calendar
        val currentTime = startDate.getMonthYear()

        // Both sides count year*12+month, so this is a month count. Example: created March 2023
        // and current May 2023 gives 2, so two earlier months are offered.
        val yearsDiff =
            (currentTime.year * 12 + currentTime.month) - (oldestTime.year * 12 + oldestTime.month)

        if (yearsDiff > 0) {

            // to get a filter item with data to display for last 2 months
            repeat(minOf(2, yearsDiff)) {
                // Stepping 1 ms back from a month's first instant lands on the last millisecond of
                // the previous month, which becomes the range end. Resetting to day 1 at midnight
                // gives its start, and the calendar stays there for the next pass.
                startDate.add(Calendar.MILLISECOND, -1)
                val endTime = startDate.timeInMillis
                startDate.set(Calendar.DAY_OF_MONTH, 1)
                startDate.set(Calendar.HOUR_OF_DAY, 0)
                startDate.set(Calendar.MINUTE, 0)
                startDate.set(Calendar.SECOND, 0)
                startDate.set(Calendar.MILLISECOND, 0)

                val range = FilterItem(
                    from = startDate.timeInMillis,
                    to = endTime
                )

                filterQueue.add(
                    SelectorItem(
                        range,
                        startDate.getDisplayName(
                            Calendar.MONTH,
                            Calendar.LONG,
                            Locale.US
                        ).orEmpty()
                    )
                )
            }
        }

        // postValue is used because this runs inside a coroutine, not necessarily on the main
        // thread.
        model.filterOptionsLiveData.postValue(Event(filterQueue))
    }
}
