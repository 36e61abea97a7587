/*
 * Sets up the receipts screen: binds act_receipts to the view model, gives it two localized labels
 * and sends its summary and receipts events to observers, while onResume and clearFilter reset the
 * filters through ReceiptsViewModel.clearFilters.
 */
package com.fenbenix.chevron.view.home.account

import ActivityContract.BaseViewModel
import viewmodel.ReceiptsViewModel
import handlers.FilterResultCallback
import handlers.ReceiptsListObserver
import handlers.ReceiptsSummaryObserver
import bindings.ReceiptsBinding
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import events.EventObserver

class ReceiptsActivity : BaseChevronActivity() {

    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ReceiptsViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ReceiptsBinding>(this, R.layout.act_receipts)
        // The labels are read from string resources and stored on the view model before any
        // observer is attached.
        viewModel.noFilterLabel = getString(R.string.no_filter)
        viewModel.thisMonthLabel = getString(R.string.this_month)

        viewModel.summary.observe(this, EventObserver(ReceiptsSummaryObserver(this)))

        // The launcher is registered while the screen is set up and handed to the receipts
        // observer, so that observer can start activities whose results reach
        // FilterResultCallback.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FilterResultCallback(this)
        )
        viewModel.receipts.observe(this, EventObserver(ReceiptsListObserver(this, launcher, viewModel)))


        binding.viewModel = viewModel
        return viewModel
    }

    fun clearFilter(v: View) {
        val viewModel = getViewModel() as ReceiptsViewModel
        ReceiptsViewModel.clearFilters(viewModel)
        // The filters are reset before the click is tracked.
        trackViewClick(v)
    }

    /**
     * Clears the filters when no period is selected.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel() as ReceiptsViewModel
        // While locationRequested is true or resumeEnabled is false, a resume leaves the filters
        // untouched even when the period is null or empty.
        if (!viewModel.locationRequested.get() && viewModel.resumeEnabled.get()) {
            val period = viewModel.selectedPeriod.get()
            if (period == null || period.isEmpty()) ReceiptsViewModel.clearFilters(viewModel)

        }
    }
}
