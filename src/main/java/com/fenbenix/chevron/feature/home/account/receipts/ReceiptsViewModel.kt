/*
 * Holds the state of the receipts screen: the selected date-range filter, the title derived from
 * it, the paged list with month headers, the filter choices and an error signal. updateFilter and
 * clearFilter store a new FilterItem and then call requestReceipts, which reads that stored
 * filter. requestReceipts builds a Pager over ReceiptPagingSource, sets the title and publishes a
 * new wrapped flow through pagingDataFlow. openFilter fills the filter choices in the view model
 * scope, and onError hands failures to the base class with OnErrorAction.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.common.SelectorItem
import com.fenbenix.chevron.feature.home.account.paging.ReceiptPagingSource
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.getMonthYear
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReceiptsViewModel(localUserHelper: LocalUserHelper, private val pumpApi: PumpApi) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "wallet"

    override fun screenTitle() = "moreReceiptsList"

    sealed class ReceiptsInteractions {
        data class ItemClick(val receiptSummary: ReceiptSummary) : ReceiptsInteractions()
        data class ErrorEvent(val error: FenbenixException) : ReceiptsInteractions()
        data class OpenFilterClick(@StringRes val textId: Int = R.string.receipts_filter_button) : ReceiptsInteractions()
        data class ClearFilterClick(@StringRes val textId: Int = R.string.open_pump_menu_button) : ReceiptsInteractions()
        data class BackClick(@StringRes val textId: Int = R.string.back_button) : ReceiptsInteractions()
        data object RefreshLoadingEvent : ReceiptsInteractions()
        data object RefreshNotLoadingEvent : ReceiptsInteractions()
        data object EmptyEvent : ReceiptsInteractions()
    }

    /**
     * Starts null. OnErrorAction replaces it with a fresh Event each time it runs.
     */
    val errorEvent = MutableStateFlow<Event<Unit>?>(null)
    /**
     * Holds a flow rather than data. It starts as an empty flowOf(), so collectors see nothing
     * until requestReceipts swaps in a pager flow, and each later request replaces it again.
     */
    private val pagingData: MutableStateFlow<Flow<PagingData<ReceiptsItemBase>>> =
        MutableStateFlow(flowOf())
    val pagingDataFlow: StateFlow<Flow<PagingData<ReceiptsItemBase>>> = pagingData.asStateFlow()

    /**
     * FilterItem() is the unfiltered state, also used by clearFilter and noFilterItem.
     * requestReceipts treats a bound of 0 or less as open.
     */
    private val filter: MutableStateFlow<FilterItem> = MutableStateFlow(FilterItem())
    val filterFlow: StateFlow<FilterItem> = filter.asStateFlow()

    /**
     * A placeholder title shown until the first request sets a real one.
     */
    private val title = MutableStateFlow(StringFormatter(R.string.add_description))
    val titleFlow: StateFlow<StringFormatter> = title.asStateFlow()

    internal val filterOptionsLiveData = MutableLiveData<Event<List<SelectorItem>>>()
    /**
     * The same instance as filterOptionsLiveData, exposed under a public name.
     */
    val filterOptions = filterOptionsLiveData

    var initialLoad = true
    /**
     * These labels are read once when noFilterItem and thisMonthItem are built, so changing them
     * later does not relabel those items.
     */
    var noFilterLabel = "No filter"
    var thisMonthLabel = "This Month"
    /**
     * The first instant of the current month in the default time zone. It is computed once at
     * construction and does not advance if the view model outlives the month.
     */
    val monthStart = Calendar.getInstance()
        .apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    val noFilterItem: SelectorItem = SelectorItem(FilterItem(), noFilterLabel)
    /**
     * The range ends at the construction time, not at each request.
     */
    val thisMonthItem: SelectorItem = SelectorItem(
        FilterItem(
            monthStart.timeInMillis,
            System.currentTimeMillis()
        ), thisMonthLabel
    )

    /** Shows the receipts of the chosen period. */
    fun updateFilter(filterItem: FilterItem) {
        // The filter must be stored first because requestReceipts reads it from filter.value.
        filter.value = filterItem
        requestReceipts(this)
    }

    fun clearFilter() = updateFilter(FilterItem())

    /** Offers the periods to filter by (OpenFilterAction). */
    fun openFilter() {
        launchInViewModelScope { OpenFilterAction(this@ReceiptsViewModel)() }
    }

    /** A failed page load: the retry asks the list to load again (OnErrorAction). */
    fun onError(error: FenbenixException) = handleFenbenixException(error, OnErrorAction(this))

    companion object {
        fun requestReceipts(model: ReceiptsViewModel) {
            // The request is built from the filter the model holds.
            val filterValue = model.filter.value
            model.launchInViewModelScope {
                try {

                    // A bound of 0 or less becomes null, which is handed to the paging source as
                    // an open end.
                    val startDate = if (filterValue.from <= 0) null else Date(filterValue.from)
                    val endDate = if (filterValue.to <= 0) null else Date(filterValue.to)

                    // Pages of 30 items, with the next load starting when 15 items from the end,
                    // and no placeholders. The factory builds a fresh paging source each time
                    // Paging needs one, for example on refresh.
                    val pager = Pager(
                        config = PagingConfig(
                            pageSize = 30,
                            prefetchDistance = 15,
                            enablePlaceholders = false,
                            initialLoadSize = 30
                        ),
                        pagingSourceFactory = { ReceiptPagingSource(startDate, endDate, model.pumpApi) }
                    ).flow
                    // An empty filter clears the title.
                    if (filterValue.isEmpty()) {

                        model.title.value = StringFormatter("")

                    } else {

                        // startCal holds the range end, or now if open, and endCal holds the range
                        // start, or the user's creation date if open.
                        val startCal = Calendar.getInstance()
                        startCal.time = endDate ?: Date()
                        val titleStartDate = startCal.getMonthYear()

                        val endCal = Calendar.getInstance()
                        endCal.time = startDate ?: model.localUserHelper.getUserCreatedDate()
                        val titleEnddate = endCal.getMonthYear()

                        // Example: 1 Mar 2023 to 30 Apr 2023 gives the argument "March 2023 -
                        // April 2023" for the string resource.
                        if (titleStartDate != titleEnddate) {

                            val endDateText =
                                endCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).orEmpty()
                            val startDateText =
                                startCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).orEmpty()

                            model.title.value = StringFormatter(
                                R.string.cc_dashboard_tos_version,
                                "$endDateText ${titleEnddate.year} - $startDateText ${titleStartDate.year}"
                            )
                        } else {

                            // Within one month, the year is added only when it is not the year of
                            // monthStart.
                            val titleText = if (titleStartDate.year == model.monthStart.getMonthYear().year) {
                                startCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).orEmpty()
                            } else {
                                "${startCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).orEmpty()} ${titleStartDate.year}"
                            }
                            // The current month gets the monthly text with no argument. Any other
                            // single month gets the previous text with its month label.
                            if (titleStartDate == model.monthStart.getMonthYear()) {

                                model.title.value = StringFormatter(R.string.receipts_filter_valid_monthly)
                            } else {

                                model.title.value =
                                    StringFormatter(R.string.receipts_filter_valid_previous, titleText)
                            }
                        }
                    }

                    // Summaries are mapped to rows first, then headers are inserted between the
                    // mapped rows.
                    model.pagingData.value = ReceiptHeaderFlow(ReceiptItemFlow(pager))

                } catch (error: FenbenixException) {

                    // The retry calls requestReceipts again, which reads whatever filter is stored
                    // at that time.
                    model.handleFenbenixException(error) { requestReceipts(model) }

                } finally {

                    // Runs after both success and a FenbenixException, so the busy flag is cleared
                    // either way.
                    model.isBusy.value = false
                }
            }
        }
    }
}
