/*
 * Whenever invoked while the view model is not loading, this adds a nearby-store marker layout
 * listener to the activity's root view.
 */
package com.fenbenix.chevron.feature.home

// Unless the view model is loading, refreshes the nearby store marker once the root view is laid out again.
class ObserveNearbyLayoutLambda(
    private val viewModel: HomeViewModel,
    private val activity: HomeActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (!viewModel.flows.loading.value) {
            // Each qualifying call registers a new listener instance.
            activity.binding.root.addOnLayoutChangeListener(NearbyStoreMarkerLayoutListener(activity))
        }
    }
}
