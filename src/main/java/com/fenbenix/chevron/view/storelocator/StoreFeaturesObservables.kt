/*
 * Holds one observable flag per store feature so data binding can toggle them, and converts them
 * to and from a StoreFeatures value.
 */
package com.fenbenix.chevron.view.storelocator

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.common.StoreFeatures

class StoreFeaturesObservables {
    var charge = ObservableBoolean(false)
    var extraMile = ObservableBoolean(false)
    var carWash = ObservableBoolean(false)
    var serviceBay = ObservableBoolean(false)
    var diesel = ObservableBoolean(false)
    var mobilePay = ObservableBoolean(false)
    var amazonLocker = ObservableBoolean(false)
    var rewards = ObservableBoolean(false)
    var cstore = ObservableBoolean(false)

    /**
     * Overwrites all nine flags from the given features, notifying only those flags whose value
     * changes.
     */
    fun fromFeatures(features: StoreFeatures) {
        charge.set(features.charge)
        extraMile.set(features.extraMile)
        carWash.set(features.carWash)
        serviceBay.set(features.serviceBay)
        diesel.set(features.diesel)
        mobilePay.set(features.mobilePay)
        amazonLocker.set(features.amazonLocker)
        rewards.set(features.rewards)
        cstore.set(features.cstore)
    }

    /**
     * Builds a fresh snapshot, so later toggles do not alter what was returned, and
     * fromFeatures(x) followed by toFeatures() gives back x's values field by field.
     */
    fun toFeatures(): StoreFeatures {
        return StoreFeatures(
            charge = charge.get(),
            extraMile = extraMile.get(),
            carWash = carWash.get(),
            serviceBay = serviceBay.get(),
            diesel = diesel.get(),
            mobilePay = mobilePay.get(),
            amazonLocker = amazonLocker.get(),
            rewards = rewards.get(),
            cstore = cstore.get()
        )
    }
}
