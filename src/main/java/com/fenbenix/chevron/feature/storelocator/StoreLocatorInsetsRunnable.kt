/*
 * Applies one bottom inset value across the store locator. The sheet's peek height, the bottom
 * padding of the pager and of the empty-stores layout, and the map padding all get the same
 * number. The view model also stores it as bottomPadding.
 */
package com.fenbenix.chevron.feature.storelocator

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStoreLocatorBinding

class StoreLocatorInsetsRunnable(
    private val insets: WindowInsets,
    private val binding: ActStoreLocatorBinding,
    private val activity: StoreLocatorActivity,
    private val sheetView: View,
    private val model: StoreLocatorViewModel
): Runnable{
    override fun run() {
        // From API 30, system bars and IME are queried together, which yields the larger bottom
        // inset of the two. Older versions read the deprecated systemWindowInsetBottom instead.
        val insetBottomSystem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).bottom
        } else {
            @Suppress("DEPRECATION")
            insets.systemWindowInsetBottom
        }

        // Peek height covers the search bar, the system inset and a margin.
        val insetBottom = binding.searchInput.bottom + insetBottomSystem +
            activity.resources.getDimensionPixelSize(R.dimen.search_bottom_margin)

        // Example: a search bar bottom of 200 px, a 48 px system inset and a 16 px margin give 264
        // px for all five targets below.
        BottomSheetBehavior.from(sheetView).peekHeight = insetBottom
        binding.storesPager.updatePadding(bottom = insetBottom)
        binding.noStoresLayout.updatePadding(bottom = insetBottom)
        model.bottomPadding = insetBottom
        model.googleMap?.setPadding(0, 0, 0, insetBottom)
    }

}
