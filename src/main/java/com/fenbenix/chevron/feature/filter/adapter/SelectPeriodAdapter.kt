/*
 * Shows a list of header rows and month cells and lets the user pick one month or a span of two
 * months. Each tap on a month passes the cell's date to the shared StartEndDaySelectedPeriod,
 * which keeps at most two dates in ascending order. The click handler turns those dates into a
 * millisecond range that runs from the start of the first month to the end of the last month, and
 * passes it to applyFilterCallback. It then recomputes textColor and background on every
 * non-header item through the companion helpers and refreshes the whole list, so each holder's
 * bind reads the new values.
 */
package com.fenbenix.chevron.feature.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenbenix.chevron.BR
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.VFilterSelectPeriodHeaderBinding
import com.fenbenix.chevron.databinding.VFilterSelectPeriodItemBinding
import com.fenbenix.chevron.feature.filter.SelectReceiptPeriodItem
import com.fenbenix.chevron.feature.home.account.receipts.FilterItem
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

@StabilityInferred(parameters = 0)
class SelectPeriodAdapter(
    private val applyFilterCallback: (FilterItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * One selection object is shared by the click listeners of all month holders, so taps on
     * different rows build up the same period; it is not reset when items is replaced.
     */
    private val selectedPeriod: StartEndDaySelectedPeriod = StartEndDaySelectedPeriod()
    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh after
     * setting it.
     */
    var items: List<SelectReceiptPeriodItem> = ArrayList()

    /**
     * The type numbers link getItemViewType to the branch chosen in onCreateViewHolder.
     */
    enum class ItemType(val type: Int) {
        HEADER(0), ITEM(1)
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        return if(items[position].isHeader) ItemType.HEADER.type else ItemType.ITEM.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes implement BindItem; any other holder type would make this cast throw
        // ClassCastException.
        val item = items[position]
        (holder as BindItem).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if(viewType == ItemType.HEADER.type) {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.v_filter_select_period_header, parent, false
        )
        ReceiptSelectionPeriodHeaderHolder(viewBinding)
    } else {
        val viewBinding: VFilterSelectPeriodItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.v_filter_select_period_item, parent, false
        ) as VFilterSelectPeriodItemBinding
        // A listener is built for each created month holder, but every listener closes over the
        // adapter's own selectedPeriod and items, so recycled holders still act on the current
        // state.
        viewBinding.setMonthItemClick(object : MonthItemClick {
            override fun onItemClick(item: SelectReceiptPeriodItem) {
                // addDate can ignore the tap when it falls in the month that is already the only
                // selection; the range is still recomputed and sent in that case.
                selectedPeriod.addDate(item.date)
                val listSelectedDates = selectedPeriod.selectedDates

                val calendar = Calendar.getInstance()
                // After any addDate the list holds one or two dates, so index 0 always exists
                // here.
                calendar.time = listSelectedDates[0]

                // Moves the first date to midnight on the 1st of its month, so 15 Mar 10:30
                // becomes 1 Mar 00:00:00.000.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                val fromDate: Long = calendar.timeInMillis

                val toDate: Long
                // The two dates are sorted, so index 1 is the later month; with Jan and Mar chosen
                // the range ends at 31 Mar 23:59:59.999, and getActualMaximum gives 28 or 29 for
                // February.
                if(listSelectedDates.size > 1)  {
                    calendar.time = listSelectedDates[1]
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    calendar.set(Calendar.MILLISECOND, 999)

                    toDate = calendar.timeInMillis
                } else {
                    // With one month chosen, the range ends at the last millisecond of that same
                    // month.
                    calendar.time = listSelectedDates[0]
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    calendar.set(Calendar.MILLISECOND, 999)

                    toDate = calendar.timeInMillis
                }
                // The filter is reported before the item colours are updated.
                applyFilterCallback.invoke(FilterItem(fromDate, toDate))

                // Header rows are skipped; the helpers write the colour and drawable ids into each
                // item, and bind reads them on the next refresh.
                items.filter { !it.isHeader }.forEach { item ->
                    updateBackground(item, listSelectedDates)
                    updateTextColor(item, listSelectedDates)
                }

                // Any cell can change colour after one tap, so the whole list is refreshed.
                this@SelectPeriodAdapter.notifyDataSetChanged()
            }
        })
        ReceiptSelectionPeriodItemHolder(viewBinding)
    }

    /**
     * Seeds the selection under the same rules as a tap, but it does not call the callback,
     * recolour items or notify the adapter.
     */
    fun selectDate(timeInMillis: Long) {
        val date = Date(timeInMillis)
        selectedPeriod.addDate(date)
    }

    interface MonthItemClick {
        fun onItemClick(item: SelectReceiptPeriodItem)
    }

    interface BindItem {
        fun bind(item: SelectReceiptPeriodItem)
    }

    @StabilityInferred(parameters = 0)
    class ReceiptSelectionPeriodHeaderHolder(
        private val binding: ViewDataBinding
    ) : BindItem, RecyclerView.ViewHolder(binding.root) {
        /**
         * A binding of any other layout makes this cast throw ClassCastException at construction.
         */
        init {
            // The header holder only accepts a binding of the header layout
            binding as VFilterSelectPeriodHeaderBinding
        }

        override fun bind(item: SelectReceiptPeriodItem) {
            binding.setVariable(BR.filterItem, item)
            binding.executePendingBindings()
        }
    }

    @StabilityInferred(parameters = 0)
    class ReceiptSelectionPeriodItemHolder(
        private val binding: VFilterSelectPeriodItemBinding
    ) : BindItem, RecyclerView.ViewHolder(binding.root) {
        /**
         * Month names come from the default locale's DateFormatSymbols.
         */
        private val dateFormatSymbols: DateFormatSymbols = DateFormatSymbols()
        /**
         * Set once when the holder is built to the last millisecond of the month current at that
         * moment; later binds compare against this fixed bound.
         */
        private val currentMonthEnd: Calendar = Calendar.getInstance()

        init {
            currentMonthEnd.set(Calendar.DAY_OF_MONTH, currentMonthEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
            currentMonthEnd.set(Calendar.HOUR_OF_DAY, 23)
            currentMonthEnd.set(Calendar.MINUTE, 59)
            currentMonthEnd.set(Calendar.SECOND, 59)
            currentMonthEnd.set(Calendar.MILLISECOND, 999)
        }

        override fun bind(item: SelectReceiptPeriodItem) {
            binding.setVariable(BR.filterItem, item)

            val calendar = Calendar.getInstance()
            calendar.time = item.date

            // Calendar.MONTH runs from 0 to 11 and matches the index of the months array.
            binding.monthText.text = dateFormatSymbols.months[calendar.get(Calendar.MONTH)]

            // Months after the current month, and items marked disabled, cannot be tapped and are
            // drawn in a fixed colour regardless of item.textColor.
            if (calendar.after(currentMonthEnd)  || item.disabled) {
                binding.rootLayout.isClickable = false
                binding.rootLayout.isEnabled = false
                binding.monthText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.spaceCadet))
            } else {
                binding.rootLayout.isClickable = true
                binding.rootLayout.isEnabled = true
                binding.monthText.setTextColor(ContextCompat.getColor(binding.root.context, item.textColor))
            }

            // item.background may hold either a drawable id or a colour id, since the helpers
            // assign both, and getDrawable loads both kinds.
            binding.rootLayout.background = ContextCompat.getDrawable(binding.root.context, item.background)
            binding.executePendingBindings()
        }
    }

    /**
     * Holds the chosen period as zero, one or two dates, with the earlier date first.
     */
    class StartEndDaySelectedPeriod() {
        val selectedDates: ArrayList<Date> = ArrayList()

        /**
         * An empty list takes the date. With one date, a second is added only if it lies in a
         * different calendar month. With two dates, a third tap starts over, so Jan and Mar
         * selected followed by a tap on May leaves only May.
         */
        fun addDate(selectedItem: Date) {
            if (selectedDates.size < 2) {
                val date: Date? = selectedDates.firstOrNull()
                if (date != null) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    val selectedItemCal = Calendar.getInstance()
                    selectedItemCal.time = selectedItem
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)

                    val startMonth = calendar.timeInMillis

                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    calendar.set(Calendar.MILLISECOND, 999)

                    val endMonth = calendar.timeInMillis

                    val selectedMonthInMillis = selectedItemCal.timeInMillis
                    // A date inside the month of the only selection is dropped, so 1 Mar selected
                    // followed by a tap on 20 Mar changes nothing and one month can't be both ends
                    // of the span.
                    if (startMonth > selectedMonthInMillis || selectedMonthInMillis > endMonth) {
                        selectedDates.add(selectedItem)
                    }
                } else {
                    selectedDates.add(selectedItem)
                }
            } else {
                // Overwriting index 0 and then removing index 1 leaves a single-element list
                // holding the new date.
                selectedDates[0] = selectedItem
                selectedDates.removeAt(1)
            }
            // Sorting lets the user tap the later month first; index 0 is always the earlier date.
            if (selectedDates.size > 1) selectedDates.sortBy { it }
        }
    }

    companion object {
        /**
         * Gives an item white text if its month is the start month or, when two dates are chosen,
         * the end month or any month between them; every other item gets baseBlack.
         */
        fun updateTextColor(item: SelectReceiptPeriodItem, listSelectedDates: ArrayList<Date>) {
            val calendarStartMonth = Calendar.getInstance()
            // The caller must pass a list with at least one date.
            val dateStartMonth: Date = listSelectedDates[0]
            val dateItem = item.date

            val calendarItem = Calendar.getInstance()
            calendarItem.time = dateItem

            calendarStartMonth.time = dateStartMonth
            calendarStartMonth.set(Calendar.DAY_OF_MONTH, 1)
            calendarStartMonth.set(Calendar.HOUR_OF_DAY, 0)
            calendarStartMonth.set(Calendar.MINUTE, 0)
            calendarStartMonth.set(Calendar.SECOND, 0)
            calendarStartMonth.set(Calendar.MILLISECOND, 0)

            val startMonth = calendarStartMonth.timeInMillis

            // From here calendarStartMonth holds the last millisecond of the start month, and the
            // between-check below uses it as its lower bound.
            calendarStartMonth.set(Calendar.DAY_OF_MONTH, calendarStartMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendarStartMonth.set(Calendar.HOUR_OF_DAY, 23)
            calendarStartMonth.set(Calendar.MINUTE, 59)
            calendarStartMonth.set(Calendar.SECOND, 59)
            calendarStartMonth.set(Calendar.MILLISECOND, 999)

            val startEndMonth = calendarStartMonth.timeInMillis

            val selectedMonthInMillis = calendarItem.timeInMillis

            val startMonthSelected = startMonth <= selectedMonthInMillis && selectedMonthInMillis <= startEndMonth
            if(startMonthSelected) {
                item.textColor = R.color.white
            } else if (listSelectedDates.size > 1) {
                val calendarGap = Calendar.getInstance()
                calendarGap.time = listSelectedDates[1]

                calendarGap.set(Calendar.DAY_OF_MONTH, 1)
                calendarGap.set(Calendar.HOUR_OF_DAY, 0)
                calendarGap.set(Calendar.MINUTE, 0)
                calendarGap.set(Calendar.SECOND, 0)
                calendarGap.set(Calendar.MILLISECOND, 0)

                val startGapMonth = calendarGap.timeInMillis

                calendarGap.set(Calendar.DAY_OF_MONTH, calendarGap.getActualMaximum(Calendar.DAY_OF_MONTH))
                calendarGap.set(Calendar.HOUR_OF_DAY, 23)
                calendarGap.set(Calendar.MINUTE, 59)
                calendarGap.set(Calendar.SECOND, 59)
                calendarGap.set(Calendar.MILLISECOND, 999)


                val endGapMonth = calendarGap.timeInMillis
                val selectedMonthInMillisStartEndMonth = calendarItem.timeInMillis

                val gapMonthSelected = startGapMonth <= selectedMonthInMillisStartEndMonth && selectedMonthInMillisStartEndMonth <= endGapMonth
                // The item counts as between when its date falls after the end of the start month
                // and before the end of the end month; for Jan–Apr this matches dates in Feb and
                // Mar.
                val startEndMonthSelected = dateItem.after(calendarStartMonth.time) && dateItem.before(calendarGap.time)
                if(startEndMonthSelected || startMonthSelected || gapMonthSelected) {
                    item.textColor = R.color.white
                } else {
                    item.textColor = R.color.baseBlack
                }
            } else {
                item.textColor = R.color.baseBlack
            }
        }

        /**
         * Picks an item's background: with one date, only the start month gets the single-month
         * drawable and every other month is white. With two dates, the start month gets its start
         * drawable, the end month gets bg_selected_start_end_month, months between get the
         * bg_gap_month colour, and the rest are white.
         */
        fun updateBackground(item: SelectReceiptPeriodItem, listSelectedDates: ArrayList<Date>) {
            val calendarStartMonth = Calendar.getInstance()
            val dateStartMonth: Date = listSelectedDates[0]

            val calendarItem = Calendar.getInstance()
            calendarItem.time = item.date

            calendarStartMonth.time = dateStartMonth
            calendarStartMonth.set(Calendar.DAY_OF_MONTH, 1)
            calendarStartMonth.set(Calendar.HOUR_OF_DAY, 0)
            calendarStartMonth.set(Calendar.MINUTE, 0)
            calendarStartMonth.set(Calendar.SECOND, 0)
            calendarStartMonth.set(Calendar.MILLISECOND, 0)

            val startMonth = calendarStartMonth.timeInMillis

            calendarStartMonth.set(Calendar.DAY_OF_MONTH, calendarStartMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendarStartMonth.set(Calendar.HOUR_OF_DAY, 23)
            calendarStartMonth.set(Calendar.MINUTE, 59)
            calendarStartMonth.set(Calendar.SECOND, 59)
            calendarStartMonth.set(Calendar.MILLISECOND, 999)
            val startEndMonth = calendarStartMonth.timeInMillis
            val selectedMonthInMillis = calendarItem.timeInMillis

            val startMonthSelected = startMonth <= selectedMonthInMillis && selectedMonthInMillis <= startEndMonth
            // With only one date chosen, the start month is the whole selection, so it uses the
            // single-month drawable.
            if(startMonthSelected && listSelectedDates.size == 1) {
                item.background = R.drawable.bg_selected_start_first_month
            } else if (listSelectedDates.size > 1) {
                val calendarGap = Calendar.getInstance()
                calendarGap.time = listSelectedDates[1]

                calendarGap.set(Calendar.DAY_OF_MONTH, 1)
                calendarGap.set(Calendar.HOUR_OF_DAY, 0)
                calendarGap.set(Calendar.MINUTE, 0)
                calendarGap.set(Calendar.SECOND, 0)
                calendarGap.set(Calendar.MILLISECOND, 0)

                val startGapMonth = calendarGap.timeInMillis

                calendarGap.set(Calendar.DAY_OF_MONTH, calendarGap.getActualMaximum(Calendar.DAY_OF_MONTH))
                calendarGap.set(Calendar.HOUR_OF_DAY, 23)
                calendarGap.set(Calendar.MINUTE, 59)
                calendarGap.set(Calendar.SECOND, 59)
                calendarGap.set(Calendar.MILLISECOND, 999)


                val endGapMonth = calendarGap.timeInMillis

                // The start-month check comes first, so the start month always gets the start
                // drawable even when the gap checks would also match.
                if(startMonthSelected) {
                    item.background = R.drawable.bg_selected_start_month
                } else {
                    val selectedMonthInMillisStartEndMonth = calendarItem.timeInMillis

                    val gapMonthSelected = startGapMonth <= selectedMonthInMillisStartEndMonth && selectedMonthInMillisStartEndMonth <= endGapMonth
                    if(gapMonthSelected)
                        item.background = R.drawable.bg_selected_start_end_month
                    else if(item.date.after(calendarStartMonth.time) && item.date.before(calendarGap.time))
                        item.background = R.color.bg_gap_month
                    else
                        item.background = R.color.white
                }
            } else {
                item.background = R.color.white
            }
        }
    }
}
