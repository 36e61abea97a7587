/*
 * Passes window insets to StoreDetailsActivity.applyBottomSheetInsets, along with the binding and
 * a shared mutable peek height.
 */
package com.fenbenix.chevron.feature.storelocator

import android.view.View
import android.view.WindowInsets
import com.fenbenix.chevron.databinding.ActStoreDetailsBinding
import kotlin.jvm.internal.Ref

class InsetsApplyListener(private val peekHeight: Ref.IntRef, private val binding: ActStoreDetailsBinding) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // The work is posted to run on a later main-thread message, not during dispatch. The
        // insets are returned unchanged, so none are consumed here.
        view.post { StoreDetailsActivity.applyBottomSheetInsets(view, insets, binding, peekHeight) }
        return insets
    }
}
