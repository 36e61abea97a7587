/*
 * Shows the user's receipts as a paged list that can be limited to a date range. requestReceipts
 * builds a Pager over ReceiptPagingSource for the chosen range and sets the range label.
 * refreshItemViewModels wraps each receipt in a ReceiptsItemViewModel, marks month changes as
 * headers and submits the pages to receiptsAdapter. The init block watches the adapter's load
 * states to drive the loading flag, the empty placeholder and error handling with retry.
 * openFilter builds the selectable ranges, and each new request cancels the coroutine of the one
 * before it.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.common.SelectorItem
import com.fenbenix.chevron.feature.home.account.paging.ReceiptPagingSource
import com.fenbenix.chevron.model.MonthYear
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.getMonthYear
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReceiptsViewModel(
    localUserHelper: LocalUserHelper,
    private val pumpApi: PumpApi
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Starts true. It is cleared once a refresh starts loading and set again only when appending
     * has reached the end and nothing at all is shown.
     */
    val isPlaceholderShowing = ObservableBoolean(true)
    val receiptsAdapter = ReceiptsPagingRecyclerAdapter()
    /**
     * The footer adapter receives the append load state, so it appears under the receipts while
     * more pages load or fail.
     */
    val concatAdapter = receiptsAdapter.withLoadStateFooter(LoadMoreAdapter())

    val filter: ObservableField<FilterItem> = ObservableField(FilterItem())
    val dateRangeLabel: ObservableField<StringFormatter> = ObservableField()

    private val mutableItemsLiveData = MutableLiveData<ReceiptSummary>()
    /**
     * The same mutable object is handed to every ReceiptsItemViewModel created in
     * refreshItemViewModels.
     */
    val itemsLiveData: MutableLiveData<ReceiptSummary> = mutableItemsLiveData

    /**
     * Holds the coroutine of the latest requestReceipts call, so the next call can cancel it
     * before starting its own.
     */
    private var receiptsJob: Job? = null

    private val mutableFilterOptions = MutableLiveData<Event<List<SelectorItem>>>()
    val filterOptions: MutableLiveData<Event<List<SelectorItem>>> = mutableFilterOptions

    init {
        launchInScope {
            // collectLatest drops the handling of an older load state as soon as a newer one
            // arrives.
            receiptsAdapter.loadStateFlow.collectLatest { loadState ->
                when (val refreshState = loadState.refresh) {
                    is LoadState.Error -> handleError(refreshState.error as FenbenixException) {
                        // retry re-runs the failed page load with the same paging source.
                        receiptsAdapter.retry()
                    }
                    is LoadState.Loading -> {
                        isPlaceholderShowing.set(false)
                        isLoading.value = true
                    }
                    is LoadState.NotLoading -> {
                        isLoading.value = false
                    }
                }

                val appendState = loadState.append
                if (appendState is LoadState.Error) {
                    handleError(appendState.error as FenbenixException) { receiptsAdapter.retry() }
                } else if (appendState is LoadState.NotLoading && appendState.endOfPaginationReached && concatAdapter.itemCount == 0) {
                    isPlaceholderShowing.set(true)
                }
            }
        }
    }

    /**
     * These labels are read once, when noFilterItem and thisMonthItem are built below.
     */
    private var filterLabel: String = "No filter"
    private var monthLabel: String = "This Month"
    /**
     * Midnight on the first day of the month, in the default time zone, when the ViewModel is
     * created. It is the base for the month options and for the label comparisons.
     */
    private val currentMonthStart: Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private val noFilterItem = SelectorItem(FilterItem(), filterLabel)
    /**
     * The range ends at the moment the ViewModel is created, so later receipts fall outside this
     * option.
     */
    private val thisMonthItem = SelectorItem(
        FilterItem(currentMonthStart.timeInMillis, System.currentTimeMillis()),
        monthLabel
    )

    override fun listKey() = "moreReceiptsList"

    override fun sourceKey() = "wallet"

    /**
     * previousMonthYear lives across every page mapped from this flow. The first receipt and each
     * receipt whose month differs from the one before get isHeader true: receipts from May, May
     * and April give header, no header, header.
     */
    private suspend fun refreshItemViewModels(flow: Flow<PagingData<ReceiptSummary>>) {
        var previousMonthYear: MonthYear? = null
        flow
            .map { pagingData ->
                pagingData.map { receiptSummary ->
                    val currentMonthYear = receiptSummary.getMonthYear()
                    val isHeader = if (currentMonthYear != previousMonthYear) {
                        previousMonthYear = currentMonthYear
                        true
                    } else {
                        false
                    }
                    ReceiptsItemViewModel(receiptSummary, isHeader, localUserHelper.isLoggedInFlow.value, mutableItemsLiveData)
                }
            }
            .collect {
                receiptsAdapter.submitData(it)
            }
    }

    fun resetFilter() {
        requestReceipts(FilterItem())
    }

    /**
     * The option list is rebuilt on each call from the user's selected date.
     */
    fun openFilter() {
        viewModelScope.launch {
            val filters = mutableListOf<SelectorItem>()
            filters.add(noFilterItem)
            filters.add(thisMonthItem)

            // Count the months between that date and the first day of the current month
            val selectedDateCal = Calendar.getInstance()
            selectedDateCal.time = localUserHelper.getSelectedDate()
            val firstMonth = selectedDateCal.getMonthYear()
            val tempCal = currentMonthStart.clone() as Calendar
            val currentMonth = tempCal.getMonthYear()
            // Months are counted as year times twelve plus month. A selected date in October and a
            // current month of January the next year give (Y+1)*12+1 minus Y*12+10, which is 3.
            val monthsDiff = (currentMonth.year * 12 + currentMonth.month) -
                (firstMonth.year * 12 + firstMonth.month)

            // If we have months before current month, add previous months (up to 2)
            if (monthsDiff > 0) {
                // At most two earlier months are offered, so the list never has more than four
                // options.
                val monthsToAdd = minOf(2, monthsDiff)
                for (i in 0 until monthsToAdd) {
                    // Stepping back one millisecond from a month start lands on the last instant
                    // of the month before, which becomes the range end. Resetting the fields then
                    // gives that month's start, and the next pass steps back from there.
                    tempCal.add(Calendar.MILLISECOND, -1)
                    val to = tempCal.timeInMillis
                    tempCal.set(Calendar.DAY_OF_MONTH, 1)
                    tempCal.set(Calendar.HOUR_OF_DAY, 0)
                    tempCal.set(Calendar.MINUTE, 0)
                    tempCal.set(Calendar.SECOND, 0)
                    tempCal.set(Calendar.MILLISECOND, 0)
                    filters.add(
                        SelectorItem(
                            FilterItem(tempCal.timeInMillis, to),
                            tempCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US).orEmpty()
                        )
                    )
                }
            }
            mutableFilterOptions.postValue(Event((filters)))
        }
    }

    fun requestReceipts(filter: FilterItem) {
        // Set before the coroutine launches, so bound views see the new filter at once.
        this.filter.set(filter)
        launchInScope {
            receiptsJob?.cancel()
            // The coroutine stores its own Job, so the next request can cancel this collection.
            receiptsJob = coroutineContext[Job]
            try {
                // A bound of zero or less is passed to the paging source as null, meaning that
                // side of the range is open.
                val from = if (filter.from > 0L) Date(filter.from) else null
                val to = if (filter.to > 0L) Date(filter.to) else null
                // Pages hold 30 receipts, and the next page is fetched when 15 remain. On each
                // invalidation the factory builds a new source with the same range.
                val receiptsFlow = Pager(
                    PagingConfig(
                        pageSize = 30,
                        prefetchDistance = 15,
                        initialLoadSize = 30,
                        enablePlaceholders = false
                    ),
                    pagingSourceFactory = {
                        ReceiptPagingSource(from, to, pumpApi)
                    }
                ).flow
                if (filter.isEmpty()) {
                    dateRangeLabel.set(StringFormatter(2131886592, listOf(""), false))
                    refreshItemViewModels(receiptsFlow)
                } else {
                    val toCal = Calendar.getInstance()
                    // For the label only, a missing end counts as now and a missing start counts
                    // as the user's selected date.
                    toCal.time = to ?: Date()
                    val toSummary = toCal.getMonthYear()
                    val fromCal = Calendar.getInstance()
                    fromCal.time = from ?: localUserHelper.getSelectedDate()
                    val fromSummary = fromCal.getMonthYear()
                    // Different start and end months give a label like "<from month> <year> - <to
                    // month> <year>", with month names in US English.
                    if (toSummary != fromSummary) {
                        dateRangeLabel.set(
                            StringFormatter(
                                2131887220,
                                listOf(
                                    "${fromCal.getDisplayName(
                                        Calendar.MONTH,
                                        Calendar.LONG,
                                        Locale.US
                                    ).orEmpty()} ${fromSummary.year} - ${toCal.getDisplayName(
                                        Calendar.MONTH,
                                        Calendar.LONG,
                                        Locale.US
                                    ).orEmpty()} ${toSummary.year}"
                                ),
                                false
                            )
                        )
                    } else {
                        // The year is left out when the range falls in the current year.
                        val toString =
                            if (toSummary.year == currentMonthStart.getMonthYear().year) {
                                toCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)
                                    .orEmpty()
                            } else {
                                "${toCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)
                                    .orEmpty()} ${toSummary.year}"
                            }
                        // A range within the current month uses a label with no arguments.
                        val showingLabel = if (toSummary == currentMonthStart.getMonthYear()) {
                            StringFormatter(2131887221, emptyList(), false)
                        } else {
                            StringFormatter(2131887219, listOf(toString), false)
                        }
                        dateRangeLabel.set(showingLabel)
                    }
                    refreshItemViewModels(receiptsFlow)
                }
            } catch (e: FenbenixException) {
                // On failure the error handler's action falls back to an unfiltered request.
                handleError(e) {
                    resetFilter()
                }
            } finally {
                // refreshItemViewModels keeps collecting until this job is cancelled, so this also
                // runs when a newer request cancels it.
                isLoading.value = false
            }
        }
    }
}
