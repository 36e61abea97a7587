/*
 * Defers window-inset handling. Each time insets reach the sheet view, it posts a
 * StoreLocatorInsetsRunnable to the view's queue, so the work runs after this dispatch. It returns
 * the insets unchanged, so they are not consumed here.
 */
package com.fenbenix.chevron.feature.storelocator

import android.view.View
import android.view.WindowInsets
import com.fenbenix.chevron.databinding.ActStoreLocatorBinding

class StoreLocatorInsetsListener(
    private val binding: ActStoreLocatorBinding,
    private val activity: StoreLocatorActivity,
    private val model: StoreLocatorViewModel
): View.OnApplyWindowInsetsListener{
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        v.post(StoreLocatorInsetsRunnable(
            insets,
            binding,
            activity,
            v,
            model
        ))
        return insets
    }
}
