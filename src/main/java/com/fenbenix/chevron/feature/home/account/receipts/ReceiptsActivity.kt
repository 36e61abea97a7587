/*
 * Shows receipts in a Compose screen and sends each interaction from that screen to the view
 * model, to navigation or to analytics. The view model is created with its filter labels and a
 * result launcher. When it emits filter options, a filter screen opens, and a FilterItem returned
 * with RESULT_OK goes back through updateFilter. The initialLoad and isBusy values, set by the
 * list's load events, decide in onResume whether the filter is cleared.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import java.text.SimpleDateFormat
import java.util.Locale

class ReceiptsActivity : BaseChevronActivity<ReceiptsViewModel>() {

    companion object {
        /**
         * Locale.US keeps month names in English whatever the device locale; the short form has
         * month and day only, and the long form adds a comma and a four-digit year.
         */
        val shortDateFormat = SimpleDateFormat("MMMM d", Locale.US)
        val longDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)
    }

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory).get(ReceiptsViewModel::class.java).also {
        // The view model takes its filter labels from the activity's resources as soon as it is
        // created.
        val noFilterTitle = getString(R.string.no_filter)
        val thisMonthFilterTitle = getString(R.string.this_month_filter)
        it.noFilterLabel = noFilterTitle
        it.thisMonthLabel = thisMonthFilterTitle

        // The launcher is registered with the view model so the observer below can use it. A
        // result other than RESULT_OK, or an extra that is missing or not a FilterItem, leaves the
        // filter unchanged.
        val filterResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                (result.data?.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem)?.let { filter ->
                    it.updateFilter(filter)
                }
            }
        }

        // Each emitted list of options opens the filter screen. The current filterFlow value is
        // sent as the selected item, and the options are copied into an ArrayList for the bundle.
        it.filterOptionsLiveData.observe(this, EventObserver { items ->
            launchActivityForResult(filterResultLauncher, ReceiptsFiltersActivity::class, Bundle().apply {
                putInt("TITLE_EXTRA", R.string.sort_by)
                putParcelableArrayList("ITEMS_EXTRA", ArrayList(items))
                putSerializable("SELECTED_ITEM_EXTRA", it.filterFlow.value)
                putParcelable("SCREEN_DATA_EXTRA", CoreAnalytics.ScreenData("receiptsFilter", "receipts"))
            })
            trackButtonCtaClick(this@ReceiptsActivity, getString(R.string.action))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bars use the light style with colour 0, which is fully transparent, for the
        // scrim and the dark scrim.
        enableEdgeToEdge(SystemBarStyle.light(0, 0), SystemBarStyle.light(0, 0))
        setContent {
            AppTheme {
                // ReceiptsScreen reads the view model's flows and reports user actions through
                // this lambda, and each branch below handles one action type.
                ReceiptsScreen(viewModel.errorEvent, viewModel.titleFlow, viewModel.filterFlow, viewModel.pagingDataFlow, viewModel.localUserHelper.hasLoyaltyStateFlow) { action -> when (action) {
                    is ReceiptsViewModel.ReceiptsInteractions.BackClick -> {
                        viewModel.requestReset()
                        trackButtonCtaClick(this@ReceiptsActivity, getString(action.textId))
                    }
                    is ReceiptsViewModel.ReceiptsInteractions.OpenFilterClick -> {
                        viewModel.openFilter()
                        trackButtonCtaClick(this@ReceiptsActivity, getString(action.textId))
                    }
                    is ReceiptsViewModel.ReceiptsInteractions.ErrorEvent -> viewModel.onError(action.error)
                    is ReceiptsViewModel.ReceiptsInteractions.EmptyEvent -> {
                        // An empty result marks initialLoad, which onResume needs before it will
                        // clear the filter.
                        viewModel.initialLoad = true
                    }
                    is ReceiptsViewModel.ReceiptsInteractions.RefreshLoadingEvent -> {
                        // A refresh clears initialLoad and sets isBusy, so onResume leaves the
                        // filter alone while loading.
                        viewModel.initialLoad = false
                        viewModel.isBusy.value = true
                    }
                    is ReceiptsViewModel.ReceiptsInteractions.RefreshNotLoadingEvent -> {
                        viewModel.isBusy.value = false
                    }
                    is ReceiptsViewModel.ReceiptsInteractions.ItemClick -> {
                        when (action.receiptSummary.type.containsDetails()) {
                            // For example, burnedPoints of null or 0 with points 50 passes 50,
                            // while burnedPoints 20 passes 20.
                            true -> navigateTo(RewardDetailsActivity::class, extras = RewardDetailsActivity.createArguments(
                                action.receiptSummary.detailsTitle,
                                action.receiptSummary.detailsSubtext,
                                // Burned points when there are any, otherwise the earned points
                                action.receiptSummary.burnedPoints?.takeIf { it != 0 } ?: action.receiptSummary.points,
                                action.receiptSummary.imageUrl,
                                true,
                                false))
                            else -> navigateTo(ReceiptActivity::class, extras = Bundle().apply {
                                putString("TRANSACTION_ID_EXTRA", action.receiptSummary.transactionId)
                                putString("ACTIVITY_ID_EXTRA", action.receiptSummary.activityId)
                                putBoolean("IS_MODAL_EXTRA", false)
                            })
                        }
                        // The analytics label is the formatted receipt summary text, not a string
                        // resource.
                        trackButtonCtaClick(this@ReceiptsActivity, AppBindingAdapters.formatReceiptSummary(action.receiptSummary).toString(this@ReceiptsActivity))
                    }
                    is ReceiptsViewModel.ReceiptsInteractions.ClearFilterClick -> {
                        viewModel.clearFilter()
                        trackButtonCtaClick(this@ReceiptsActivity, getString(action.textId))
                    }
                }}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // The filter is cleared only when isBusy is not true (false or null), initialLoad is set,
        // and the current filter is empty.
        if (viewModel.isBusy.value != true && viewModel.initialLoad && viewModel.filterFlow.value.isEmpty()) {
            viewModel.clearFilter()
        }
    }
}
