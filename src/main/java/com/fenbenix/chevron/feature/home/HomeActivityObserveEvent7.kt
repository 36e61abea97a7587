/*
 * When the event fires and the user is not subscribed, attaches a nearby-store marker layout
 * listener to the root view.
 */
package com.fenbenix.chevron.feature.home

class HomeActivityObserveEvent7(
    private val viewModel: HomeViewModel,
    private val activity: HomeActivity,
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        if (!viewModel.state.isSubscribed.value) {
            with(activity.binding.root) {
                addOnLayoutChangeListener(NearbyStoreMarkerLayoutListener(activity))
            }
        }
    }
}
