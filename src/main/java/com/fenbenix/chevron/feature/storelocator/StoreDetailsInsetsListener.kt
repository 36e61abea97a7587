/*
 * Posts a runnable to the view on each window-insets pass, handing it the insets, the binding and
 * a shared int holder, then returns the insets unchanged.
 */
package com.fenbenix.chevron.feature.storelocator

import android.view.View
import android.view.WindowInsets
import com.fenbenix.chevron.databinding.ActStoreDetailsBinding
import kotlin.jvm.internal.Ref

class StoreDetailsInsetsListener(
    val peekHeight: Ref.IntRef,
    val binding: ActStoreDetailsBinding
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsets
    ) = insets.apply {
        // Posting defers the runnable until after this insets callback returns, rather than
        // running it inside the callback.
        v.post(StoreLocatorLambdas.PeekHeightRunnable(
            2,
            peekHeight,
            this,
            binding,
            v
        ))
    }
}
