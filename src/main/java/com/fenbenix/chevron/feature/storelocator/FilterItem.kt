/*
 * Wraps a store feature with an observable checked flag for binding, starting unchecked.
 */
package com.fenbenix.chevron.feature.storelocator

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.model.StoreFeature

class FilterItem(@JvmField val feature: StoreFeature) {
    @JvmField val checked = ObservableBoolean(false)
}
