/*
 * Feeds the view's height to the view model's peek height on each layout change, but only while
 * the bottom sheet is expanded.
 */
package com.fenbenix.chevron.feature.storelocator

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StoreDetailsLayoutListener(private val viewModel: StoreDetailsViewModel) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?,
                                left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (viewModel.sheetState.get() == BottomSheetBehavior.STATE_EXPANDED) {
            // Uses the new laid-out height of the view; the bounds arguments are ignored.
            viewModel.updatePeekHeight(v!!.height)
        }
    }

}
