/*
 * Shows a three-column grid of selectable periods, seeds the view model from an incoming
 * serialized FilterItem, and returns the chosen item as the activity result. The view model is
 * bound before the list is set up. The incoming selection is written to it before the span lookup
 * and click listener are attached, and those two later read its adapter and selectedItem.
 */
package com.fenbenix.chevron.feature.filter

import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import android.content.Intent
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActFilterSelectPeriodBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.filter.adapter.SelectPeriodAdapter
import com.fenbenix.chevron.feature.home.account.receipts.FilterItem
import com.fenbenix.core.base.BaseFenbenixViewModel

class FilterSelectPeriodActivity : BaseChevronActivity<FilterSelectPeriodViewModel>() {
    @Suppress("DEPRECATION")
    override fun createViewModel(): FilterSelectPeriodViewModel {
        val vm = ViewModelProvider(this, viewModelFactory).get(FilterSelectPeriodViewModel::class.java)

        val bindings = DataBindingUtil.setContentView<ActFilterSelectPeriodBinding>(this, R.layout.act_filter_select_period)
        bindings.viewModel = vm
        // The lifecycle owner lets observable data in the layout update the bound views.
        bindings.lifecycleOwner = this

        val manager = GridLayoutManager(this@FilterSelectPeriodActivity, 3)
        bindings.periodList.apply {
            layoutManager = manager
            addItemDecoration(
                FilterItemDecorator(
                resources.getDimensionPixelOffset(R.dimen.spacing_small),
                resources.getDimensionPixelOffset(R.dimen.spacing_medium)
            ))
        }

        intent.run {
            // From API 33 the typed overload is used; older releases only have the untyped one,
            // hence the deprecation suppression and the safe cast below.
            val selectPeriodExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(SELECT_PERIOD_EXTRA, FilterItem::class.java)
            } else {
                getSerializableExtra(SELECT_PERIOD_EXTRA)
            }
            (selectPeriodExtra as? FilterItem)?.let {
                // An empty item leaves the view model's default selection untouched.
                if (!it.isEmpty()) {
                    vm.selectedItem = it
                    vm.updateAdapter()
                }
            }
        }

        // Header rows span all 3 columns so they sit on their own line; every other cell takes one
        // column.
        manager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (vm.adapter.getItemViewType(position) == SelectPeriodAdapter.ItemType.HEADER.type)
                    manager.spanCount
                else 1
            }
        }
        // The continue button hands the chosen period back under the extra it was given in.
        bindings.setClickListener { v ->
            setResult(RESULT_OK, Intent().putExtra(SELECT_PERIOD_EXTRA, vm.selectedItem))
            // finish comes after setResult, so the caller receives the chosen item when this
            // screen closes.
            finish()
            trackButtonClick(this, v)
        }

        return vm
    }

    companion object {
        const val SELECT_PERIOD_EXTRA = "SELECTED_ITEM_EXTRA"
    }
}
