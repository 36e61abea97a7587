/*
 * Computes a store row's display values once, at construction: the distance text, the visible
 * features and a rewards flag. Later changes to the store or to disabledFeatures are not
 * reflected. postStoreEvent forwards the store to whichever LiveData is set.
 */
package com.fenbenix.chevron.feature.storelocator

import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.StoreFeature
import com.fenbenix.core.utils.Event

class StoreItem(
    @JvmField val store: Store,
    val disabledFeatures: List<StoreFeature> = emptyList(),
    @JvmField val storeEvents: MutableLiveData<Event<Store>>? = null,
    private val secondaryEvents: MutableLiveData<Event<Store>>? = null
) {
    /**
     * One decimal place in the default locale, so 3.456 becomes "3.5".
     */
    @JvmField val distanceText = "%.1f".format(store.distance)
    /**
     * Rewards is left out here because showRewards covers it. With features [A, CHEV_TEX_REWARDS,
     * B] and B disabled, the result is [A].
     */
    @JvmField val visibleFeatures = store.features
        .filterNot { it == StoreFeature.CHEV_TEX_REWARDS || disabledFeatures.contains(it) }
        .run { ArrayList(this) }
    @JvmField val showRewards = store.features.contains(StoreFeature.CHEV_TEX_REWARDS) &&
            !disabledFeatures.contains(StoreFeature.CHEV_TEX_REWARDS)

    fun postStoreEvent() {
        // secondaryEvents wins over storeEvents, which the item's own row click posts to; with
        // both null nothing is posted.
        val eventLiveData = secondaryEvents ?: storeEvents ?: return
        eventLiveData.postValue(Event(store))
    }
}
