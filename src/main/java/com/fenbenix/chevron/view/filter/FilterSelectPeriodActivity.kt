/*
 * Shows a grid of period choices backed by FilterSelectPeriodViewModel, wired up through data
 * binding. setupViewModel gets the view model, inflates the layout, sets up a three-span grid with
 * spacing, and reads an optional PeriodItem from the launching intent. A non-special item becomes
 * the custom period, and onSendResult is called before the span lookup and click handler are
 * attached. createArguments writes the extra under the same key that setupViewModel reads.
 */
package com.fenbenix.chevron.view.filter

import periodmodel.PeriodItem
import databinding.ActFilterSelectPeriodBinding
import viewmodel.BaseViewModel
import periodviewmodel.FilterSelectPeriodViewModel
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import periodlist.GridSpacingDecoration
import periodlist.ItemClickHandler
import periodlist.PeriodSpanSizeLookup

@StabilityInferred(parameters = 0)
class FilterSelectPeriodActivity : BaseChevronActivity() {

    override fun setupViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(
            FilterSelectPeriodViewModel::class.java
        )

        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.act_filter_select_period
        ) as ActFilterSelectPeriodBinding
        binding.viewModel = viewModel

        // Three is the total span count per row; how many spans each item takes is decided by the
        // lookup set further down.
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.addItemDecoration(
            GridSpacingDecoration(
                resources.getDimensionPixelOffset(R.dimen.spacing_16),
                resources.getDimensionPixelOffset(R.dimen.spacing_24)
            )
        )

        // API 33 and up use the typed overload; older versions use the untyped call checked with
        // `is`, so a missing extra or one of another type gives null instead of a cast failure.
        val selectedItem: PeriodItem? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(SELECTED_ITEM_EXTRA, PeriodItem::class.java)
            } else {
                val serializableFromBundle = intent.getSerializableExtra(SELECTED_ITEM_EXTRA)
                if (serializableFromBundle is PeriodItem)
                    serializableFromBundle
                else
                    null
            }

        selectedItem?.let {
            // A special item, or no extra at all, leaves customPeriod unset and sends no result
            // here.
            if (!it.isSpecialItem) {
                viewModel.customPeriod = it
                viewModel.onSendResult()
            }
        }

        layoutManager.spanSizeLookup = PeriodSpanSizeLookup(viewModel, layoutManager)

        binding.eventHandler = ItemClickHandler(0, this, viewModel)

        return viewModel
    }

    companion object {
        private const val SELECTED_ITEM_EXTRA = "SELECTED_ITEM_EXTRA"

        /**
         * The returned Bundle has to end up in the intent's extras, because setupViewModel reads
         * the item with intent.getSerializableExtra.
         */
        fun createArguments(item: PeriodItem): Bundle {
            return Bundle().apply {
                putSerializable(SELECTED_ITEM_EXTRA, item)
            }
        }
    }
}
