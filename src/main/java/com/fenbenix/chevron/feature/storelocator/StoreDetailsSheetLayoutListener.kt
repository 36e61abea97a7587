/*
 * Keeps the map's bottom padding in step with the store details sheet: on each layout pass of the
 * sheet view, and only while the view model reports the sheet expanded, the view's new height goes
 * to updateMapPadding.
 */
package com.fenbenix.chevron.feature.storelocator

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StoreDetailsSheetLayoutListener(
    private val viewModel: StoreDetailsViewModel
): View.OnLayoutChangeListener{
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (viewModel.sheetState.get() == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.updateMapPadding(v!!.height)
        }
    }

}
