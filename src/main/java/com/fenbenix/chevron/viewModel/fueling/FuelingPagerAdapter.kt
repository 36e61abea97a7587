/*
 * Pager adapter for the fueling flow, with one page per FuelingPagerEnum entry, in ordinal order.
 * Each page is inflated with data binding and gets its own FuelingProcessPagerItemViewModel. All
 * of those view models share the pump number, cancel-visibility and in-progress observables and
 * the cancel callback passed in here. Bindings are kept by position so that setPrimaryItem, when
 * the shown page changes, can cancel the begin-fueling countdown on the page being left, start it
 * on the page being entered, and replay the done animation.
 */
package com.fenbenix.chevron.viewModel.fueling

import android.graphics.drawable.AnimationDrawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.fenbenix.chevron.BR
import com.fenbenix.chevron.databinding.VFuelingBeginBinding
import com.fenbenix.chevron.databinding.VFuelingDoneBinding

class FuelingPagerAdapter(
    private val pumpNumber: ObservableInt,
    private val cancelVisible: ObservableBoolean,
    private val viewIsInProgress: ObservableBoolean,
    private val onCancelTransaction: () -> Unit
) : PagerAdapter() {
    private val bindings: SparseArray<ViewDataBinding> =
        SparseArray(FuelingPagerEnum.values().size)
    /**
     * -1 matches no page, so the first setPrimaryItem call always runs the init branch.
     */
    private var currentPosition: Int = -1

    /**
     * instantiateItem returns the root view itself as the page key, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view === `object`

    override fun getCount() =
        FuelingPagerEnum.values().size

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) =
        collection.removeView(view as View)

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val fuelingPagerEnum = FuelingPagerEnum.values()[position]
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(collection.context),
                fuelingPagerEnum.layoutResId,
                collection,
                false
            )

        binding.setVariable(
            BR.viewModel,
            FuelingProcessPagerItemViewModel(
                pumpNumber,
                cancelVisible,
                viewIsInProgress,
                onCancelTransaction
            )
        )

        // Kept by position for getBinding. Inflating the same page again overwrites the entry.
        bindings.put(position, binding)
        collection.addView(binding.root)

        return binding.root
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The pager calls setPrimaryItem repeatedly for the same page, so this guard limits the
        // timer and animation work to real page changes.
        if (currentPosition != position) {
            // Stop prev timers
            if (currentPosition == FuelingPagerEnum.BEGIN_FUELING.ordinal) {
                getBinding<VFuelingBeginBinding>(currentPosition)?.viewModel?.cancelBeginFuelingTimer()
            }

            // Init new items
            currentPosition = position
            when (position) {
                FuelingPagerEnum.ALL_DONE.ordinal ->
                    getBinding<VFuelingDoneBinding>(position)?.vFuelingDoneImg?.apply {
                        (drawable as? AnimationDrawable)?.apply {
                            stop()
                            start()
                        }
                    }

                FuelingPagerEnum.BEGIN_FUELING.ordinal ->
                    getBinding<VFuelingBeginBinding>(position)?.viewModel?.startBeginFuelingTimer()
            }
        }
    }

    /**
     * Returns null when the position has no binding yet or holds a binding of another type. The
     * callers' safe calls then do nothing.
     */
    private inline fun <reified T : ViewDataBinding> getBinding(position: Int): T? =
        bindings[position] as? T
}
