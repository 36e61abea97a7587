/*
 * Handles a selected store by opening its details screen with the store passed as a parcelable
 * extra, then recording a CTA click.
 */
package com.fenbenix.chevron.feature.home

import android.os.Bundle
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.model.Store

class ObserveStoreDetailsLambda(
    private val activity: HomeActivity
) : (Store) -> Unit {
    override fun invoke(store: Store) {
        activity.navigateTo(
            activityClass = StoreDetailsActivity::class,
            extras = Bundle().apply {
                putParcelable("STORE_EXTRA", store)
            }
        )
        // The click is tracked only after navigation has been requested, and the store's address
        // line is the reported label.
        BaseChevronActivity.trackButtonCtaClick(activity, store.address.addressLine)
    }
}
