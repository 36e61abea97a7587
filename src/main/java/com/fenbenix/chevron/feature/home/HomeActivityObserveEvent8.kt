package com.fenbenix.chevron.feature.home

import android.os.Bundle
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.model.Store

/**
 * Opens the details screen for the emitted store and passes its address line on to the activity.
 */
class HomeActivityObserveEvent8(private val activity: HomeActivity) : (Store) -> Unit {
    override fun invoke(store: Store) {
        activity.startActivity(
            StoreDetailsActivity::class, bundle = Bundle().apply {
                putParcelable("STORE_EXTRA", store)
            }
        )
        // This runs right after the start request, so the address is set on this activity, not on
        // the details screen.
        activity.showAddress(store.address.addressLine)
    }
}
