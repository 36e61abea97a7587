package com.fenbenix.chevron.feature.storelocator

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.model.StoreFeature

class FilterItem(val feature: StoreFeature) {
    /**
     * Every filter starts unchecked. Being observable, it updates bound views when it changes.
     */
    val checked = ObservableBoolean(false)
}
